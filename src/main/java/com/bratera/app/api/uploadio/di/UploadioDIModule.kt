/*
 * Hilt module, installed in the singleton component, that builds both Uploadio Retrofit service
 * proxies from the Retrofit qualified with @NoCallTimeout. It also binds UploadioApiDataSource to
 * the injected UploadioApiDataSourceImpl. @Reusable lets Hilt cache these instances without
 * promising a single shared one.
 */
package com.bratera.app.api.uploadio.di

import com.bratera.app.api.uploadio.source.UploadioApiDataSource
import com.bratera.app.api.uploadio.source.UploadioApiDataSourceImpl
import com.bratera.app.api.uploadio.v1.service.UploadioApiV1Service
import com.bratera.app.api.uploadio.v3.service.UploadioApiV3Service
import com.bratera.app.network.di.NoCallTimeout
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
class UploadioDIModule {
    @Reusable
    @Provides
    internal fun provideUploadioApiV1Service(
        @NoCallTimeout retrofit: Retrofit
    ): UploadioApiV1Service {
        // Retrofit creates a proxy that turns the interface's annotated methods into HTTP calls.
        return retrofit.create(UploadioApiV1Service::class.java)
    }

    @Reusable
    @Provides
    @JvmName("provideUploadioApiV3Service\$api_uploadio_release")
    internal fun provideUploadioApiV3Service(
        @NoCallTimeout retrofit: Retrofit
    ): UploadioApiV3Service {
        return retrofit.create(UploadioApiV3Service::class.java)
    }

    @Reusable
    @Provides
    internal fun provideUploadioApiDataSource(
        dataSource: UploadioApiDataSourceImpl
    ): UploadioApiDataSource {
        // Returning the injected implementation makes it available wherever UploadioApiDataSource
        // is requested.
        return dataSource
    }
}
