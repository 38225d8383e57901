/*
 * Receives the string results of WebView JavaScript evaluation and hands each one to one of five
 * static handlers, picked by the code given at construction. No fragment is held, so the handlers
 * see only the result string.
 */
package com.bratera.app.feature.webivew.webview.presentation;

import android.webkit.ValueCallback;

public final class WebViewValueCallback implements ValueCallback {
    public WebViewValueCallback(int i) {
        this.dispatcher = i;
    }

    // Selects which handler receives the JavaScript evaluation result.
    public final int dispatcher;

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        // The cast happens before the switch, so every branch gets a String, and a non-String
        // result would throw whatever the code.
        String str = (String) obj;
        switch (this.dispatcher) {
            case 0:
                WebViewFragment$observeNewCreatedReelResult$1.onRefreshReelsReceived$lambda$0(str);
                return;
            case 1:
                WebViewFragment$observeRefreshStoryWebView$1.onErrorStories$lambda$2(str);
                return;
            case 2:
                WebViewFragment$observeRefreshStoryWebView$1.onEvent$lambda$0(str);
                return;
            case 3:
                WebViewFragment.onJavascriptEvaluated(str);
                return;
            default:
                WebViewFragment$onCreate$1$1.handleOnBackPressed$lambda$4(str);
                return;
        }
    }
}
