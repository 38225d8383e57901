/*
 * Holds Firebase Analytics and Remote Config in a lazily created singleton. The constructor gets
 * both instances, applies default Remote Config settings and registers the defaults from
 * R.xml.remote_config_defaults. Both setup calls are asynchronous and are not awaited, so code
 * that reads Remote Config right after getInstance may run before they finish.
 * getDeveloperCacheExpiration reads the minimum fetch interval from the settings currently in
 * effect.
 */
package ir.bratera.app.common.utils.firebase;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import ir.bratera.app.R;

public class FirebaseUtils {
    public static long cacheExpiration_default = 3600;   // 1 hour in seconds
    private static FirebaseUtils instance;
    private Context context;
    private FirebaseAnalytics mFirebaseAnalytics;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;

    private FirebaseUtils(Context context) {
        this.context = context;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        // The builder sets nothing, so the library's default settings apply, including its default
        // minimum fetch interval.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
    }

    public static FirebaseUtils getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseUtils(context);
        }
        return instance;
    }


    public Long getDeveloperCacheExpiration() {
        // getInstance with the stored context returns this same singleton, so the value comes from
        // mFirebaseRemoteConfig's current settings and is returned boxed as a Long.
        long result = getInstance(context)
                .getFirebaseRemoteConfig()
                .getInfo()
                .getConfigSettings()
                .getMinimumFetchIntervalInSeconds();
        return result;
    }

    public FirebaseAnalytics getFirebaseAnalytics() {
        return mFirebaseAnalytics;
    }

    public FirebaseRemoteConfig getFirebaseRemoteConfig() {
        return mFirebaseRemoteConfig;
    }

}
