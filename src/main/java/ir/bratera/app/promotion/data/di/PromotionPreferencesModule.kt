/*
 * Binds the promotion preferences abstraction for the whole app, so anything injecting
 * PromotionPreferencesHelper receives the PromotionPreferencesHelperImp that Hilt builds.
 */
package ir.bratera.app.promotion.data.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import ir.bratera.app.promotion.data.local.PromotionPreferencesHelperImp
import ir.bratera.app.promotion.domain.data.PromotionPreferencesHelper

@InstallIn(SingletonComponent::class)
@Module
object PromotionPreferencesModule {
    @Provides
    fun providePreferences(pref: PromotionPreferencesHelperImp): PromotionPreferencesHelper {
        return pref
    }
}
