/*
 * Hilt module that supplies the announcements settings API and repository to the activity-retained
 * component. Both providers are scoped to that component, so each retained activity scope gets one
 * Retrofit service and one repository instance. The Retrofit instance must be provided elsewhere
 * in the graph. The repository binding hands out the implementation that Hilt builds through its
 * injectable constructor.
 */
package ir.bratera.app.announcementssettings.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import ir.bratera.app.announcementssettings.data.remote.api.AnnouncementsSettingsApiService
import ir.bratera.app.announcementssettings.data.repo.AnnouncementsSettingsRepoImp
import ir.bratera.app.announcementssettings.domain.repo.AnnouncementsSettingsRepo
import retrofit2.Retrofit

@Module
@InstallIn(ActivityRetainedComponent::class)
object AnnouncementsSettingsModule {

    @ActivityRetainedScoped
    @Provides
    fun provideApiService(retrofit: Retrofit): AnnouncementsSettingsApiService =
        retrofit.create(AnnouncementsSettingsApiService::class.java)

    @ActivityRetainedScoped
    @Provides
    fun provideRepository(announcementsSettingsRepoImp: AnnouncementsSettingsRepoImp): AnnouncementsSettingsRepo =
        announcementsSettingsRepoImp
}
