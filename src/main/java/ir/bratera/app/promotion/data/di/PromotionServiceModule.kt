/*
 * Creates the Retrofit-backed PromotionService from the Retrofit instance qualified with
 * @OldRetrofit, built once per activity-retained component.
 */
package ir.bratera.app.promotion.data.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import ir.bratera.app.common.di.OldRetrofit
import ir.bratera.app.promotion.data.remote.source.PromotionService
import retrofit2.Retrofit

@Module
@InstallIn(ActivityRetainedComponent::class)
object PromotionServiceModule {
    @Provides
    @ActivityRetainedScoped
    fun provideApiService(@OldRetrofit retrofit: Retrofit): PromotionService {
        return retrofit.create(PromotionService::class.java)
    }
}
