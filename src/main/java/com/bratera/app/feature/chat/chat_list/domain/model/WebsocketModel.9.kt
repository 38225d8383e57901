package com.bratera.app.feature.chat.chat_list.domain.model

import com.google.gson.annotations.SerializedName

data class WebsocketModel(
    val type: Type
) {
    sealed class Data {
        /**
         * Gson bypasses Kotlin defaults and leaves absent keys null, hence every field is
         * nullable; defaults only apply to direct construction, where backgroundColor alone must
         * be passed.
         */
        data class Warning(
            @SerializedName("closeable")
            val closeable: Boolean? = null,
            @SerializedName("buttons")
            val buttons: List<ButtonItem>? = null,
            @SerializedName("description")
            val description: String? = null,
            @SerializedName("position")
            val position: String? = null,
            @SerializedName("type")
            val type: String? = null,
            @SerializedName("title")
            val title: String? = null,
            @SerializedName("chat_id")
            val chatId: Long? = null,
            @SerializedName("background_color")
            val backgroundColor: String?,
            @SerializedName("icon")
            val icon: String? = null,
            @SerializedName("coupon_code")
            val couponCode: CouponCode? = null
        ) : Data()
    }
}
