/*
 * Registers with the application-wide Hilt singleton component how to get the two versioned
 * activity API services and the activity data source. Both services are built from the one
 * Retrofit instance the graph supplies. The data source binding hands back the injected
 * ActivityApiDataSourceImpl, whose constructor needs those two services.
 */
package com.bratera.app.api_activity.di

import com.bratera.app.api_activity.source.ActivityApiDataSourceImpl
import com.bratera.app.api_activity.source.ActivityApiDatasource
import com.bratera.app.api_activity.v1_2.service.ActivityApiV12Service
import com.bratera.app.api_activity.v1_4.service.ActivityApiV14Service
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
internal class ActivityDIModule {

    @Provides
    @Reusable
    @JvmName("provideActivityApiV12Service\$api_activity_release")
    internal fun provideActivityApiV12Service(retrofit: Retrofit): ActivityApiV12Service {
        return retrofit.create(ActivityApiV12Service::class.java)
    }

    @Provides
    @Reusable
    @JvmName("provideActivityApiV14Service\$api_activity_release")
    internal fun provideActivityApiV14Service(retrofit: Retrofit): ActivityApiV14Service {
        return retrofit.create(ActivityApiV14Service::class.java)
    }

    @Provides
    @Reusable
    @JvmName("provideActivityApiDataSource\$api_activity_release")
    internal fun provideActivityApiDataSource(dataSource: ActivityApiDataSourceImpl): ActivityApiDatasource {
        return dataSource
    }
}
