/*
 * Builds one OkHttpClient with 20-second connect and read timeouts and no retry on connection
 * failure. Its DurationListener feeds the shared ApiDurationHolder.
 */
package ir.bratera.app.datacenter.data

import ir.bratera.app.datacenter.DurationListener
import ir.bratera.app.datacenter.domain.ApiDurationHolder

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

class RemoteSource {

    val getOkHttpClient: OkHttpClient =
        OkHttpClient.Builder().connectTimeout(20000, TimeUnit.MILLISECONDS)
            .readTimeout(20000, TimeUnit.MILLISECONDS)
            .retryOnConnectionFailure(false)
            .eventListener(DurationListener(ApiDurationHolder.instance))
            .build()
}
