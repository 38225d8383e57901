/*
 * Binds the VariationRepository interface to VariationRepositoryImpl in the activity-retained Hilt
 * component, so use cases can depend only on the interface.
 */
package ir.bratera.app.variation.data.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import ir.bratera.app.variation.data.repository.VariationRepositoryImpl
import ir.bratera.app.variation.domain.repository.VariationRepository

@InstallIn(ActivityRetainedComponent::class)
@Module
object VariationRepositoryModule {

    /**
     * There is no scope here, so each injection gets whatever instance Hilt supplies for
     * VariationRepositoryImpl.
     */
    @Provides
    fun getRepository(repository: VariationRepositoryImpl): VariationRepository {
        return repository
    }
}
