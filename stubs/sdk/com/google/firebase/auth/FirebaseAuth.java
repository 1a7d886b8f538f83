// Stand-in for Firebase Authentication (com.google.firebase.auth), not served on Maven Central.
// There is no token server here, so a custom token is taken as the account's name: signing in
// with the same token gives the same account again. Accounts and the signed-in user are kept for
// the life of the process.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public class FirebaseAuth {
    private static final String UID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static FirebaseAuth instance;

    private final Map<String, FirebaseUser> accounts = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized Task<AuthResult> signInWithCustomToken(String token) {
        if (token == null || token.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        FirebaseUser user = accounts.get(token);
        if (user == null) {
            StringBuilder uid = new StringBuilder();
            for (int i = 0; i < 28; i++) {
                uid.append(UID_CHARS.charAt(random.nextInt(UID_CHARS.length())));
            }
            user = new FirebaseUser(uid.toString(), false);
            accounts.put(token, user);
        }
        currentUser = user;
        FirebaseUser signedIn = user;
        return new Task<>(() -> signedIn, true);
    }
}
