/*
 * Lets Hilt supply VariationRepositoryImpl wherever VariationRepository is requested.
 */
package ir.bratera.app.variation.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import ir.bratera.app.variation.data.repository.VariationRepositoryImpl
import ir.bratera.app.variation.domain.repository.VariationRepository

@Module
@InstallIn(ActivityRetainedComponent::class)
object VariationRepositoryModule {
    @Provides
    fun getRepository(repository: VariationRepositoryImpl): VariationRepository {
        return repository
    }
}
