/*
 * Dagger factory that builds EventConverters around a Gson taken from its provider; the qualifier
 * metadata names the TrackerGson binding for that Gson.
 */
package com.bratera.app.khabarchin.data.datasource.local;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("com.bratera.app.tracker.di.TrackerGson")
@ScopeMetadata
public final class EventConverters_Factory implements Factory<EventConverters> {
    private final Provider<Gson> gsonProvider;

    public EventConverters_Factory(Provider<Gson> gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    public static EventConverters_Factory create(Provider<Gson> gsonProvider) {
        return new EventConverters_Factory(gsonProvider);
    }

    public static EventConverters newInstance(Gson gson) {
        return new EventConverters(gson);
    }

    @Override
    public EventConverters get() {
        // No caching here: each get() reads the provider again and wraps the result in a new
        // EventConverters.
        return newInstance(this.gsonProvider.get());
    }
}
