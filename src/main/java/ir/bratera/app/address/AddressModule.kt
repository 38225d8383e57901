/*
 * Hilt module that binds the repository interface to its injected implementation. One instance is
 * kept per activity-retained component, surviving configuration changes.
 */
package ir.bratera.app.address

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped

@Module
@InstallIn(ActivityRetainedComponent::class)
object AddressModule {

    @Provides
    @ActivityRetainedScoped
    fun provideRepository(repositoryImpl: AddEditAddressRepositoryImpl): AddEditAddressRepository =
        repositoryImpl

}
