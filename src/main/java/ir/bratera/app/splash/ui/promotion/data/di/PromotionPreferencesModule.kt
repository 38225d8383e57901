/*
 * Binds the promotion preferences interface to its SharedPreferences-backed implementation in the
 * application-wide Hilt component.
 */
package ir.bratera.app.splash.ui.promotion.data.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import ir.bratera.app.splash.ui.promotion.data.local.PromotionPreferencesHelperImp
import ir.bratera.app.splash.ui.promotion.domain.data.PromotionPreferencesHelper

@Module
@InstallIn(SingletonComponent::class)
object PromotionPreferencesModule {

    /**
     * Unscoped, and the shown implementation carries no scope either, so each injection gets a new
     * helper.
     */
    @Provides
    fun providePreferences(pref: PromotionPreferencesHelperImp): PromotionPreferencesHelper {
        return pref
    }
}
