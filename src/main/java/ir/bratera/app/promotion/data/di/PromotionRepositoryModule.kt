/*
 * Binds the promotion repository and use case interfaces to their implementations in
 * ActivityRetainedComponent, making them injectable from that graph and its child components.
 */
package ir.bratera.app.promotion.data.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import ir.bratera.app.promotion.data.repository.PromotionRepositoryImp
import ir.bratera.app.promotion.domain.repository.PromotionRepository
import ir.bratera.app.promotion.domain.useCase.PromotionUseCase
import ir.bratera.app.promotion.domain.useCase.PromotionUseCaseImp

@InstallIn(ActivityRetainedComponent::class)
@Module
object PromotionRepositoryModule {
    /**
     * Neither provider is scoped, so each injection gets whatever instance Hilt supplies for the
     * implementation class, depending on that class's own scoping.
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
