package ir.bratera.app.intro.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import ir.bratera.app.intro.data.IntroRepository
import ir.bratera.app.intro.data.IntroRepositoryImpl

@Module
@InstallIn(ActivityRetainedComponent::class)
class IntroDIModule {

    @Provides
    @ActivityRetainedScoped
    fun provideIntroRepository(repositoryImpl: IntroRepositoryImpl): IntroRepository = repositoryImpl
}
