package com.bratera.chat.data.api.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Logs each chat request line and its response status.
 */
class LoggingInterceptor : Interceptor {
    private val delegate = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC }

    override fun intercept(chain: Interceptor.Chain): Response = delegate.intercept(chain)
}
