/*
 * Hilt module in the singleton component that turns the shared Retrofit instance into the two
 * order API interfaces. It also binds OrderDataSource to OrderDataSourceImpl, which Dagger builds
 * itself.
 */
package com.bratera.app.api.order.di

import com.bratera.app.api.order.service.OrderApiService
import com.bratera.app.api.order.source.OrderDataSource
import com.bratera.app.api.order.source.OrderDataSourceImpl
import com.bratera.app.api.order.v2.service.OrderApiV2Service

import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class OrderDIModule {

    @Provides
    @Reusable
    @JvmName("provideOrderApiService\$api_order_release")
    internal fun provideOrderApiService(retrofit: Retrofit): OrderApiService {
        // Retrofit generates a proxy from the interface annotations. @Reusable lets Dagger cache
        // it but does not promise a single instance.
        return retrofit.create(OrderApiService::class.java)
    }

    @Provides
    @Reusable
    @JvmName("provideOrderApiServiceV2\$api_order_release")
    internal fun provideOrderApiServiceV2(retrofit: Retrofit): OrderApiV2Service {
        return retrofit.create(OrderApiV2Service::class.java)
    }

    @Provides
    @Reusable
    @JvmName("provideOrderDataSource\$api_order_release")
    internal fun provideOrderDataSource(dataSourceImpl: OrderDataSourceImpl): OrderDataSource {
        return dataSourceImpl
    }
}
