/*
 * Stand-in for Firebase Auth, which no registry here serves: the outcome of a sign-in (the app
 * reads only whether the task succeeded; the user is FirebaseAuth.getCurrentUser()).
 */
package com.google.firebase.auth;

public class AuthResult {

    AuthResult() {
    }
}
