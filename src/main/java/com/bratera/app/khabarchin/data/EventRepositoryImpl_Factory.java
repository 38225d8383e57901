/*
 * Dagger factory that assembles EventRepositoryImpl from four providers: the local EventDao, the
 * remote KhabarchinDataSource, an EventRepositoryConfig and a CoroutineDispatcher. get() pulls one
 * value from each provider and passes them to newInstance, which calls the constructor.
 */
package com.bratera.app.khabarchin.data;

import com.bratera.app.khabarchin.data.datasource.local.dao.EventDao;
import com.bratera.app.khabarchin.source.KhabarchinDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata("com.bratera.app.common.IODispatcher")
@ScopeMetadata("javax.inject.Singleton")
public final class EventRepositoryImpl_Factory implements Factory<EventRepositoryImpl> {
    /**
     * Fields are declared in a different order from the constructor parameters; only the
     * constructor order (dao, remote, config, dispatcher) matters for wiring.
     */
    private final Provider<EventRepositoryConfig> configProvider;
    private final Provider<CoroutineDispatcher> dispatcherProvider;
    private final Provider<EventDao> localDataSourceProvider;
    private final Provider<KhabarchinDataSource> remoteDataSourceProvider;

    public EventRepositoryImpl_Factory(Provider<EventDao> localDataSourceProvider, Provider<KhabarchinDataSource> remoteDataSourceProvider, Provider<EventRepositoryConfig> configProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
        this.localDataSourceProvider = localDataSourceProvider;
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.configProvider = configProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static EventRepositoryImpl_Factory create(Provider<EventDao> localDataSourceProvider, Provider<KhabarchinDataSource> remoteDataSourceProvider, Provider<EventRepositoryConfig> configProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
        return new EventRepositoryImpl_Factory(localDataSourceProvider, remoteDataSourceProvider, configProvider, dispatcherProvider);
    }

    /**
     * Argument order must match the EventRepositoryImpl constructor exactly; swapping any two
     * arguments of different types would not compile, so each position is fixed here.
     */
    public static EventRepositoryImpl newInstance(EventDao eventDao, KhabarchinDataSource khabarchinDataSource, EventRepositoryConfig eventRepositoryConfig, CoroutineDispatcher coroutineDispatcher) {
        return new EventRepositoryImpl(eventDao, khabarchinDataSource, eventRepositoryConfig, coroutineDispatcher);
    }

    @Override
    public EventRepositoryImpl get() {
        // Providers are read in constructor order, and a new EventRepositoryImpl is built on every
        // call.
        return newInstance(this.localDataSourceProvider.get(), this.remoteDataSourceProvider.get(), this.configProvider.get(), this.dispatcherProvider.get());
    }
}
