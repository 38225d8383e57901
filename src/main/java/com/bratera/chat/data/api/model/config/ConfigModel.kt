/*
 * Describes one configuration entry as Gson reads it from JSON. Each entry has a key, a raw
 * integer type and a nested value object that groups crisis flags, feature flags, force-update
 * text, request durations and validation rules. Each @SerializedName string must match the JSON
 * key exactly, so renaming a property is harmless but editing the string breaks parsing. Every
 * property is nullable, so callers must handle a missing key or a JSON null at each level of
 * nesting.
 */
package com.bratera.chat.data.api.model.config

import com.bratera.chat.live_data_service.LiveChatService
import com.google.gson.annotations.SerializedName

/**
 * This is the top-level record, and nothing here checks valueType against the shape of value.
 */
data class ConfigModel(
    @SerializedName("key")
    val key: String?,
    @SerializedName("value")
    val value: Value?,
    @SerializedName("value_type")
    val valueType: Int?
) {
    /**
     * Gson skips JSON keys that have no property here. The last three parameters default to null,
     * so Kotlin callers can build a Value without them.
     */
    data class Value(
        @SerializedName("cache_status")
        val cacheStatus: CacheStatus?,
        @SerializedName("chat_crisis_flags")
        val chatCrisisFlags: ChatCrisisFlags?,
        @SerializedName("data_service_base_url")
        val dataServiceBaseUrl: String?,
        @SerializedName("features_flag")
        val featuresFlag: FeaturesFlag?,
        @SerializedName("force_update")
        val forceUpdate: ForceUpdate?,
        @SerializedName("request_duration")
        val requestDuration: RequestDuration?,
        @SerializedName("user_online")
        val userOnline: Long?,
        @SerializedName("validation_rules")
        val validationRules: ValidationRules?,
        @SerializedName("black_list")
        val blackList: ArrayList<Int>?,
        @SerializedName("live_chat_service")
        val liveChatService: LiveChatService? = null,
        @SerializedName("centrifuge_users")
        val centrifugeUsers: ArrayList<Long>? = null,
        @SerializedName("centrifuge_min_sdk")
        val centrifugeMinSdk: Int? = null
    )

    /**
     * A JSON number outside Int range here makes the whole parse fail instead of being clamped.
     */
    data class CacheStatus(
        @SerializedName("android_cache_version")
        val androidCacheVersion: Int?
    )

    /**
     * Each flag is a nullable Boolean, so readers get three states (true, false, or absent/null)
     * and must decide what null means.
     */
    data class ChatCrisisFlags(
        @SerializedName("attach_product")
        val attachProduct: Boolean?,
        @SerializedName("block_contact")
        val blockContact: Boolean?,
        @SerializedName("chat")
        val chat: Boolean?,
        @SerializedName("chat_tab")
        val chatTab: Boolean?,
        @SerializedName("delete_chat")
        val deleteChat: Boolean?,
        @SerializedName("delete_message")
        val deleteMessage: Boolean?,
        @SerializedName("direct_modal")
        val directModal: Boolean?,
        @SerializedName("icon_in_header")
        val iconInHeader: Boolean?,
        @SerializedName("is_typing")
        val isTyping: Boolean?,
        @SerializedName("last_activity")
        val lastActivity: Boolean?,
        @SerializedName("pin_product")
        val pinProduct: Boolean?,
        @SerializedName("pusher")
        val pusher: Boolean?,
        @SerializedName("search_chat_list")
        val searchChatList: Boolean?,
        @SerializedName("send_picture")
        val sendPicture: Boolean?,
        @SerializedName("send_voice")
        val sendVoice: Boolean?,
        @SerializedName("touchpoint_float_box")
        val touchpointFloatBox: Boolean?,
        @SerializedName("touchpoint_product_category")
        val touchpointProductCategory: Boolean?,
        @SerializedName("touchpoint_product_page")
        val touchpointProductPage: Boolean?,
        @SerializedName("touchpoint_user")
        val touchpointUser: Boolean?,
        @SerializedName("touchpoint_vendor_page")
        val touchpointVendorPage: Boolean?,
        @SerializedName("unseen_chat_list_filter")
        val unseenChatListFilter: Boolean?,
        @SerializedName("unseen_message_count_chat")
        val unseenMessageCountChat: Boolean?,
        @SerializedName("send_message")
        val sendMessage: Boolean?,
    )

    /**
     * isTyping also appears in ChatCrisisFlags, and the two values are parsed independently of
     * each other.
     */
    data class FeaturesFlag(
        @SerializedName("group")
        val group: Boolean?,
        @SerializedName("is_typing")
        val isTyping: Boolean?,
        @SerializedName("location")
        val location: Boolean?,
        @SerializedName("voice")
        val voice: Boolean?
    )

    /**
     * Both fields stay plain strings, and moduleVersion is not parsed or compared here.
     */
    data class ForceUpdate(
        @SerializedName("module_version")
        val moduleVersion: String?,
        @SerializedName("force_message")
        val forceMessage: String?
    )

    /**
     * The fields mix Int and Long, so the socket durations have different ranges, and no unit is
     * given in the model.
     */
    data class RequestDuration(
        @SerializedName("default")
        val default: Int?,
        @SerializedName("last_activity_in_chat")
        val lastActivityInChat: Long?,
        @SerializedName("socket_connected")
        val socketConnected: Int?,
        @SerializedName("socket_non_connected")
        val socketNonConnected: Long?
    )

    /**
     * imageSize is one nullable integer, and no bounds are checked when it is parsed.
     */
    data class ValidationRules(
        @SerializedName("image_size")
        val imageSize: Int?
    )
}
