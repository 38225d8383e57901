package com.bratera.app.feature.chat.chat_list.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.time.OffsetDateTime
import org.json.JSONArray
import org.json.JSONObject

/**
 * Kept from shrinking and renaming because Gson fills these types by reflection, matching JSON
 * keys to fields at runtime.
 */
@Keep
class WebsocketModel {
    /**
     * Both fields are private; getData is the only accessor, so event is read nowhere outside this
     * class.
     */
    data class DataResponse(
        @SerializedName("event")
        private val event: EventType,
        @SerializedName("data")
        private val data: Data,
    ) {
        enum class EventType {
            @SerializedName("new_chat")
            NewMessage,

            @SerializedName("last_seen")
            UpdateLastSeen,

            @SerializedName("change_queue_effect")
            UpdateQueue
        }

        fun getData(): Data = data

        companion object {

            /**
             * Produces {"event":"getUsersInfo","data":{"users":[]}}. The outgoing event name is
             * not the incoming "last_seen", and the users array is always sent empty.
             */
            fun buildUpdateLastSeenFormat(): String {
                return JSONObject().apply {
                    put("event", "getUsersInfo")
                    put("data", JSONObject().apply {
                        put("users", JSONArray())
                    })
                }.toString()
            }
        }
    }

    sealed class Data {
        /**
         * The empty constructor and null defaults let Gson create the instance and then write the
         * private fields reflectively. Keys absent from the payload stay null, so every field must
         * be treated as optional.
         */
        class NewChat() : Data() {

            @SerializedName("id")
            private val id: Long? = null


            @SerializedName("preview")
            private val preview: String? = null


            @SerializedName("express_id")
            private val expressId: Long? = null

            @SerializedName("created_at")
            private val createdAt: OffsetDateTime? = null

            @SerializedName("is_seen")
            private val isSeen: Boolean? = null

            @SerializedName("user_seen")
            private val userSeen: Boolean? = null


            @SerializedName("chat_type")
            private val chatType: Int? = null

            @SerializedName("relation_type")
            private val relationType: Long? = null

            private val entityId: Long? = null

            @SerializedName("is_deleted")
            private val isDeleted: Boolean? = null


            @SerializedName("sender_id")
            private val senderId: Long? = null

            /**
             * Wire names with shop_ map to vendor fields, and those with receiver_ map to customer
             * fields. Keep these pairings when renaming.
             */
            @SerializedName("shop_id")
            private val vendorId: Long? = null

            @SerializedName("receiver_id")
            private val customerId: Long? = null

            @SerializedName("receiver_avatar_id")
            private val customerAvatarId: Int? = null

            @SerializedName("message_type")
            private val messageType: String? = null

            @SerializedName("time_at")
            private val timeAt: String? = null

            @SerializedName("user_new_chat_count")
            private val userNewChatCount: Int? = null

            @SerializedName("time_icon")
            private val timeIcon: String? = null

            @SerializedName("timer")
            private val timer: String? = null

            @SerializedName("message")
            private val message: Message? = null

           @SerializedName("receiver_username")
            private val customerUsername: String? = null

            @SerializedName("receiver_online_in")
            private val customerOnlineIn: String? = null



            @SerializedName("shop_verified")
            private val vendorVerified: Boolean? = null

            @SerializedName("shop_has_accuracy")
            private val vendorHasAccuracy: Boolean? = null

            @SerializedName("shop_title")
            private val vendorTitle: String? = null

            @SerializedName("shop_vendor_status")
            private val vendorStatus: String? = null

            @SerializedName("shop_vendor_status_icon_url")
            private val vendorStatusIconUrl: String? = null

            @SerializedName("shop_responsive")
            private val vendorResponsive: Int? = null

            @SerializedName("relation")
            private val relation: Relation? = null

            @Keep
            class Message() {

                @SerializedName("id")
                private val id: Long? = null


                @SerializedName("context_data")
                private val contextData: List<String?>? = null

                @SerializedName("content")
                private val content: Content? = null

                @SerializedName("is_create_order")
                private val isCreateOrder: Boolean? = null

                @SerializedName("private_chat")
                private val privateChat: Boolean? = null

                @SerializedName("context_type")
                private val contextType: String? = null

                @SerializedName("message_type")
                private val messageType: String? = null


                @SerializedName("target_id")
                private val targetId: Long? = null

                @SerializedName("target_type")
                private val targetType: String? = null


                @Keep
                data class Content(
                    @SerializedName("links")
                    val links: List<Link?>?,
                    @SerializedName("files")
                    val files: List<File?>?,
                    @SerializedName("text")
                    val text: String?,
                    @SerializedName("entity_id")
                    val entityId: Long?,
                    @SerializedName("location")
                    val location: Location?,
                ) {
                    @Keep
                    data class File(
                        @SerializedName("id")
                        val id: Long? = null,
                        @SerializedName("url")
                        val url: String? = null,
                        @SerializedName("size")
                        val size: Long? = null,
                        @SerializedName("duration")
                        val duration: Long? = null,
                        @SerializedName("width")
                        val width: Int? = null,
                        @SerializedName("height")
                        val height: Int? = null,
                    )

                    @Keep
                    data class Link(
                        @SerializedName("url")
                        val url: String?,
                        @SerializedName("start_index")
                        val startIndex: Long?,
                        @SerializedName("end_index")
                        val endIndex: Long?,
                        @SerializedName("is_bratera_link")
                        val isBrateraLink: Boolean?,
                    )

                    /**
                     * geo_length fills longitude and geo_width fills latitude. Swapping the
                     * annotations would transpose the coordinates.
                     */
                    @Keep
                    data class Location(
                        @SerializedName("geo_length")
                        val longitude: Double? = null,
                        @SerializedName("geo_width")
                        val latitude: Double? = null,
                    )
                }

            }

        }

        /**
         * Other and UpdateLastSeen carry no fields, so any payload values sent with them are
         * dropped.
         */
        class Other : Data()


        class UpdateLastSeen : Data()
    }

}
