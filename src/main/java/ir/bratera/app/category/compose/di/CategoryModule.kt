/*
 * Hilt module that wires the category data chain. Retrofit builds the API service, which is
 * injected into CategoryRemoteDataSourceImpl, and that is injected into CategoryRepositoryImpl.
 * Each binding is scoped to the activity-retained component, so one instance is shared within that
 * scope and survives configuration changes. A Retrofit instance must be available in this
 * component or a parent one.
 */
package ir.bratera.app.category.compose.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import ir.bratera.app.category.compose.data.remote.CategoryRemoteApiService
import ir.bratera.app.category.compose.data.remote.CategoryRemoteDataSourceImpl
import ir.bratera.app.category.compose.data.repository.CategoryRepositoryImpl
import ir.bratera.app.category.compose.data.source.CategoryRemoteDatasource
import ir.bratera.app.category.compose.domain.repository.CategoryRepository
import retrofit2.Retrofit

@Module
@InstallIn(ActivityRetainedComponent::class)
object CategoryModule {

    @Provides
    @ActivityRetainedScoped
    fun provideApiService(retrofit: Retrofit): CategoryRemoteApiService {
        // retrofit.create builds a proxy implementation of the annotated interface at runtime.
        return retrofit.create(CategoryRemoteApiService::class.java)
    }

    @Provides
    @ActivityRetainedScoped
    fun provideDataSource(categoryRemote: CategoryRemoteDataSourceImpl): CategoryRemoteDatasource {
        return categoryRemote
    }

    @Provides
    @ActivityRetainedScoped
    fun provideRepository(categoryRepositoryImpl: CategoryRepositoryImpl): CategoryRepository {
        return categoryRepositoryImpl

    }
}
