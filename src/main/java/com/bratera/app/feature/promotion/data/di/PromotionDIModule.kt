/*
 * Tells Hilt which concrete class to supply whenever the promotion feature's repository, reader,
 * use-case or preferences interface is requested. It is installed in the activity-retained
 * component, so these bindings are visible there and in its child components. Each provider
 * receives an injectable implementation and returns it unchanged under its interface type.
 * PromotionRepositoryImp is exposed under two interfaces.
 */
package com.bratera.app.feature.promotion.data.di

import com.bratera.app.feature.promotion.data.local.PromotionPreferencesHelperImp
import com.bratera.app.feature.promotion.data.repository.PromotionRepositoryImp
import com.bratera.app.feature.promotion.domain.data.PromotionPreferencesHelper
import com.bratera.app.feature.promotion.domain.repository.PromotionReader
import com.bratera.app.feature.promotion.domain.repository.PromotionRepository
import com.bratera.app.feature.promotion.domain.useCase.FetchPromotionUseCase
import com.bratera.app.feature.promotion.domain.useCase.FetchPromotionUseCaseImpl
import com.bratera.app.feature.promotion.domain.useCase.ReDownloadMissingMediaUseCase
import com.bratera.app.feature.promotion.domain.useCase.ReDownloadMissingMediaUseCaseImpl
import com.bratera.app.feature.promotion.domain.useCase.ValidatePromotionUseCase
import com.bratera.app.feature.promotion.domain.useCase.ValidatePromotionUseCaseImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
class PromotionDIModule {
    @Provides
    fun provideRepository(repository: PromotionRepositoryImp): PromotionRepository = repository

    /**
     * These providers carry no scope, so PromotionRepository and PromotionReader resolve to the
     * same instance only if PromotionRepositoryImp is scoped itself.
     */
    @Provides
    fun provideReader(repository: PromotionRepositoryImp): PromotionReader = repository

    @Provides
    fun provideFetchUseCase(impl: FetchPromotionUseCaseImpl): FetchPromotionUseCase = impl

    @Provides
    fun provideReDownloadUseCase(impl: ReDownloadMissingMediaUseCaseImpl): ReDownloadMissingMediaUseCase = impl

    @Provides
    fun provideValidateUseCase(impl: ValidatePromotionUseCaseImpl): ValidatePromotionUseCase = impl

    @Provides
    fun providePreferences(pref: PromotionPreferencesHelperImp): PromotionPreferencesHelper = pref

}
