/*
 * Retrofit interface that fetches client configuration flags from an absolute URL, sending
 * parse-data=true by default.
 */
package com.bratera.chat.data.api.service

import com.bratera.chat.data.api.model.config.ConfigModel
import retrofit2.http.GET
import retrofit2.http.Query

interface ConfigService {
    @GET("https://feature-flag.marketplace.example/api_v1.0/flags/chat_client_configs")
    suspend fun getConfigs(@Query("parse-data") parseData: Boolean = true): ConfigModel
}
