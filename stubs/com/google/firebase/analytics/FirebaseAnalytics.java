package com.google.firebase.analytics;

import android.content.Context;

/** Stand-in for Firebase Analytics, which is not served here: one instance, sending nothing. */
public class FirebaseAnalytics {
    private static final FirebaseAnalytics instance = new FirebaseAnalytics();

    public static FirebaseAnalytics getInstance(Context context) {
        // Ignores the context, which the real class uses.
        return instance;
    }
}
