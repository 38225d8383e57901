package com.bratera.app.currentuser.di

import android.content.Context
import android.content.SharedPreferences
import com.bratera.app.currentuser.qualifier.CurrentUserSharedPrefs
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class CurrentUserDIModule {

    companion object {
        // Name of the preferences file that CurrentUserStore writes.
        const val CURRENT_USER_PREFS_NAME = "current_user_prefs"
    }

    @Singleton
    @Provides
    @CurrentUserSharedPrefs
    fun provideCurrentUserSharedPrefs(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences(CURRENT_USER_PREFS_NAME, Context.MODE_PRIVATE)

    @Singleton
    @Provides
    @GsonCurrentUser
    fun provideGsonCurrentUser(): Gson = Gson()
}
