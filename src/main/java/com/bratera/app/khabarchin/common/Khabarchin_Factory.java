/*
 * Dagger factory that builds Khabarchin from an EventRepository and a WorkManager, each drawn from
 * its own Provider.
 */
package com.bratera.app.khabarchin.common;

import androidx.work.WorkManager;

import com.bratera.app.khabarchin.domain.EventRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class Khabarchin_Factory implements Factory<Khabarchin> {
    private final Provider<EventRepository> eventRepoProvider;
    private final Provider<WorkManager> workManagerProvider;

    public Khabarchin_Factory(Provider<EventRepository> eventRepoProvider, Provider<WorkManager> workManagerProvider) {
        this.eventRepoProvider = eventRepoProvider;
        this.workManagerProvider = workManagerProvider;
    }

    public static Khabarchin_Factory create(Provider<EventRepository> eventRepoProvider, Provider<WorkManager> workManagerProvider) {
        return new Khabarchin_Factory(eventRepoProvider, workManagerProvider);
    }

    /**
     * Static path for callers that already hold both dependencies; get() routes through it, so
     * construction lives in one place.
     */
    public static Khabarchin newInstance(EventRepository eventRepository, WorkManager workManager) {
        return new Khabarchin(eventRepository, workManager);
    }

    @Override
    public Khabarchin get() {
        // Each call asks both providers again and builds a fresh Khabarchin; this factory keeps no
        // instance between calls.
        return newInstance(this.eventRepoProvider.get(), this.workManagerProvider.get());
    }
}
