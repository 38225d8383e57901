/*
 * Supplies the core API layer to Hilt's singleton component. Each of the four versioned service
 * interfaces is created as a Retrofit proxy from the one Retrofit instance the graph provides. The
 * data source interface is bound to its implementation, whose constructor takes those four
 * services. @Reusable lets Dagger cache and share these objects but does not promise one instance
 * per app.
 */
package com.bratera.app.api.core.di

import com.bratera.app.api.core.source.CoreApiDataSource
import com.bratera.app.api.core.source.CoreApiDataSourceImpl
import com.bratera.app.api.core.v1.service.CoreApiV1Service
import com.bratera.app.api.core.v2.service.CoreApiV2Service
import com.bratera.app.api.core.v3.service.CoreApiV3Service
import com.bratera.app.api.core.v4.service.CoreApiV4Service
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class CoreDIModule {

    @Provides
    @Reusable
    internal fun provideCoreApiV1Service(retrofit: Retrofit): CoreApiV1Service {
        return retrofit.create(CoreApiV1Service::class.java)
    }

    @Provides
    @Reusable
    internal fun provideCoreApiV2Service(retrofit: Retrofit): CoreApiV2Service {
        return retrofit.create(CoreApiV2Service::class.java)
    }

    @Provides
    @Reusable
    internal fun provideCoreApiV3Service(retrofit: Retrofit): CoreApiV3Service {
        return retrofit.create(CoreApiV3Service::class.java)
    }

    @Provides
    @Reusable
    @JvmName("provideCoreApiV4Service\$api_core_release")
    internal fun provideCoreApiV4Service(retrofit: Retrofit): CoreApiV4Service {
        return retrofit.create(CoreApiV4Service::class.java)
    }

    @Provides
    @Reusable
    internal fun provideCoreApiDataSource(dataSource: CoreApiDataSourceImpl): CoreApiDataSource {
        return dataSource
    }
}
