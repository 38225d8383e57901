/*
 * Hilt bindings for the promotion feature. Each provider returns its injected implementation as
 * the domain interface, so callers depend only on the preferences helper, repository and use case
 * types. The implementations get their own dependencies through their constructors.
 */
package ir.bratera.app.promotion.data.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

import ir.bratera.app.promotion.data.local.PromotionPreferencesHelperImp
import ir.bratera.app.promotion.data.repository.PromotionRepositoryImp
import ir.bratera.app.promotion.domain.data.PromotionPreferencesHelper
import ir.bratera.app.promotion.domain.repository.PromotionRepository
import ir.bratera.app.promotion.domain.useCase.PromotionUseCase
import ir.bratera.app.promotion.domain.useCase.PromotionUseCaseImp

/**
 * Installed in ActivityRetainedComponent, so these bindings reach that component and its children,
 * such as view models. The providers are unscoped.
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
class PromotionDIModule {

    @Provides
    fun providePreferences(pref: PromotionPreferencesHelperImp): PromotionPreferencesHelper = pref

    @Provides
    fun provideRepository(repository: PromotionRepositoryImp): PromotionRepository = repository

    @Provides
    fun provideUseCase(useCase: PromotionUseCaseImp): PromotionUseCase = useCase
}
