/*
 * Hilt module that builds the vendor-details network stack for each activity-retained scope. It
 * turns the shared Retrofit into a VendorDetailsEndpoint, then combines that endpoint with the
 * core, user-activity, badge and story data sources into one VendorDetailsDataSource, which the
 * repository receives through its injected constructor. Both bindings are scoped, so configuration
 * changes reuse the same instances.
 */
package ir.bratera.app.vendordetails.di

import com.bratera.app.api.badge.source.BadgeDataSource
import com.bratera.app.api.core.source.CoreApiDataSource
import com.bratera.app.api_story.source.StoryApiDatasource
import com.example.api.user.activity.source.UserActivityDataSource
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import ir.bratera.app.vendordetails.data.VendorDetailsDataSource
import ir.bratera.app.vendordetails.data.VendorDetailsEndpoint
import retrofit2.Retrofit

@Module
@InstallIn(ActivityRetainedComponent::class)
object VendorDetailsModule {

    @Provides
    @ActivityRetainedScoped
    fun provideApiService(retrofit: Retrofit): VendorDetailsEndpoint {
        // Retrofit generates the implementation from the interface's annotations.
        return retrofit.create(VendorDetailsEndpoint::class.java)
    }

    @Provides
    @ActivityRetainedScoped
    fun provideDataSource(
        endpoint: VendorDetailsEndpoint, coreApiDataSource: CoreApiDataSource,
        userActivityDataSource: UserActivityDataSource,
        badgeApiDataSource: BadgeDataSource,
        storyApiDatasource: StoryApiDatasource
    ): VendorDetailsDataSource {
        return VendorDetailsDataSource(endpoint, coreApiDataSource, userActivityDataSource, badgeApiDataSource, storyApiDatasource)
    }
}
