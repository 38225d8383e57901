/*
 * Supplies the server-call logging API to Hilt's activity-retained graph, generating
 * ServerCallsTrackerApi from the OldRetrofit-qualified Retrofit instance.
 */
package ir.bratera.app.server_call_logging.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import ir.bratera.app.common.di.OldRetrofit
import ir.bratera.app.server_call_logging.data.remote.ServerCallsTrackerApi
import retrofit2.Retrofit

@Module
@InstallIn(ActivityRetainedComponent::class)
object ServerCallsTrackerRemoteModule {

    @Provides
    @ActivityRetainedScoped
    fun provideServerCallsTrackerApi(@OldRetrofit retrofit: Retrofit): ServerCallsTrackerApi {
        // Retrofit builds the implementation from the interface's annotations, and the scope keeps
        // one shared instance per retained scope.
        return retrofit.create(ServerCallsTrackerApi::class.java)
    }

}
