package com.bratera.app.feature.registration.di

import com.bratera.app.feature.registration.data.repository.RegistrationRepositoryImpl
import com.bratera.app.feature.registration.domain.repository.RegistrationRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@InstallIn(ActivityRetainedComponent::class)
@Module
object RegistrationModule {

    @Provides
    fun provideRegistrationRepository(repository: RegistrationRepositoryImpl): RegistrationRepository = repository
}
