/*
 * Hilt module in the singleton component that builds the three order-processing Retrofit service
 * interfaces from the shared Retrofit instance. It also binds the data source interface to its
 * injected implementation. @Reusable lets Dagger cache each result but does not promise a single
 * instance.
 */
package com.bratera.app.api.orderprocessing.di

import com.bratera.app.api.orderprocessing.service.OrderProcessingApiV1Service
import com.bratera.app.api.orderprocessing.source.OrderProcessingApiDataSource
import com.bratera.app.api.orderprocessing.source.OrderProcessingApiDataSourceImpl
import com.bratera.app.api.orderprocessing.v2.OrderProcessingApiV2Service
import com.bratera.app.api.orderprocessing.v3.OrderProcessingApiV3Service
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class OrderProcessingDIModule {

    @Provides
    @Reusable
    internal fun provideOrderProcessingApiService(retrofit: Retrofit): OrderProcessingApiV1Service =
        retrofit.create(OrderProcessingApiV1Service::class.java)

    @Provides
    @Reusable
    @JvmName("provideOrderProcessingApiServiceV2\$api_order_processing_release")
    internal fun provideOrderProcessingApiServiceV2(retrofit: Retrofit): OrderProcessingApiV2Service =
        retrofit.create(OrderProcessingApiV2Service::class.java)

    @Provides
    @Reusable
    @JvmName("provideOrderProcessingApiServiceV3\$api_order_processing_release")
    internal fun provideOrderProcessingApiServiceV3(retrofit: Retrofit): OrderProcessingApiV3Service =
        retrofit.create(OrderProcessingApiV3Service::class.java)

    /**
     * Returns the injected implementation as the interface, so Dagger must be able to construct
     * OrderProcessingApiDataSourceImpl itself.
     */
    @Provides
    @Reusable
    internal fun provideOrderProcessingApiDataSource(orderProcessingApiDataSourceImpl: OrderProcessingApiDataSourceImpl): OrderProcessingApiDataSource =
        orderProcessingApiDataSourceImpl
}
