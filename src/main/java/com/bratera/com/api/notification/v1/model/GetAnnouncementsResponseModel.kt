/*
 * Describes the JSON body of an announcements response so that Gson can fill it by reflection,
 * matching each property to the key named in its @SerializedName. The top level carries a count
 * and a list of notifications. Each notification nests an actor, metadata, object and verb, and
 * the actor, object and verb each wrap their payload under a "data" key. Nearly every property is
 * nullable and defaults to null, so a key missing from the JSON leaves that property null.
 * Timestamps such as created_at stay raw strings, and nothing here parses them.
 */
package com.bratera.com.api.notification.v1.model

import com.google.gson.annotations.SerializedName

/**
 * Both fields are nullable, so callers need a null check before reading notifications or count.
 */
data class GetAnnouncementsResponseModel(
    @SerializedName("count") val count: Int? = null,
    @SerializedName("notifications") val notifications: List<Notification>? = null,
) {

    /**
     * id is the only property with neither a nullable type nor a default value. Property names
     * such as notifObject differ from their JSON keys, so renaming one in Kotlin does not change
     * what Gson reads.
     */
    data class Notification(
        @SerializedName("actor") val actor: Actor? = null,
        @SerializedName("id") val id: String,
        @SerializedName("message") val message: String? = null,
        @SerializedName("meta_data") val metaData: MetaData? = null,
        @SerializedName("object") val notifObject: Object? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("user_id") val userId: Int? = null,
        @SerializedName("verb") val verb: Verb? = null,
        @SerializedName("created_at") val createdAt: String? = null,
        @SerializedName("read_at") val readAt: String? = null,
        @SerializedName("expired_at") val expiredAt: String? = null,
    ) {

        data class Actor(
            @SerializedName("data") val actorData: Data? = null,
            @SerializedName("type") val type: String? = null,
        ) {

            /**
             * id is a Long here, while the Data classes under Object and Verb use Int. Each Data
             * is a separate nested type and can be changed on its own.
             */
            data class Data(
                @SerializedName("id") val id: Long? = null,
                @SerializedName("last_activity") val lastActivity: String? = null,
                @SerializedName("hash_id") val hashId: String? = null,
                @SerializedName("owner") val owner: Owner? = null,
            ) {

                data class Owner(
                    @SerializedName("hash_id") val hashId: String? = null,
                )
            }
        }

        /**
         * labels and icon are further nested objects, and status is an Int rather than a string.
         */
        data class MetaData(
            @SerializedName("link") val link: String? = null,
            @SerializedName("deep_link") val deepLink: String? = null,
            @SerializedName("icon_link") val iconLink: String? = null,
            @SerializedName("icon_deep_link") val iconDeepLink: String? = null,
            @SerializedName("actor_last_activity") val actorLastActivity: String? = null,
            @SerializedName("message_params") val messageParams: MessageParams? = null,
            @SerializedName("aggregation_data") val aggregationData: AggregationData? = null,
            @SerializedName("labels") val labels: List<Label>? = null,
            @SerializedName("status") val status: Int? = null,
            @SerializedName("icon") val icon: Icon? = null,
            @SerializedName("coupon_code") val couponCode: String? = null,
        ) {

            /**
             * user_ids is read as a list of strings.
             */
            data class AggregationData(
                @SerializedName("user_ids") val userIds: List<String>? = null,
            )

            data class Icon(
                @SerializedName("url") val url: String? = null,
                @SerializedName("source") val source: String? = null,
            )

            /**
             * color and content are kept as raw strings, and this class does not interpret them.
             */
            data class Label(
                @SerializedName("id") val id: String? = null,
                @SerializedName("color") val color: String? = null,
                @SerializedName("content") val content: String? = null,
            )

            /**
             * flw_count is the only parameter this class maps.
             */
            data class MessageParams(
                @SerializedName("flw_count") val flwCount: Int? = null,
            )
        }

        /**
         * Inside Notification, the name Object refers to this nested class, and notifObject has
         * this type.
         */
        data class Object(
            @SerializedName("data") val objectData: Data? = null,
            @SerializedName("type") val type: String? = null,
        ) {

            data class Data(
                @SerializedName("id") val id: Int? = null,
                @SerializedName("code") val code: String? = null,
            )
        }

        /**
         * Follows the same pattern as Actor and Object, wrapping its payload under "data".
         */
        data class Verb(
            @SerializedName("data") val verbData: Data? = null,
        ) {

            /**
             * Only id is read from the verb payload.
             */
            data class Data(
                @SerializedName("id") val id: Int? = null,
            )
        }
    }
}
