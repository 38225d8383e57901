/*
 * Wraps five no-argument WebViewFragment actions in one Runnable, chosen by the int passed in, so
 * any of them can be posted for later execution. Codes 0 to 3 each pick one action, and any other
 * value falls through to the default.
 */
package com.bratera.app.feature.webivew.webview.presentation;

public final class WebViewActionRunnable implements Runnable {
    public WebViewActionRunnable(WebViewFragment webViewFragment, int i) {
        this.dispatcher = i;
        this.fragment = webViewFragment;
    }

    // Selects which fragment action runs.
    public final int dispatcher;
    public final WebViewFragment fragment;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.dispatcher) {
            case 0:
                // Only the fragment is passed, so each action reads the fragment's state when the
                // runnable executes, not when it was created.
                WebViewFragment$showWebsite$jsi$10.doBackActionOnMainThread$lambda$0(this.fragment);
                break;
            case 1:
                WebViewFragment$uploadPicture$1.run$lambda$0(this.fragment);
                break;
            case 2:
                WebViewFragment.sendSetCurrentUrl$lambda$28$lambda$20(this.fragment);
                break;
            case 3:
                WebViewFragment.handleGotoScenePayloadAction$lambda$26$lambda$22(this.fragment);
                break;
            default:
                WebViewFragment.handleGotoScenePayloadAction$lambda$26$lambda$24(this.fragment);
                break;
        }
    }
}
