/*
 * Hilt module that supplies the report feature's Retrofit service, data source and repository.
 * Each gets one instance per activity-retained component, so they outlive configuration changes
 * and are shared by everything injected in that scope.
 */
package ir.bratera.app.report.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import ir.bratera.app.report.data.remote.ReportApiService
import ir.bratera.app.report.data.repository.ReportRepositoryImpl
import ir.bratera.app.report.data.source.ReportRemoteDataSourceImpl
import ir.bratera.app.report.data.source.ReportRemoteDatasource
import ir.bratera.app.report.domain.repository.ReportRepository
import retrofit2.Retrofit

@Module
@InstallIn(ActivityRetainedComponent::class)
object ReportModule {

    @Provides
    @ActivityRetainedScoped
    fun provideApiService(retrofit: Retrofit): ReportApiService {
        // Builds the service implementation from the Retrofit instance, which another module must
        // bind.
        return retrofit.create(ReportApiService::class.java)
    }

    @Provides
    @ActivityRetainedScoped
    fun provideDataSource(apiHelper: ReportRemoteDataSourceImpl): ReportRemoteDatasource {
        // Exposes the implementation under its interface, so Hilt must be able to construct the
        // implementation itself.
        return apiHelper
    }

    @Provides
    @ActivityRetainedScoped
    fun provideRepository(reportRepositoryImpl: ReportRepositoryImpl): ReportRepository {
        return reportRepositoryImpl
    }
}
