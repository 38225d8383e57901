/*
 * Creates the Retrofit-backed VariationService from the injected Retrofit instance inside the
 * activity-retained component.
 */
package ir.bratera.app.variation.data.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import ir.bratera.app.variation.data.datasource.VariationService
import retrofit2.Retrofit

@Module
@InstallIn(ActivityRetainedComponent::class)
object VariationServiceModule {

    /**
     * The scope keeps one proxy per retained component, so it survives configuration changes
     * instead of calling retrofit.create again.
     */
    @ActivityRetainedScoped
    @Provides
    fun provideApiService(retrofit: Retrofit): VariationService {
        return retrofit.create(VariationService::class.java)
    }
}
