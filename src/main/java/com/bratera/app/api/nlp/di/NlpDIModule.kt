/*
 * Wires the spell-correction network layer into Hilt's application-wide graph. A Retrofit instance
 * supplied elsewhere in the graph builds the NlpApiService proxy, and that proxy is injected into
 * NlpApiDataSourceImpl, which is handed out as NlpApiDataSource.
 */
package com.bratera.app.api.nlp.di

import com.bratera.app.api.nlp.service.NlpApiService
import com.bratera.app.api.nlp.source.NlpApiDataSource
import com.bratera.app.api.nlp.source.NlpApiDataSourceImpl
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class NlpDIModule {
    @Provides
    @Reusable
    @JvmName("provideNlpService\$api_nlp_release")
    internal fun provideNlpService(retrofit: Retrofit): NlpApiService {
        // Retrofit generates the implementation at runtime, and @Reusable lets Dagger cache it
        // without promising a single instance.
        return retrofit.create(NlpApiService::class.java)
    }

    @Provides
    @Reusable
    @JvmName("provideNlpApiDataSource\$api_nlp_release")
    internal fun provideNlpApiDataSource(dataSource: NlpApiDataSourceImpl): NlpApiDataSource {
        // Binds the interface to its implementation so that callers depend only on
        // NlpApiDataSource.
        return dataSource
    }
}
