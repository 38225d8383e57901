package app.client.core.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import ir.bratera.app.webview.WebViewUtils;

/**
 * Opens a link: one of the bazaar (a slide or banner) in the app that handles it; one found in a post in the app
 * where it is the app's own, else in a browser tab.
 */
public final class UrlOpener {
    private UrlOpener() {
    }

    public static void open(Activity activity, String url) {
        openFromContext(activity, url);
    }

    /** From a context that is no activity, the link opens in a new task. */
    public static void openFromContext(Context context, String url) {
        if (context == null || url == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app opens this link.
        }
    }

    public static void openUrl(Activity activity, String url) {
        WebViewUtils.openLink(activity, url);
    }

    public static void openUrlInBrowser(Context context, String url) {
        WebViewUtils.openChromeCustomTab(context, url);
    }
}
