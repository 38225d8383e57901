/*
 * Binds the ReportRepository interface to ReportRepositoryImpl for Hilt, so anything injecting
 * ReportRepository, such as ReportUseCase, gets one instance per activity-retained scope, which
 * lasts across configuration changes.
 */
package com.bratera.app.feature.report.bugreport.di

import com.bratera.app.feature.report.bugreport.data.repository.ReportRepositoryImpl
import com.bratera.app.feature.report.bugreport.domain.repository.ReportRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped

@Module
@InstallIn(ActivityRetainedComponent::class)
object ReportModule {

    @Provides
    @ActivityRetainedScoped
    fun provideRepository(
        reportRepositoryImpl: ReportRepositoryImpl
    ): ReportRepository {
        return reportRepositoryImpl
    }
}
