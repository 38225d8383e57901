/*
 * Opens links in one of three ways: an in-app web view for the app's own hosts, a Custom Tab in a
 * browser that offers the Custom Tabs service, or a plain view intent or browser chooser when no
 * browser does. openLink is the main entry and sorts URLs by host. The custom-tab methods find the
 * default browser by resolving a sample http URL, keep only installed browsers that expose the
 * Custom Tabs service, and add an X-App-Auth header when auth is given. The class keeps no state,
 * and all its methods are static.
 */
package com.bratera.app.common.features.old.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.Browser;
import android.provider.Settings;
import android.webkit.URLUtil;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.bratera.app.common.features.R;
import com.bratera.app.common.features.old.utils.StringUtils;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewUtils {
    /**
     * Builds a chooser that lists each handler of the intent except this app, sorted by display
     * label. When nothing resolves, it returns a plain chooser. Otherwise the first targeted
     * intent becomes the main target and the rest go in EXTRA_INITIAL_INTENTS. If every match is
     * this app, the list is empty and remove(0) throws IndexOutOfBoundsException, which both
     * callers catch.
     */
    private static Intent createChooser(Context context, Intent intent, CharSequence title) {
        final List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (activities.isEmpty()) {
            return Intent.createChooser(intent, title);
        }
        Collections.sort(activities, new ResolveInfo.DisplayNameComparator(context.getPackageManager()));
        List<Intent> targetedIntents = new ArrayList<>();
        for (ResolveInfo resolveInfo : activities) {
            if (context.getApplicationContext().getPackageName().equals(resolveInfo.activityInfo.packageName))
                continue;
            Intent targetedShareIntent = new Intent(intent);
            targetedShareIntent.setPackage(resolveInfo.activityInfo.packageName);
            targetedShareIntent.setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
            targetedIntents.add(targetedShareIntent);
        }

        Intent chooserIntent = Intent.createChooser(targetedIntents.remove(0), title);
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedIntents.toArray(new Parcelable[0]));
        return chooserIntent;
    }

    /**
     * Rebuilds the URI from its scheme, authority, path and fragment, so only the query is
     * dropped: p?x=1#top becomes p#top. Input that java.net.URI cannot parse throws
     * URISyntaxException.
     */
    private static String getUrlWithoutParameters(String uri) throws URISyntaxException {
        URI uria = new URI(uri);

        return new URI(uria.getScheme(),
                uria.getAuthority(),
                uria.getPath(),
                null, // Ignore the query part of the input url
                uria.getFragment()).
                toString();
    }

    /**
     * Opens the URI in a Custom Tab and sends headers as the X-App-Auth request header. Any
     * exception during the lookup or the launch sends the URL to openUrlExternally instead.
     */
    public static void openChromeCustomTab(Context context, String uri, String headers) {
        String customTabsUrl = uri;
        try {
            String packageNameToUse = null;

            // The sample http URL is resolved only to learn which package is the default handler
            // for web links and which packages can open them at all.
            Intent activityIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.bratera.com"));
            PackageManager pm = context.getPackageManager();

            ResolveInfo resolvedActivityInfo = pm.resolveActivity(activityIntent, 0);

            if (resolvedActivityInfo != null) {
                packageNameToUse = resolvedActivityInfo.activityInfo.packageName;
            }

            List<ResolveInfo> resolvedActivityList = pm.queryIntentActivities(activityIntent, 0);

            List<String> packagesSupportingCustomTabs = new ArrayList<>();
            for (ResolveInfo info : resolvedActivityList) {
                // A browser counts as Custom Tabs capable only if it also resolves a service for
                // this action.
                Intent serviceIntent = new Intent();
                serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
                serviceIntent.setPackage(info.activityInfo.packageName);
                if (pm.resolveService(serviceIntent, 0) != null) {
                    packagesSupportingCustomTabs.add(info.activityInfo.packageName);
                }
            }

            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setToolbarColor(ContextCompat.getColor(context, R.color.colorAccent));

            CustomTabsIntent customTabsIntent = builder.build();

            // Browser.EXTRA_HEADERS passes the bundle as extra request headers. With null or empty
            // headers, nothing is added.
            if (headers != null && !headers.isEmpty()) {
                Bundle headersToAdd = new Bundle();
                headersToAdd.putString("X-App-Auth", headers);
                customTabsIntent.intent.putExtra(Browser.EXTRA_HEADERS, headersToAdd);
            }

            if (packagesSupportingCustomTabs.isEmpty()) {
                // appendQueryParameter keeps any existing query: p becomes p?client=app, and p?a=1
                // becomes p?a=1&client=app.
                customTabsUrl = (Uri.parse(customTabsUrl)).buildUpon().appendQueryParameter("client", "app").build().toString();
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(customTabsUrl));
                try {
                    Intent chooserIntent = createChooser(context, browserIntent, context.getResources().getString(R.string.select_browser));
                    // An Activity context can start the chooser in its own task. Other contexts
                    // need FLAG_ACTIVITY_NEW_TASK to start an activity.
                    if (context instanceof Activity) {
                        ((Activity) context).startActivity(chooserIntent);
                    } else {
                        chooserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        context.startActivity(chooserIntent);
                    }
                } catch (IndexOutOfBoundsException e) {
                }
            } else {
                // The default browser is preferred if it supports Custom Tabs, then four fixed
                // package names in turn. If none matches, no package is set and the system picks
                // the handler.
                if (StringUtils.isNotNullOrEmpty(packageNameToUse) && packagesSupportingCustomTabs.contains(packageNameToUse)) {
                    customTabsIntent.intent.setPackage(packageNameToUse);
                } else if (packagesSupportingCustomTabs.contains("com.android.chrome")) {
                    customTabsIntent.intent.setPackage("com.android.chrome");
                } else if (packagesSupportingCustomTabs.contains("com.google.android.apps.chrome")) {
                    customTabsIntent.intent.setPackage("com.google.android.apps.chrome");
                } else if (packagesSupportingCustomTabs.contains("com.chrome.dev")) {
                    customTabsIntent.intent.setPackage("com.chrome.dev");
                } else if (packagesSupportingCustomTabs.contains("com.chrome.beta")) {
                    customTabsIntent.intent.setPackage("com.chrome.beta");
                }

                customTabsUrl = (Uri.parse(customTabsUrl)).buildUpon().appendQueryParameter("client", "app").build().toString();
                // The flags go on the wrapped intent before launchUrl, so the tab can start from a
                // non-Activity context too.
                customTabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                customTabsIntent.launchUrl(context, Uri.parse(customTabsUrl));
            }


        } catch (Exception ex) {
            openUrlExternally(context, customTabsUrl);
        }
    }

    /**
     * Does nothing unless URLUtil accepts the URL. Hosts in the app's own domains open in the
     * in-app web view with auth. All other hosts open in a Custom Tab without auth, so the token
     * goes only to those domains.
     */
    public static void openLink(Context context, String url, String auth) {

        if (URLUtil.isValidUrl(url)) {
            try {
                if (isAppHost(new URL(url).getHost()))
                    openWebViewActivity(context, url, auth);
                else openLinkChromeCustomTabWithContext(context, url, null);
            } catch (Exception ignored) {
                // If parsing or launching throws, the Custom Tab path is used instead, and auth is
                // still passed only when the parsed host is an app host.
                openLinkChromeCustomTabWithContext(context, url, isAppHost(Uri.parse(url).getHost()) ? auth : null);
            }
        }
    }

    /**
     * Matches the host case-insensitively against three listed domains, either exactly or as a
     * subdomain. The leading dot keeps lookalikes out: m.D matches domain D, but xD does not. A
     * null host gives false.
     */
    private static boolean isAppHost(String host) {
        if (host == null) return false;
        String lowerHost = host.toLowerCase(Locale.ROOT);
        for (String domain : new String[]{"bratera.com", "bratera.ir", "bslm.me"}) {
            if (lowerHost.equals(domain) || lowerHost.endsWith("." + domain)) return true;
        }
        return false;
    }

    /**
     * Despite its name, this delegates to openLink, so app hosts still go to the in-app web view.
     */
    public static void openLinkChromeCustomTab(Context context, String url, String auth) {
        openLink(context, url, auth);
    }

    /**
     * Runs the same lookup and launch as openChromeCustomTab but has no outer catch. Only
     * IndexOutOfBoundsException from the chooser is swallowed, so other launch errors reach the
     * caller. The auth header is sent for any host.
     */
    public static void openLinkChromeCustomTabWithContext(Context context, String url, String auth) {

        String packageNameToUse = null;

        Intent activityIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.bratera.com"));
        PackageManager pm = context.getPackageManager();

        ResolveInfo resolvedActivityInfo = pm.resolveActivity(activityIntent, 0);

        if (resolvedActivityInfo != null) {
            packageNameToUse = resolvedActivityInfo.activityInfo.packageName;
        }

        List<ResolveInfo> resolvedActivityList = pm.queryIntentActivities(activityIntent, 0);

        List<String> packagesSupportingCustomTabs = new ArrayList<>();
        for (ResolveInfo info : resolvedActivityList) {
            Intent serviceIntent = new Intent();
            serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
            serviceIntent.setPackage(info.activityInfo.packageName);
            if (pm.resolveService(serviceIntent, 0) != null) {
                packagesSupportingCustomTabs.add(info.activityInfo.packageName);
            }
        }

        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(ContextCompat.getColor(context, R.color.colorAccent));

        CustomTabsIntent customTabsIntent = builder.build();

        if (auth != null && !auth.isEmpty()) {
            Bundle headersToAdd = new Bundle();
            headersToAdd.putString("X-App-Auth", auth);
            customTabsIntent.intent.putExtra(Browser.EXTRA_HEADERS, headersToAdd);
        }

        if (packagesSupportingCustomTabs.isEmpty()) {
            url = (Uri.parse(url)).buildUpon().appendQueryParameter("client", "app").build().toString();
            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
            browserIntent.setData(Uri.parse(url));
            try {
                Intent chooserIntent = createChooser(context, browserIntent, context.getResources().getString(R.string.select_browser));
                if (context instanceof Activity) {
                    ((Activity) context).startActivity(chooserIntent);
                } else {
                    chooserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(chooserIntent);
                }
            } catch (IndexOutOfBoundsException ignored) {
            }
        } else {
            if (StringUtils.isNotNullOrEmpty(packageNameToUse) && packagesSupportingCustomTabs.contains(packageNameToUse)) {
                customTabsIntent.intent.setPackage(packageNameToUse);
            } else if (packagesSupportingCustomTabs.contains("com.android.chrome")) {
                customTabsIntent.intent.setPackage("com.android.chrome");
            } else if (packagesSupportingCustomTabs.contains("com.google.android.apps.chrome")) {
                customTabsIntent.intent.setPackage("com.google.android.apps.chrome");
            } else if (packagesSupportingCustomTabs.contains("com.chrome.dev")) {
                customTabsIntent.intent.setPackage("com.chrome.dev");
            } else if (packagesSupportingCustomTabs.contains("com.chrome.beta")) {
                customTabsIntent.intent.setPackage("com.chrome.beta");
            }

            url = (Uri.parse(url)).buildUpon().appendQueryParameter("client", "app").build().toString();
            customTabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            customTabsIntent.launchUrl(context, Uri.parse(url));
        }
    }

    /**
     * Passes auth straight to the Custom Tab, without the app-host check that openLink applies.
     */
    public static void openLinkChromeForPayment(Context context, String url, String auth) {
        openLinkChromeCustomTabWithContext(context, url, auth);
    }

    /**
     * Last-resort launch with a plain view intent. NEW_TASK lets it start from any context. If no
     * activity can handle the intent, the call does nothing.
     */
    private static void openUrlExternally(Context context, String url) {
        try {
            url = (Uri.parse(url)).buildUpon().appendQueryParameter("client", "app").build().toString();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    /**
     * Starts WebviewActivity with a header map. The map holds X-App-Auth when auth is non-empty,
     * and X-Client-Info as JSON with a fixed client name, the app's version name and the device's
     * ANDROID_ID.
     */
    public static void openWebViewActivity(Context context, String url, String auth) {
        HashMap<String, String> headers = new HashMap<>();
        if (auth != null && !auth.isEmpty()) {
            headers.put("X-App-Auth", auth);
        }
        @SuppressLint("HardwareIds") final String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        JSONObject clientInfo = new JSONObject();
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            clientInfo.put("name", "android.customer");
            clientInfo.put("version", packageInfo.versionName);
            clientInfo.put("deviceId", deviceId);
            headers.put("X-Client-Info", clientInfo.toString());
        } catch (JSONException | PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        context.startActivity(WebviewActivity.newIntent(context, url, headers));
    }
}
