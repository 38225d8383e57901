package com.bratera.app.network.util

import java.io.IOException
import javax.inject.Inject
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

/**
 * Asks an IP echo service for this device's public address. The reply is either JSON with an
 * "ip" field or the bare address as text.
 */
class IpFetcher @Inject constructor() {

    private val client = OkHttpClient()

    /** Calls [callback] once, on OkHttp's thread, with the address or with the exception. */
    fun getPublicIpWithCallBack(url: String, callback: (String?, Exception?) -> Unit) {
        val request = try {
            Request.Builder().url(url).build()
        } catch (e: IllegalArgumentException) {
            callback(null, e)
            return
        }
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                callback(null, e)
            }

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    val body = it.body?.string()?.trim()
                    if (!it.isSuccessful || body.isNullOrEmpty()) {
                        callback(null, IOException("ip request failed: ${it.code}"))
                        return
                    }
                    val ip = try {
                        JSONObject(body).optString("ip").ifEmpty { null }
                    } catch (e: JSONException) {
                        body
                    }
                    callback(ip, null)
                }
            }
        })
    }
}
