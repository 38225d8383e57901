/*
 * Routes URLs out of the app and attaches the app's credentials on the way. openLink checks the
 * URL, sends the app's own hosts to the in-app web view activity with headers from
 * getWebViewHeaders, and sends other hosts to openLinkChromeCustomTabWithContext. The custom tab
 * paths list browsers that offer a custom tabs service, pick one, add a client=app query parameter
 * and launch. If no browser qualifies, they fall back to a chooser from createChooser that leaves
 * this app out. The access token read from shared preferences is the state these paths share.
 */
package ir.bratera.app.webview;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.Settings;
import android.webkit.URLUtil;
import android.webkit.WebView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import ir.bratera.app.R;
import ir.bratera.app.common.utils.other.StringUtils;
import ir.bratera.app.user.sharepreference.SharedPreferencesConnector;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class WebViewUtils {

    /**
     * Returns a new map with at most two entries. X-App-Auth is added only when a non-empty token
     * is stored. X-Client-Info holds a JSON object with a name, a version and the device's
     * ANDROID_ID.
     */
    public static HashMap<String, String> getWebViewHeaders(Context context) {
        HashMap<String, String> headers = new HashMap<>();

        // App Auth Header
        String accessToken = SharedPreferencesConnector.getInstance().readString("accessToken", "");
        // A null or empty token means no auth header at all, rather than an empty one.
        if (accessToken != null && !accessToken.isEmpty()) {
            headers.put("X-App-Auth", accessToken);
        }

        // Client Info Header
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Any exception here drops only the client info header; an auth header that was already
        // added is kept and the map is still returned.
        try {
            JSONObject clientInfo = new JSONObject();
            clientInfo.put("name", "android.customer");
            clientInfo.put("version", "8.110.11-CB");
            clientInfo.put("deviceId", deviceId);
            headers.put("X-Client-Info", clientInfo.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return headers;
    }

    // CHROME: check for chrome
    public static void openChromeCustomTab(Context context, String url) {
        // Any exception anywhere in the body sends the URL to openUrlExternally instead, so this
        // method does not throw to its caller.
        try {
            String transferProtocol = "http://";
            // The probe intent targets a fixed http address only to learn which apps handle web
            // links; the caller's url is not used until launch.
            Intent activityIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(transferProtocol + "www.bratera.com"));
            PackageManager pm = context.getPackageManager();
            // When there is no resolved default handler, defaultPackageName stays null, which the
            // later StringUtils check treats as having no default.
            ResolveInfo defaultBrowserInfo = pm.resolveActivity(activityIntent, 0);
            String defaultPackageName = null;
            if (defaultBrowserInfo != null)
                defaultPackageName = defaultBrowserInfo.activityInfo.packageName;
            List<ResolveInfo> resolveInfoList = pm.queryIntentActivities(activityIntent, 0);
            List<String> packageNames = new ArrayList<String>();
            // Keeps only the web handlers that also answer the custom tabs service action. For
            // example, three browsers of which one has the service leave a one-item list.
            for (ResolveInfo resolveInfo : resolveInfoList) {
                Intent serviceIntent = new Intent();
                serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
                serviceIntent.setPackage(resolveInfo.activityInfo.packageName);
                if (pm.resolveService(serviceIntent, 0) != null) {
                    packageNames.add(resolveInfo.activityInfo.packageName);
                }
            }

            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

            builder.setToolbarColor(ContextCompat.getColor(context, R.color.colorAccent));
            CustomTabsIntent customTabsIntent = builder.build();

            // Get access token and add it to headers
            String accessToken = SharedPreferencesConnector.getInstance().readString("accessToken", "");
            // The header is put on the custom tab intent before the branch, but the chooser path
            // below launches a different intent, so the header is not carried there.
            if (accessToken != null && !accessToken.isEmpty()) {
                Bundle headers = new Bundle();
                headers.putString("X-App-Auth", accessToken);
                customTabsIntent.intent.putExtra("com.android.browser.headers", headers);
            }

            // if getPackageNames is zero open link simple
            if (packageNames.isEmpty()) {
                // appendQueryParameter adds to any existing query, so a url ending in ?a=1 becomes
                // ?a=1&client=app; an existing client parameter is not replaced.
                Uri uri = Uri.parse(url);
                url = uri.buildUpon()
                        .appendQueryParameter("client", "app")
                        .build().toString();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                // createChooser throws IndexOutOfBoundsException when this app is the only
                // handler, and the catch below swallows that, so nothing opens.
                try {
                    // Let the user pick a browser, leaving out this app
                    Intent chooser = createChooser(context, intent, context.getResources().getString(R.string.select_browser));

                    // An Activity can start the chooser in its own task; other contexts need
                    // FLAG_ACTIVITY_NEW_TASK or startActivity throws.
                    if (context instanceof Activity) {
                        ((Activity) context).startActivity(chooser);
                    } else {
                        chooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        context.startActivity(chooser);
                    }
                } catch (IndexOutOfBoundsException e) {
                    // No browser other than this app is available
                }
            } else {
                // The order of preference is the default browser if it offers custom tabs, then
                // the four fixed packages in turn. If none of them is in the list, no package is
                // set and the system picks a handler.
                if ((StringUtils.isNotNullOrEmpty(defaultPackageName) && packageNames.contains(defaultPackageName)))
                    customTabsIntent.intent.setPackage(defaultPackageName);
                else if (packageNames.contains("com.android.chrome"))
                    customTabsIntent.intent.setPackage("com.android.chrome");
                else if (packageNames.contains("com.google.android.apps.chrome"))
                    customTabsIntent.intent.setPackage("com.google.android.apps.chrome");
                else if (packageNames.contains("com.chrome.dev"))
                    customTabsIntent.intent.setPackage("com.chrome.dev");
                else if (packageNames.contains("com.chrome.beta"))
                    customTabsIntent.intent.setPackage("com.chrome.beta");

                // add client app params
                Uri uri = Uri.parse(url);
                url = uri.buildUpon()
                        .appendQueryParameter("client", "app")
                        .build().toString();

                // NEW_TASK lets launchUrl start from a context that is not an Activity, and
                // CLEAR_TASK empties that task first.
                customTabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                customTabsIntent.launchUrl(context, Uri.parse(url));
            }
        } catch (Exception ex) {
            // Catches failures such as an ActivityNotFoundException from launchUrl and retries as
            // a plain view intent.
            openUrlExternally(context, url);
        }
    }

    /**
     * Drops a URL silently if URLUtil.isValidUrl rejects it. Otherwise the host is lower-cased and
     * matched against three app domains: matches open in the in-app web view and every other host
     * opens in a custom tab.
     */
    public static void openLink(Context context, String url) {
        if (!URLUtil.isValidUrl(url))
            return;

        try {
            URL uri = new URL(url);
            // Locale.ROOT keeps lower-casing independent of the device locale, so a host such as
            // one containing "I" lower-cases the same way everywhere.
            String host = uri.getHost().toLowerCase(Locale.ROOT);

            if (
                    isHostOrSubdomain(host, "bratera.com")
                            || isHostOrSubdomain(host, "bratera.ir")
                            || isHostOrSubdomain(host, "bslm.me")
            )
                openWebViewActivity(context, url);
            else
                openLinkChromeCustomTabWithContext(context, url);
        } catch (Exception ex) {
            // If URL parsing or reading the host fails, the link still opens, in a custom tab,
            // without the domain check.
            openLinkChromeCustomTabWithContext(context, url);
        }
    }

    /**
     * Matches the domain itself or any subdomain of it. For domain D, the host "a." + D passes the
     * suffix check, while "a" + D fails both checks because the dot is required. The host must
     * already be lower case, which the callers ensure.
     */
    private static boolean isHostOrSubdomain(String host, String domain) {
        return host.equals(domain) || host.endsWith("." + domain);
    }

    /**
     * Goes through openLink, so app hosts open in the web view rather than in a tab.
     */
    public static void openLinkChromeCustomTab(Context context, String url) {
        openLink(context, url);
    }

    /**
     * Uses the same browser selection as openChromeCustomTab but has no outer catch, so failures
     * such as an ActivityNotFoundException from launchUrl reach the caller.
     */
    public static void openLinkChromeCustomTabWithContext(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.bratera.com"));
        PackageManager pm = context.getPackageManager();
        ResolveInfo defaultBrowserInfo = pm.resolveActivity(intent, 0);

        String defaultPackageName = null;
        if (defaultBrowserInfo != null)
            defaultPackageName = defaultBrowserInfo.activityInfo.packageName;
        List<ResolveInfo> resolveInfoList = pm.queryIntentActivities(intent, 0);
        List<String> packageNames = new ArrayList<String>();
        for (ResolveInfo resolveInfo : resolveInfoList) {
            Intent serviceIntent = new Intent();
            serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
            serviceIntent.setPackage(resolveInfo.activityInfo.packageName);
            if (pm.resolveService(serviceIntent, 0) != null) {
                packageNames.add(resolveInfo.activityInfo.packageName);
            }

        }

        /*Build Custom Tab*/
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

        builder.setToolbarColor(ContextCompat.getColor(context, R.color.colorAccent));

        CustomTabsIntent customTabsIntent = builder.build();

        // Get access token and add it to headers for the app's own hosts only
        String accessToken = SharedPreferencesConnector.getInstance().readString("accessToken", "");
        // Uri.getHost returns null for relative or opaque URIs. The null becomes the empty string
        // here, so every isHostOrSubdomain check fails and no header is added.
        String tokenHost = Uri.parse(url).getHost();
        tokenHost = tokenHost == null ? "" : tokenHost.toLowerCase(Locale.ROOT);
        if (accessToken != null && !accessToken.isEmpty()
                && (isHostOrSubdomain(tokenHost, "bratera.com")
                || isHostOrSubdomain(tokenHost, "bratera.ir")
                || isHostOrSubdomain(tokenHost, "bslm.me"))) {
            Bundle headers = new Bundle();
            headers.putString("X-App-Auth", accessToken);
            customTabsIntent.intent.putExtra("com.android.browser.headers", headers);
        }

        // if getPackageNames is zero open link simple
        if (packageNames.isEmpty()) {
            // Same client=app tagging as in the custom tab branch, applied to the chooser's plain
            // view intent.
            Uri uri = Uri.parse(url);
            url = uri.buildUpon()
                    .appendQueryParameter("client", "app")
                    .build().toString();
            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
            browserIntent.setData(Uri.parse(url));
            // When this app is the only handler, createChooser throws IndexOutOfBoundsException
            // and nothing opens.
            try {
                // Let the user pick a browser, leaving out this app
                Intent chooser = createChooser(context, browserIntent, context.getResources().getString(R.string.select_browser));

                if (context instanceof Activity) {
                    ((Activity) context).startActivity(chooser);
                } else {
                    chooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(chooser);
                }
            } catch (IndexOutOfBoundsException e) {
                // No browser other than this app is available
            }
        } else {
            // Same order of preference as in openChromeCustomTab: the default browser if it
            // qualifies, then the four fixed packages in turn.
            if ((StringUtils.isNotNullOrEmpty(defaultPackageName) && packageNames.contains(defaultPackageName)))
                customTabsIntent.intent.setPackage(defaultPackageName);
            else if (packageNames.contains("com.android.chrome"))
                customTabsIntent.intent.setPackage("com.android.chrome");
            else if (packageNames.contains("com.google.android.apps.chrome"))
                customTabsIntent.intent.setPackage("com.google.android.apps.chrome");
            else if (packageNames.contains("com.chrome.dev"))
                customTabsIntent.intent.setPackage("com.chrome.dev");
            else if (packageNames.contains("com.chrome.beta"))
                customTabsIntent.intent.setPackage("com.chrome.beta");


            Uri uri = Uri.parse(url);
            url = uri.buildUpon()
                    .appendQueryParameter("client", "app")
                    .build().toString();
            // The URL passed to launchUrl already carries client=app; the flags let a context that
            // is not an Activity start the tab.
            customTabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            customTabsIntent.launchUrl(context, Uri.parse(url));
        }
    }

    /**
     * Payment links take the custom tab path directly and skip openLink's domain check, so even
     * app hosts open in a tab rather than the web view.
     */
    public static void openLinkChromeForPayment(Context context, String url) {
        openLinkChromeCustomTabWithContext(context, url);
    }

    /**
     * Last-resort opener: tags the url with client=app and fires a plain ACTION_VIEW intent in a
     * new, cleared task. If no app can handle it, the call just returns.
     */
    private static void openUrlExternally(Context context, String url) {
        try {
            Uri uri = Uri.parse(url);
            url = uri.buildUpon()
                    .appendQueryParameter("client", "app")
                    .build().toString();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Silently ignore if no app can handle the ACTION_VIEW intent
        }
    }

    /**
     * Headers are built at call time, so the token stored at that moment is used; the url and
     * headers are passed to WebviewActivity.newIntent.
     */
    public static void openWebViewActivity(Context ctx, String url) {
        Intent intent = WebviewActivity.newIntent(ctx, url, getWebViewHeaders(ctx));
        ctx.startActivity(intent);
    }

    /**
     * Builds a chooser that lists every default-category handler except this app, sorted by
     * display label. When there are no handlers at all, it returns a plain system chooser for the
     * original intent.
     */
    private static Intent createChooser(Context context, Intent intent, CharSequence title) {
        List<ResolveInfo> resInfo = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

        if (resInfo.isEmpty()) {
            return Intent.createChooser(intent, title);
        }

        // Sorting first keeps both the main target and the extra initial intents in label order.
        Collections.sort(resInfo, new ResolveInfo.DisplayNameComparator(context.getPackageManager()));

        List<Intent> targetIntents = new ArrayList<>();
        for (ResolveInfo resolveInfo : resInfo) {
            // Skips this app so that the user cannot send the link back into it.
            if (context.getApplicationContext().getPackageName().equals(resolveInfo.activityInfo.packageName))
                continue;

            Intent targetIntent = new Intent(intent);
            targetIntent.setPackage(resolveInfo.activityInfo.packageName);
            // Setting both the package and the class makes each target open exactly that activity.
            targetIntent.setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
            targetIntents.add(targetIntent);
        }

        // The first target becomes the chooser's main intent and the rest go into
        // EXTRA_INITIAL_INTENTS. For example, with handlers A, B and this app, A is the main
        // intent and B is the one extra. If every handler was this app, the list is empty and
        // remove(0) throws IndexOutOfBoundsException, which both callers catch.
        Intent chooserIntent = Intent.createChooser(targetIntents.remove(0), title);
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetIntents.toArray(new Parcelable[]{}));

        return chooserIntent;
    }

    /**
     * Rebuilds the URI from its scheme, authority, path and fragment with the query set to null,
     * so a path of /p?q=1#f becomes /p#f. A malformed url throws URISyntaxException.
     */
    private static String getUrlWithoutParameters(String url) throws URISyntaxException {
        URI uri = new URI(url);
        return new URI(uri.getScheme(),
                uri.getAuthority(),
                uri.getPath(),
                null, // Ignore the query part of the input url
                uri.getFragment()).toString();
    }

    /** Runs the script in the page, on the web view's thread. */
    public static void callJavascript(WebView webView, String script) {
        // post queues the call on the view's message queue, so it can be made from any thread. The
        // result callback is null, so the script's return value is discarded.
        webView.post(() -> webView.evaluateJavascript(script, null));
    }
}
