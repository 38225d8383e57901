/*
 * Deferred WebView task that passes two strings and a WebView to one of two static a_2.a methods,
 * in the analytics or the attribution package, chosen by a stored integer.
 */
package app.metrix.webview;

import android.webkit.WebView;

public final class WebViewRunnable implements Runnable {
    public final int kind;
    public final String first;
    public final String second;
    public final WebView webView;

    public WebViewRunnable(WebView webView, int i, String str, String str2) {
        this.kind = i;
        this.first = str;
        this.second = str2;
        this.webView = webView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The fields are read into locals before the switch. Kind 0 goes to the analytics method
        // and any other value goes to the attribution method, whose (String, String, WebView)
        // overload differs from the AttributionData form used elsewhere.
        int i = this.kind;
        String str = this.second;
        WebView webView = this.webView;
        switch (i) {
            case 0:
                ir.dorravo.analytics.g0.a_2.a(this.first, str, webView);
                return;
            default:
                ir.dorravo.attribution.d0.a_2.a(this.first, str, webView);
                return;
        }
    }
}
