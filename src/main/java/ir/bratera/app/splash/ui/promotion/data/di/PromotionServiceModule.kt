/*
 * Creates the promotion API client from a Retrofit instance supplied elsewhere in the graph, once
 * per activity-retained component.
 */
package ir.bratera.app.splash.ui.promotion.data.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import ir.bratera.app.splash.ui.promotion.data.remote.source.PromotionService
import retrofit2.Retrofit

@Module
@InstallIn(ActivityRetainedComponent::class)
object PromotionServiceModule {

    @Provides
    @ActivityRetainedScoped
    fun provideApiService(retrofit: Retrofit) : PromotionService {
        // Retrofit generates the client from the interface's annotated methods, and the scope
        // keeps it from being rebuilt on each injection.
        return retrofit.create(PromotionService::class.java)
    }

}
