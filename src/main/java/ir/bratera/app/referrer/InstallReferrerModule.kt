/*
 * Wires the store-referrer loop into Hilt's singleton graph by declaring its provider set and
 * supplying the preferences file that holds the captured flag and pending payload.
 */
package ir.bratera.app.referrer

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.Multibinds
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class InstallReferrerModule {

    /**
     * Lets the set resolve empty when no provider is bound, so InstallReferrerManager.process()
     * exits early instead of failing injection.
     */
    @Multibinds
    abstract fun installReferrerProviders(): Set<InstallReferrerProvider>

    companion object {
        @Provides
        @InstallReferrerPrefs
        @Singleton
        fun provideInstallReferrerPrefs(
            @ApplicationContext context: Context,
        ): SharedPreferences =
            context.getSharedPreferences("install_referrer_prefs", Context.MODE_PRIVATE)
    }
}
