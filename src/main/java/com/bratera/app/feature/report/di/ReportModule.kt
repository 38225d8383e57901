package com.bratera.app.feature.report.di

import com.bratera.app.feature.report.data.repository.ReportRepositoryImpl
import com.bratera.app.feature.report.domain.repository.ReportRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object ReportModule {

    @Provides
    fun provideReportRepository(reportRepositoryImpl: ReportRepositoryImpl): ReportRepository =
        reportRepositoryImpl
}
