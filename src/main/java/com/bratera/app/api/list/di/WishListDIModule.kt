/*
 * Hilt module in the singleton component that builds the two wish-list Retrofit services from the
 * shared Retrofit instance and binds WishListDataSource to its implementation.
 */
package com.bratera.app.api.list.di

import com.bratera.app.api.list.source.WishListDataSource
import com.bratera.app.api.list.source.WishListDataSourceImpl
import com.bratera.app.api.list.v1_3.service.WishListApiV13Service
import com.bratera.app.api.list.v2.service.WishListApiV2Service
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class WishListDIModule {

    @Provides
    @Reusable
    @JvmName("provideWishListApiServiceV13\$api_list_release")
    internal fun provideWishListApiServiceV13(
        retrofit: Retrofit
    ): WishListApiV13Service {
        return retrofit.create(WishListApiV13Service::class.java)
    }

    @Provides
    @Reusable
    @JvmName("provideWishListApiServiceV2\$api_list_release")
    internal fun provideWishListApiServiceV2(
        retrofit: Retrofit
    ): WishListApiV2Service {
        return retrofit.create(WishListApiV2Service::class.java)
    }

    @Provides
    @Reusable
    @JvmName("provideWishListDataSource\$api_list_release")
    internal fun provideWishListDataSource(datasourceImpl: WishListDataSourceImpl): WishListDataSource {
        // Returns the injected implementation as is, so anything that asks for WishListDataSource
        // receives WishListDataSourceImpl.
        return datasourceImpl
    }
}
