/*
 * Posts a bulk of tracking items as JSON to a remote log endpoint, with the log type filled into
 * the URL path and a token sent in the authorization header.
 */
package com.bratera.tracker.datasource.service

import android.util.Log
import converter.JsonConverter
import entity.TrackingItem
import model.LogBulk
import org.springframework.http.HttpEntity
import org.springframework.http.HttpHeaders
import org.springframework.web.client.RestTemplate

class SpringApiService {
    companion object {
        val instance by lazy { SpringApiService() }
    }

    suspend fun sendLogBulk(type: String, data: LogBulk<out TrackingItem>, token: String ) {
        val rt = RestTemplate()
        // JsonConverter is added so the LogBulk body can be written as JSON. The response is read
        // as Void, so nothing is parsed from it.
        rt.messageConverters.add(JsonConverter())
        val headers = HttpHeaders()
        headers.set("authorization",token)
        Log.d("data_lake","data lake use token")
        val entity = HttpEntity(data, headers)
        // {type} is expanded from the trailing argument, so type "event" posts to
        // .../log/event/bulk. A 4xx or 5xx response makes RestTemplate throw, and the caller
        // catches it.
        rt.postForEntity(
            "https://logs.example/api_v1.0/log/{type}/bulk",
            entity,
            Void::class.java,
            type
        )
    }
}
