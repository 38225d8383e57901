/*
 * Binds the ServerCallsTrackerRepository interface to ServerCallsTrackerRepositoryImpl inside the
 * activity-retained component. Callers inject the interface, while Hilt builds the implementation
 * through its injectable constructor.
 */
package ir.bratera.app.server_call_logging.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import ir.bratera.app.server_call_logging.data.repo.ServerCallsTrackerRepositoryImpl
import ir.bratera.app.server_call_logging.domain.repo.ServerCallsTrackerRepository

@Module
@InstallIn(ActivityRetainedComponent::class)
object ServerCallsTrackerRepoModule {

    @Provides
    @ActivityRetainedScoped
    fun provideServerCallsTrackerRepository(
        serverCallsTrackerRepositoryImpl: ServerCallsTrackerRepositoryImpl
    ): ServerCallsTrackerRepository {
        // Returning the injected instance unchanged acts purely as a binding, and the scope
        // annotation keeps one repository per retained scope.
        return serverCallsTrackerRepositoryImpl
    }

}
