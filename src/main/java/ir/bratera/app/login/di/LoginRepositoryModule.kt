package ir.bratera.app.login.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import ir.bratera.app.login.data.LoginRepositoryImpl
import ir.bratera.app.login.data.NewLoginRepository

@Module
@InstallIn(ActivityRetainedComponent::class)
object LoginRepositoryModule {

    /** Binds the login repository interface to the constructor-injected implementation. */
    @Provides
    fun provideNewLoginRepository(loginRepositoryImpl: LoginRepositoryImpl): NewLoginRepository =
        loginRepositoryImpl
}
