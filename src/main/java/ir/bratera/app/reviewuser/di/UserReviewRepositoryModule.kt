/*
 * Binds the NewReviewRepository interface to NewReviewRepositoryImpl for Hilt; because the
 * provider is activity-retained scoped, everything injecting the interface within one retained
 * activity scope shares one instance.
 */
package ir.bratera.app.reviewuser.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import ir.bratera.app.reviewuser.data.NewReviewRepository
import ir.bratera.app.reviewuser.data.NewReviewRepositoryImpl

@Module
@InstallIn(ActivityRetainedComponent::class)
object UserReviewRepositoryModule {

    @Provides
    @ActivityRetainedScoped
    fun provideUserReviewRepository(reviewRepositoryImpl: NewReviewRepositoryImpl):
            NewReviewRepository = reviewRepositoryImpl

}
