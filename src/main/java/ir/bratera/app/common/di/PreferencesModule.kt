/*
 * Hilt module that provides the private enumerator SharedPreferences file, tagged with
 * EnumeratorSharedPrefs and built from the application context.
 */
package ir.bratera.app.common.di

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class PreferencesModule {

    @Provides
    @Reusable
    @EnumeratorSharedPrefs
    fun provideEnumeratorSharedPreferences(
        @ApplicationContext context: Context
    ): SharedPreferences {
        // MODE_PRIVATE limits the file to this app; every call with the same name gets the same
        // file.
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }

    companion object {
        private const val PREF_NAME = "ENUMERATOR_PREFERENCES"
    }
}
