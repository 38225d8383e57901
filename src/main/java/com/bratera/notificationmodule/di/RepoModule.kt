package com.bratera.notificationmodule.di

import com.bratera.notificationmodule.data.repository.NotificationRepositoryImpl
import com.bratera.notificationmodule.domain.repository.NotificationRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object RepoModule {

    @Provides
    fun provideRepository(repo: NotificationRepositoryImpl): NotificationRepository = repo
}
