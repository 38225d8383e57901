package com.bratera.app.network.interceptor

import com.bratera.app.NetworkModule

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the WebView user agent that App stored in NetworkModule's config; a blank one leaves OkHttp's own.
 */
class UserAgentHeaderInterceptor @Inject constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val userAgent = NetworkModule.getModuleConfig().usrAgent
        if (userAgent.isNullOrBlank()) return chain.proceed(chain.request())
        return chain.proceed(
            chain.request().newBuilder()
                .header("User-Agent", userAgent)
                .build()
        )
    }
}
