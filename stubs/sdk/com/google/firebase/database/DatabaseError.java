// Stand-in for the Firebase Realtime Database's DatabaseError, not served on Maven Central. The
// in-memory database never fails, so none is ever made.
package com.google.firebase.database;

public class DatabaseError {
    private DatabaseError() {
    }
}
