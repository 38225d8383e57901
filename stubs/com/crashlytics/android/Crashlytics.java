// Stand-in for Fabric Crashlytics (com.crashlytics.android.Crashlytics), which no registry serves.
// The static calls the app makes are handed on to the served Firebase Crashlytics.
package com.crashlytics.android;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class Crashlytics {

    private static final String TAG = "Crashlytics";

    private Crashlytics() {
    }

    public static void logException(Throwable throwable) {
        FirebaseCrashlytics crashlytics = crashlytics();
        if (crashlytics != null) {
            crashlytics.recordException(throwable);
        } else {
            Log.e(TAG, "exception", throwable);
        }
    }

    public static void log(int priority, String tag, String message) {
        Log.println(priority, tag, message);
        FirebaseCrashlytics crashlytics = crashlytics();
        if (crashlytics != null) {
            crashlytics.log(tag + ": " + message);
        }
    }

    public static void setString(String key, String value) {
        FirebaseCrashlytics crashlytics = crashlytics();
        if (crashlytics != null) {
            crashlytics.setCustomKey(key, value == null ? "" : value);
        }
    }

    public static void setUserIdentifier(String identifier) {
        FirebaseCrashlytics crashlytics = crashlytics();
        if (crashlytics != null) {
            crashlytics.setUserId(identifier == null ? "" : identifier);
        }
    }

    public static void setUserName(String name) {
        setString("user_name", name);
    }

    /** Null when no FirebaseApp has been started (for example in a local run without Google services). */
    private static FirebaseCrashlytics crashlytics() {
        try {
            return FirebaseCrashlytics.getInstance();
        } catch (IllegalStateException | NullPointerException e) {
            return null;
        }
    }
}
