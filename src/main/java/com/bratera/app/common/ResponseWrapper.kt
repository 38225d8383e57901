package com.bratera.app.common

import okhttp3.Headers

/**
 * A call's result together with the response headers; headers are null when no response came.
 */
data class ResponseWrapper<out D>(
    val dataWrapper: DataWrapper<D>,
    val headers: Headers?
)
