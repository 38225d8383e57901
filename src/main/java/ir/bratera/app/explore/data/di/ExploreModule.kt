/*
 * A Hilt module that binds the ExploreRepository interface to ExploreRepositoryImpl, which Hilt
 * builds through its @Inject constructor.
 */
package ir.bratera.app.explore.data.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import ir.bratera.app.explore.data.repository.ExploreRepository
import ir.bratera.app.explore.data.repository.ExploreRepositoryImpl

@Module
@InstallIn(ActivityRetainedComponent::class)
object ExploreModule {

    /**
     * Because this is ActivityRetainedScoped, one repository instance is shared for as long as the
     * activity-retained component lives.
     */
    @Provides
    @ActivityRetainedScoped
    fun provideExploreRepository(
        exploreRepository: ExploreRepositoryImpl,
    ): ExploreRepository {
        return exploreRepository
    }
}
