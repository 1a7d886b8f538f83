/*
 * User record for the Firebase Realtime Database, with username, email and chat color index held
 * as public fields plus getters and setters.
 */
package com.d3s.s3denglish.entity;

import com.google.firebase.database.IgnoreExtraProperties;

/**
 * Lets the Firebase mapper skip stored properties that have no matching field here instead of
 * warning about them.
 */
@IgnoreExtraProperties
public class User {

    public String chatColorIndex;
    public String email;
    public String username;
    /**
     * Firebase needs a no-arg constructor to build the object when reading data back.
     */
    public User() {

    }
    /**
     * With this form chatColorIndex stays null.
     */
    public User(String UserName, String Email) {
        this.username = UserName;
        this.email = Email;
    }
    public User(String UserName, String Email, String chatColorIndex) {
        this.username = UserName;
        this.email = Email;
        this.chatColorIndex = chatColorIndex;
    }
    public String getChatColorIndex() {
        return this.chatColorIndex;
    }
    public String getEmail() {
        return this.email;
    }
    public String getUsername() {
        return this.username;
    }
    public void setChatColorIndex(String chatColorIndex) {
        this.chatColorIndex = chatColorIndex;
    }
    public void setEmail(String email) {
        this.email = email;
    }
    public void setUsername(String username) {
        this.username = username;
    }
}
