/*
 * Registers the group-lookup network layer in Hilt's singleton component. The shared Retrofit
 * instance creates PgpApiV1Service, which is injected into PgpApiDataSourceImpl, and requests for
 * PgpApiDataSource resolve to that implementation.
 */
package com.bratera.app.api.pgp.di

import com.bratera.app.api.pgp.source.PgpApiDataSource
import com.bratera.app.api.pgp.source.PgpApiDataSourceImpl
import com.bratera.app.api.pgp.v1.service.PgpApiV1Service
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class PgpDIModule {
    @Provides
    @Reusable
    @JvmName("providePgpV1Service\$api_pgp_release")
    internal fun providePgpV1Service(retrofit: Retrofit): PgpApiV1Service {
        // @Reusable allows Dagger to reuse the generated proxy but does not guarantee only one
        // instance exists.
        return retrofit.create(PgpApiV1Service::class.java)
    }

    @Provides
    @Reusable
    @JvmName("providePgpApiDataSource\$api_pgp_release")
    internal fun providePgpApiDataSource(dataSource: PgpApiDataSourceImpl): PgpApiDataSource {
        // Returns the injected implementation as its interface, so consumers never name the
        // concrete class.
        return dataSource
    }
}
