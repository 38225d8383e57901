/*
 * Binds CategoryRepository to CategoryRepositoryImpl in Hilt's activity-retained component, so
 * every injection point asking for the interface gets that implementation.
 */
package com.bratera.app.feature.categories.di

import com.bratera.app.feature.categories.data.repository.CategoryRepositoryImpl
import com.bratera.app.feature.categories.domain.repository.CategoryRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped

@Module
@InstallIn(ActivityRetainedComponent::class)
object CategoryModule {

    /**
     * Only one instance is shared per retained scope, so it outlives activity recreation on
     * configuration changes.
     */
    @ActivityRetainedScoped
    @Provides
    fun provideRepository(categoryRepositoryImpl: CategoryRepositoryImpl): CategoryRepository {
        return categoryRepositoryImpl
    }
}
