/*
 * Provides the badge API service and data source for Hilt, scoped to activity-retained components
 * rather than the singleton graph.
 */
package com.bratera.app.api.badge.di

import com.bratera.app.api.badge.source.BadgeDataSource
import com.bratera.app.api.badge.source.BadgeDataSourceImpl
import com.bratera.app.api.badge.v1.service.BadgeApiV1Service
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import retrofit2.Retrofit

@Module
@InstallIn(ActivityRetainedComponent::class)
class BadgeDIModule {

    /**
     * Unscoped, so each injection builds a fresh Retrofit proxy.
     */
    @Provides
    @JvmName("provideBadgeApiService\$api_badge_release")
    internal fun provideBadgeApiService(retrofit: Retrofit): BadgeApiV1Service {
        return retrofit.create(BadgeApiV1Service::class.java)
    }

    /**
     * Exposes the constructor-injected implementation under its interface type; it is unscoped
     * too.
     */
    @Provides
    @JvmName("provideBadgeDataSource\$api_badge_release")
    internal fun provideBadgeDataSource(badgeDataSourceImpl: BadgeDataSourceImpl): BadgeDataSource {
        return badgeDataSourceImpl
    }
}
