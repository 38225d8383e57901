/*
 * OkHttp interceptor that records each I/O failure of a call in HttpExceptionStore, with the URL,
 * exception class name and message under the network_api_error category, then rethrows it so the
 * call still fails. Responses with HTTP error codes pass through unrecorded.
 */
package com.bratera.app.httpExceptionLogger

import android.content.Context
import com.bratera.app.httpExceptionLogger.storage.HttpExceptionModel
import com.bratera.app.httpExceptionLogger.storage.HttpExceptionStore
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class HttpExceptionLoggerInterceptor
@Inject constructor(
    @ApplicationContext val context: Context,
    private val store: HttpExceptionStore
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            return chain.proceed(chain.request())
        } catch (e: IOException) {
            store.addEvents(
                HttpExceptionModel(
                    url = chain.request().url.toString(),
                    exceptionType = e::class.java.simpleName,
                    exceptionMessage = e.message.orEmpty(),
                    exceptionCategory = "network_api_error"
                )
            )
            throw e
        }
    }
}
