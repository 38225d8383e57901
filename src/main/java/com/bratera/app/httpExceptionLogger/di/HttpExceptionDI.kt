package com.bratera.app.httpExceptionLogger.di

import android.content.Context
import com.bratera.app.httpExceptionLogger.storage.HttpExceptionStore
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object HttpExceptionDI {

    /** One store for the app, in its own preferences file. */
    @Provides
    @Singleton
    fun provideHttpExceptionStore(@ApplicationContext context: Context): HttpExceptionStore =
        HttpExceptionStore(context.getSharedPreferences("http_exception_logger", Context.MODE_PRIVATE))
}
