package com.bratera.app.network.interceptor

import com.bratera.app.network.NetworkConstants

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the X-Creation-Tags header only when a call sets it to a value; a blank one is dropped.
 */
class CreationTagsHeaderInterceptor @Inject constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val tags = request.header(NetworkConstants.CREATION_TAGS_HEADER_KEY)
        if (tags == null || tags.isNotBlank()) return chain.proceed(request)
        return chain.proceed(
            request.newBuilder()
                .removeHeader(NetworkConstants.CREATION_TAGS_HEADER_KEY)
                .build()
        )
    }
}
