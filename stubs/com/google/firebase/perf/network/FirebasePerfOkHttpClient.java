// Stand-in for Firebase Performance's OkHttp wrapper (com.google.firebase.perf.network), which no registry here
// serves. Nothing is measured: the call is handed on to OkHttp as is.
package com.google.firebase.perf.network;

import okhttp3.Call;
import okhttp3.Callback;

public final class FirebasePerfOkHttpClient {

    private FirebasePerfOkHttpClient() {
    }

    public static void enqueue(Call call, Callback callback) {
        call.enqueue(callback);
    }
}
