package app.core.main.utils;

import android.app.Activity;
import android.content.Context;

import ir.bratera.app.webview.WebViewUtils;

/** Opens a link found in a post: in the app where it is the app's own, else in a browser tab. */
public final class UrlOpener {
    private UrlOpener() {
    }

    public static void openUrl(Activity activity, String url) {
        WebViewUtils.openLink(activity, url);
    }

    public static void openUrlInBrowser(Context context, String url) {
        WebViewUtils.openChromeCustomTab(context, url);
    }
}
