package com.bratera.app.feature.chat.chat_list.domain.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class WebsocketModel(val type: Type, val data: Data) {

    abstract class Data {
        /**
         * Warning is not a data class, so two instances are equal only by reference. Every field
         * is nullable because any key may be missing.
         */
        class Warning(
            @SerializedName("description")
            val description: String?,
            @SerializedName("type")
            val type: String?,
            @SerializedName("chat_id")
            val chatId: Long?,
            @SerializedName("icon")
            val icon: String?
        ) : Data() {
            /**
             * Every parameter has a default, so Kotlin adds a no-arg constructor; Gson then uses
             * it, and keys missing from the JSON keep these defaults.
             */
            data class ButtonItem(
                @SerializedName("color")
                val color: String? = null,
                @SerializedName("publish_event")
                val publishEvent: PublishEvent? = null,
                @SerializedName("action_type")
                val actionType: String? = null,
                @SerializedName("variant")
                val variant: String? = null,
                @SerializedName("icon")
                val icon: String? = null,
                @SerializedName("text")
                val text: String? = null,
                @SerializedName("action_meta")
                val actionMeta: ActionMeta? = null
            ) {
                data class PublishEvent(
                    @SerializedName("data")
                    val data: EventData? = null,
                    @SerializedName("name")
                    val name: String? = null
                ) {
                    data class EventData(
                        @SerializedName("type")
                        val type: String? = null,
                        @SerializedName("chat_id")
                        val chatId: Long? = null
                    ) {
                        /**
                         * This prints the label "Data" rather than the class name "EventData";
                         * equals and hashCode still come from the data class.
                         */
                        override fun toString(): String = "Data(type=$type, chatId=$chatId)"
                    }
                }

                data class ActionMeta(
                    @SerializedName("url")
                    val url: String? = null,
                    @SerializedName("endpoint")
                    val endpoint: String? = null,
                    @SerializedName("method")
                    val method: String? = null,
                    @SerializedName("body")
                    val body: JsonElement? = null,
                    @SerializedName("params")
                    val params: JsonElement? = null
                )
            }

            data class CouponCode(
                @SerializedName("code")
                val code: String? = null,
                @SerializedName("description")
                val description: String? = null
            )
        }
    }

    /**
     * Incoming strings must match stringValue exactly, including case.
     */
    enum class Type(val stringValue: String) {
        NewMessage("message.new.notify"),
        SenderNewMessage("message.new.notify.sender"),
        DeleteMessage("message.delete.notify"),
        EditMessage("message.edit.notify"),
        MessageSeen("message.seen.notify"),
        UpdateLastSeen("chat.last_seen.notify"),
        DeleteChat("chat.deleted.notify"),
        Warning("chat.private.warn"),
        Unknown("");

        companion object {
            // Falls back to Unknown when no entry matches the given string.
            fun getType(type: String?): Type {
                return Type.entries.firstOrNull { it.stringValue == type } ?: Unknown
            }
        }
    }
}
