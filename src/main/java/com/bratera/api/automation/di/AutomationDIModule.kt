/*
 * Hilt module in the singleton component that provides the two Retrofit service interfaces, both
 * built from the one injected Retrofit. It also binds the data source interface to its
 * constructor-injected implementation, so callers of AutomationDataSource get
 * AutomationDataSourceImpl.
 */
package com.bratera.api.automation.di

import com.bratera.api.automation.source.AutomationDataSource
import com.bratera.api.automation.source.AutomationDataSourceImpl
import com.bratera.api.automation.v1.service.AutomationApiV1Service
import com.bratera.api.automation.v1_3.service.AutomationApiV13Service
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import retrofit2.create

@Module
@InstallIn(SingletonComponent::class)
internal class AutomationDIModule {

    @Provides
    @Reusable
    internal fun provideAutomationApiService(retrofit: Retrofit): AutomationApiV1Service {
        // The reified create() extension takes the interface from the return type, so this builds
        // a proxy for the v1 service.
        return retrofit.create()
    }

    @Provides
    @Reusable
    internal fun provideAutomationApiV13Service(retrofit: Retrofit): AutomationApiV13Service {
        return retrofit.create()
    }

    @Provides
    @Reusable
    internal fun provideAutomationDataSource(dataSourceImpl: AutomationDataSourceImpl): AutomationDataSource =
        dataSourceImpl
}
