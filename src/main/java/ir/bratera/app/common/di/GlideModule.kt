/*
 * Hilt module that supplies a GlideHelper built from the application context; @Reusable lets Hilt
 * cache and share an instance without binding it as a strict singleton.
 */
package ir.bratera.app.common.di

import android.content.Context
import com.bratera.app.common.features.old.utils.GlideHelper
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object GlideModule {
    @Provides
    @Reusable
    fun provideGlideHelper(@ApplicationContext context: Context) = GlideHelper(context)
}
