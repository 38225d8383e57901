/*
 * Stamps every outgoing request with an X-Client-Info header holding a JSON description of the app
 * and device. The JSON is rebuilt on each request from NetworkModule.getModuleConfig(), and
 * header() replaces any value already set. Vendor builds also get a name field and a deviceApi
 * field.
 */
package com.bratera.app.network.interceptor

import android.util.Log

import com.bratera.app.NetworkModule
import com.bratera.app.common.Applications

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

class ClientInfoHeaderInterceptor @Inject constructor() : Interceptor {

    private val headerKey = "X-Client-Info"

    override fun intercept(chain: Interceptor.Chain): Response {
        val headerValue = createHeaderValue()
        val newRequest = chain.request().newBuilder()
            .header(headerKey, headerValue)
            .build()
        return chain.proceed(newRequest)
    }

    /**
     * JSONObject.put drops the key when the value is null, so a missing config field is left out
     * rather than sent as null. For example, a null deviceId gives JSON with no deviceId key.
     */
    private fun createHeaderValue(): String {
        val json = JSONObject()
        val config = NetworkModule.getModuleConfig()

        try {
            json.put("version", config.appVersionName)
            json.put("deviceId", config.deviceId)
            json.put("android.version", config.androidVersion)
            json.put("platform", "android")
            json.put("project", config.project)
            if (config.app == Applications.Vendor) {
                json.put("name", "android.vendor")
                json.put("deviceApi", config.androidVersion)
            }
        } catch (e: JSONException) {
            Log.e("ClientInfoHeaderInterceptor", "Error in creating $headerKey header")
            e.printStackTrace()
        }
        return json.toString()
    }

}
