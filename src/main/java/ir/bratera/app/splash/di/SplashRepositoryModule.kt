/*
 * Binds the SplashRepository interface to SplashRepositoryImpl in Hilt's activity-retained
 * component. The scope shares one implementation instance for as long as that component lives.
 */
package ir.bratera.app.splash.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import ir.bratera.app.splash.data.SplashRepository
import ir.bratera.app.splash.data.SplashRepositoryImpl

@Module
@InstallIn(ActivityRetainedComponent::class)
object SplashRepositoryModule {
    @Provides
    @ActivityRetainedScoped
    fun provideSplashRepository(splashRepositoryImpl: SplashRepositoryImpl): SplashRepository =
        splashRepositoryImpl
}
