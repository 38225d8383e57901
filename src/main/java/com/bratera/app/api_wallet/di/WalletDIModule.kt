/*
 * Adds the wallet API to the Hilt singleton graph. Retrofit builds WalletApiService, and the
 * injectable WalletApiDataSourceImpl is exposed as WalletApiDatasource, so callers depend only on
 * the interface.
 */
package com.bratera.app.api_wallet.di

import com.bratera.app.api_wallet.service.WalletApiService
import com.bratera.app.api_wallet.source.WalletApiDataSourceImpl
import com.bratera.app.api_wallet.source.WalletApiDatasource

import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
class WalletDIModule {

    @Reusable
    @Provides
    @JvmName("provideStoryApiV1Service\$api_wallet_release")
    internal fun provideStoryApiV1Service(retrofit: Retrofit): WalletApiService =
        retrofit.create(WalletApiService::class.java)

    @Reusable
    @Provides
    @JvmName("provideStoryApiDataSource\$api_wallet_release")
    internal fun provideStoryApiDataSource(dataSource: WalletApiDataSourceImpl): WalletApiDatasource = dataSource


}
