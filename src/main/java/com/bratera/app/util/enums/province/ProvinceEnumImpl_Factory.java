/*
 * Builds ProvinceEnumImpl objects from five dependencies: a feature flag API data source, the
 * enums-qualified SharedPreferences, a feature flag helper, a ProvinceMapper and a Gson instance.
 * get() resolves each provider once, in constructor-argument order, and passes the values to
 * newInstance, which calls the constructor directly. The factory holds only providers, so every
 * call to get() constructs a new ProvinceEnumImpl.
 */
package com.bratera.app.util.enums.province;

import android.content.SharedPreferences;

import com.bratera.app.api.featureflag.source.FeatureFlagApiDataSource;
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The recorded EnumsSharedPrefs qualifier matches the qualified SharedPreferences binding that
 * EnumsDIModule provides, so sharedPrefsProvider is expected to come from that binding.
 */
@ScopeMetadata
@QualifierMetadata({
        "com.bratera.app.util.enums.di.EnumsSharedPrefs"
})
@DaggerGenerated
public final class ProvinceEnumImpl_Factory implements Factory<ProvinceEnumImpl> {
    private final Provider<FeatureFlagApiDataSource> featureFlagApiDataSourceProvider;

    private final Provider<SharedPreferences> sharedPrefsProvider;

    private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

    private final Provider<ProvinceMapper> mapperProvider;

    private final Provider<Gson> gsonProvider;

    public ProvinceEnumImpl_Factory(Provider<FeatureFlagApiDataSource> featureFlagApiDataSourceProvider,
                                    Provider<SharedPreferences> sharedPrefsProvider,
                                    Provider<FeatureFlagHelper> featureFlagHelperProvider,
                                    Provider<ProvinceMapper> mapperProvider, Provider<Gson> gsonProvider) {
        this.featureFlagApiDataSourceProvider = featureFlagApiDataSourceProvider;
        this.sharedPrefsProvider = sharedPrefsProvider;
        this.featureFlagHelperProvider = featureFlagHelperProvider;
        this.mapperProvider = mapperProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public ProvinceEnumImpl get() {
        // Each provider is queried on every call. Whether the dependencies are shared between
        // ProvinceEnumImpl instances depends on how those providers are scoped, not on this
        // factory.
        return newInstance(featureFlagApiDataSourceProvider.get(), sharedPrefsProvider.get(), featureFlagHelperProvider.get(), mapperProvider.get(), gsonProvider.get());
    }

    public static ProvinceEnumImpl_Factory create(
            Provider<FeatureFlagApiDataSource> featureFlagApiDataSourceProvider,
            Provider<SharedPreferences> sharedPrefsProvider,
            Provider<FeatureFlagHelper> featureFlagHelperProvider, Provider<ProvinceMapper> mapperProvider,
            Provider<Gson> gsonProvider) {
        return new ProvinceEnumImpl_Factory(featureFlagApiDataSourceProvider, sharedPrefsProvider, featureFlagHelperProvider, mapperProvider, gsonProvider);
    }

    // Direct constructor call with no null checks, usable when the caller already holds all five
    // dependencies.
    public static ProvinceEnumImpl newInstance(FeatureFlagApiDataSource featureFlagApiDataSource,
                                               SharedPreferences sharedPrefs, FeatureFlagHelper featureFlagHelper, ProvinceMapper mapper,
                                               Gson gson) {
        return new ProvinceEnumImpl(featureFlagApiDataSource, sharedPrefs, featureFlagHelper, mapper, gson);
    }
}
