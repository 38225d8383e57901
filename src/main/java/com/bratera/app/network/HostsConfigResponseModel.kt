/*
 * Maps a JSON hosts-configuration response onto nested data classes through Gson's SerializedName
 * keys, from a top-level status and data envelope down to two Config objects that each hold twenty
 * host strings. Every property is nullable and defaults to null, so a key absent from the JSON
 * leaves its property null instead of failing the parse, and callers must null-check at each
 * level. The classes hold no logic or shared state, only the shape that deserialization fills.
 */
package com.bratera.app.network

import com.google.gson.annotations.SerializedName

/**
 * The outer status comes from the top-level "status" key and is independent of Data.status, which
 * is read from the nested object's own "status" key, so the two can differ.
 */
data class HostsConfigResponseModel(
    @SerializedName("data") val data: Data? = null,
    @SerializedName("status") val status: Int? = null,
) {
    /**
     * dateUpdated keeps the raw JSON string, and nothing here parses it as a date.
     */
    data class Data(
        @SerializedName("dateUpdated") val dateUpdated: String? = null,
        @SerializedName("features") val features: Features? = null,
        @SerializedName("status") val status: Int? = null,
    ) {
        /**
         * The JSON key "main_host_config" fills updateConfig and "dev_host_config" fills
         * devConfig, and either stays null when its key is missing.
         */
        data class Features(
            @SerializedName("main_host_config") val updateConfig: MainHostConfig? = null,
            @SerializedName("dev_host_config") val devConfig: DevHostConfig? = null,
        ) {

            /**
             * Host values sit one level deeper under "defaultValue", so reading one takes
             * devConfig?.defaultValue?.coreHost, for example.
             */
            data class DevHostConfig(
                @SerializedName("defaultValue") val defaultValue: Config? = null,
            ) {
                /**
                 * Has the same twenty keys as MainHostConfig.Config but is a distinct type, so one
                 * cannot be passed where the other is expected, and adding a host key means
                 * editing both classes.
                 */
                data class Config(
                    @SerializedName("default_base_host") val defaultBaseHost: String? = null,
                    @SerializedName("core_host") val coreHost: String? = null,
                    @SerializedName("order_host") val orderHost: String? = null,
                    @SerializedName("order_processing_host") val orderProcessingHost: String? = null,
                    @SerializedName("auth_host") val authHost: String? = null,
                    @SerializedName("automation_host") val automationHost: String? = null,
                    @SerializedName("chat_host") val chatHost: String? = null,
                    @SerializedName("feedback_host") val feedbackHost: String? = null,
                    @SerializedName("khabarchin_host") val khabarchinHost: String? = null,
                    @SerializedName("notification_host") val notificationHost: String? = null,
                    @SerializedName("report_host") val reportHost: String? = null,
                    @SerializedName("review_host") val reviewHost: String? = null,
                    @SerializedName("story_host") val storyHost: String? = null,
                    @SerializedName("uploadio_host") val uploadioHost: String? = null,
                    @SerializedName("search_host") val searchHost: String? = null,
                    @SerializedName("api_host") val apiHost: String? = null,
                    @SerializedName("webview_host") val webViewHost: String? = null,
                    @SerializedName("user_activity_host") val userActivityHost: String? = null,
                    @SerializedName("app_store_host") val appStoreHost: String? = null,
                    @SerializedName("conversation_host") val conversationHost: String? = null,
                )
            }

            /**
             * Mirrors DevHostConfig, so its hosts are reached through updateConfig?.defaultValue.
             */
            data class MainHostConfig(
                @SerializedName("defaultValue") val defaultValue: Config? = null,
            ) {
                /**
                 * Each field keeps the JSON string unchanged, with no URL checking here, and an
                 * empty string stays empty instead of becoming null.
                 */
                data class Config(
                    @SerializedName("default_base_host") val defaultBaseHost: String? = null,
                    @SerializedName("core_host") val coreHost: String? = null,
                    @SerializedName("order_host") val orderHost: String? = null,
                    @SerializedName("order_processing_host") val orderProcessingHost: String? = null,
                    @SerializedName("auth_host") val authHost: String? = null,
                    @SerializedName("automation_host") val automationHost: String? = null,
                    @SerializedName("chat_host") val chatHost: String? = null,
                    @SerializedName("feedback_host") val feedbackHost: String? = null,
                    @SerializedName("khabarchin_host") val khabarchinHost: String? = null,
                    @SerializedName("notification_host") val notificationHost: String? = null,
                    @SerializedName("report_host") val reportHost: String? = null,
                    @SerializedName("review_host") val reviewHost: String? = null,
                    @SerializedName("story_host") val storyHost: String? = null,
                    @SerializedName("uploadio_host") val uploadioHost: String? = null,
                    @SerializedName("search_host") val searchHost: String? = null,
                    @SerializedName("api_host") val apiHost: String? = null,
                    @SerializedName("webview_host") val webViewHost: String? = null,
                    @SerializedName("user_activity_host") val userActivityHost: String? = null,
                    @SerializedName("app_store_host") val appStoreHost: String? = null,
                    @SerializedName("conversation_host") val conversationHost: String? = null,
                )
            }
        }
    }
}
