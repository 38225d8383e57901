/*
 * Supplies the profile feature's dependencies to Hilt, turning Retrofit into the API service and
 * binding the data source and repository interfaces to their implementations, one instance each
 * per activity-retained component.
 */
package ir.bratera.app.profile.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import ir.bratera.app.profile.data.remote.ProfileApiService
import ir.bratera.app.profile.data.repository.ProfileRepositoryImpl
import ir.bratera.app.profile.data.source.ProfileRemoteDataSource
import ir.bratera.app.profile.data.source.ProfileRemoteDataSourceImpl
import ir.bratera.app.profile.domain.repository.ProfileRepository
import retrofit2.Retrofit

@Module
@InstallIn(ActivityRetainedComponent::class)
object ProfileModule {
    @ActivityRetainedScoped
    @Provides
    fun provideApiService(retrofit: Retrofit): ProfileApiService {
        // Needs a Retrofit binding reachable from this component; Retrofit builds the
        // implementation from the interface's annotations.
        return retrofit.create(ProfileApiService::class.java)
    }

    @Provides
    @ActivityRetainedScoped
    fun provideDataSource(dataSource: ProfileRemoteDataSourceImpl): ProfileRemoteDataSource {
        // Hands back the injected implementation under its interface type, so
        // ProfileRemoteDataSourceImpl must itself be constructible by Hilt.
        return dataSource
    }

    @Provides
    @ActivityRetainedScoped
    fun provideRepository(repository: ProfileRepositoryImpl): ProfileRepository {
        return repository
    }

}
