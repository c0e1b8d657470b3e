// Stand-in for a class the app parks in Firebase Messaging's package (not served here): the
// app's plain exception with a message; kind 0 is the only kind its callers build.
package com.google.firebase.messaging;

public class q_2 extends Exception {
    public final int kind;

    public q_2(String message) {
        this(message, 0);
    }

    public q_2(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
