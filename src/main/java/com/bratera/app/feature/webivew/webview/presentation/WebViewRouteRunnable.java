/*
 * Runs one of two WebViewFragment actions that need a value. It carries the fragment, an untyped
 * payload and a code. Code 0 treats the payload as a LeafRoute to navigate to, and any other code
 * treats it as a String for the location-state handler.
 */
package com.bratera.app.feature.webivew.webview.presentation;

import com.bratera.app.navigation.route.LeafRoute;

public final class WebViewRouteRunnable implements Runnable {
    public final Object payload;

    public WebViewRouteRunnable(WebViewFragment webViewFragment, Object obj, int i) {
        this.dispatcher = i;
        this.fragment = webViewFragment;
        this.payload = obj;
    }

    // Selects which fragment action runs with the payload.
    public final int dispatcher;
    public final WebViewFragment fragment;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.dispatcher) {
            case 0:
                // The payload is cast only at run time, so a mismatched type fails when the
                // runnable executes, not when it is built.
                WebViewFragment$showWebsite$jsi$8.navigate$lambda$1$lambda$0(this.fragment, (LeafRoute) this.payload);
                break;
            default:
                WebViewFragment.sendLocationStateToWebPage$lambda$25(this.fragment, (String) this.payload);
                break;
        }
    }
}
