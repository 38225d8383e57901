/*
 * Hilt module in the singleton component that creates the report API service from the shared
 * Retrofit instance and binds the data source interface to its implementation.
 */
package com.bratera.app.api.report.di

import com.bratera.app.api.report.source.ReportApiDataSource
import com.bratera.app.api.report.source.ReportApiDataSourceImpl
import com.bratera.app.api.report.v1.service.ReportApiV1Service
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class ReportDIModule {

    @Provides
    @Reusable
    internal fun provideReportApiService(retrofit: Retrofit): ReportApiV1Service =
        retrofit.create(ReportApiV1Service::class.java)

    /**
     * Hands back the injected implementation typed as the interface, so consumers depend only on
     * ReportApiDataSource.
     */
    @Provides
    @Reusable
    internal fun provideReportApiDataSource(dataSource: ReportApiDataSourceImpl): ReportApiDataSource =
        dataSource

}
