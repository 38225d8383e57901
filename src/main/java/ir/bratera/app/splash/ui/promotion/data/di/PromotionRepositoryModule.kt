/*
 * Exposes the promotion repository and use case interfaces by returning their injected
 * implementations, inside the Hilt component that outlives an activity's configuration changes.
 */
package ir.bratera.app.splash.ui.promotion.data.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import ir.bratera.app.splash.ui.promotion.data.repository.PromotionRepositoryImp
import ir.bratera.app.splash.ui.promotion.domain.repository.PromotionRepository
import ir.bratera.app.splash.ui.promotion.domain.useCase.PromotionUseCase
import ir.bratera.app.splash.ui.promotion.domain.useCase.PromotionUseCaseImp

@Module
@InstallIn(ActivityRetainedComponent::class)
object PromotionRepositoryModule {

    /**
     * Unscoped, so Hilt builds a fresh implementation for each request unless the implementation
     * class declares its own scope.
     */
    @Provides
    fun provideRepository(repository: PromotionRepositoryImp): PromotionRepository {
        return repository
    }

    @Provides
    fun provideUseCase(useCase: PromotionUseCaseImp): PromotionUseCase {
        return useCase
    }
}
