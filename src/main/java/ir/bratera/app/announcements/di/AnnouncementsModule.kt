/*
 * Tells Hilt how to satisfy requests for AnnouncementsRepo across the whole application.
 */
package ir.bratera.app.announcements.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import ir.bratera.app.announcements.data.repo.AnnouncementsRepoImp
import ir.bratera.app.announcements.domain.repo.AnnouncementsRepo
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AnnouncementsModule {

    @Provides
    @Singleton
    fun provideRepository(announcementsRepoImp: AnnouncementsRepoImp):AnnouncementsRepo{
        return announcementsRepoImp
    }

}
