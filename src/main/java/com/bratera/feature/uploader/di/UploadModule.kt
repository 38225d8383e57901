/*
 * Hilt module installed in the singleton component that binds UploadRepository to
 * UploadRepositoryImpl, so every injection point receives the same repository instance.
 */
package com.bratera.feature.uploader.di

import android.content.Context

import androidx.work.WorkManager

import com.bratera.app.api.uploadio.source.UploadioApiDataSource
import com.bratera.app.common.database.upload.UploadTaskDao
import com.bratera.feature.uploader.data.repository.UploadRepositoryImpl
import com.bratera.feature.uploader.domain.repository.UploadRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

/**
 * Hilt module for providing upload-related dependencies.
 */
@Module
@InstallIn(SingletonComponent::class)
object UploadModule {

    @Provides
    @Singleton
    fun provideUploadRepository(
        @ApplicationContext context: Context,
        uploadTaskDao: UploadTaskDao,
        workManager: WorkManager,
        uploadioApiDataSource: UploadioApiDataSource,
    ): UploadRepository {
        // Named arguments keep each dependency tied to its constructor parameter even if that
        // parameter order changes.
        return UploadRepositoryImpl(
            context = context,
            uploadTaskDao = uploadTaskDao,
            workManager = workManager,
            uploadioApiDataSource = uploadioApiDataSource,
        )
    }
}
