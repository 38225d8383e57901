/*
 * Holds the chat settings delivered as JSON, mapped key by key through Gson's SerializedName
 * annotations into a tree of data classes whose properties are all val. Each nested type keeps one
 * private default instance in its companion object, and a parent's default is assembled from its
 * children's getDefault calls, so ChatRemoteConfig.getDefault returns one shared object built when
 * its companion first loads. The helper methods on the root read two sections: message-type
 * lookups scan supportedMessageTypes, while the presence and restriction checks compare against
 * thresholds and the user ID list in general.
 */
package com.bratera.app.feature.chat.featureflag

import com.bratera.app.api.chat.v2.model.MessageType
import com.google.gson.annotations.SerializedName
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

/**
 * Remote chat configuration with general settings, upload, pages, feature flags,
 * supported message types and media limits.
 */
data class ChatRemoteConfig(
    @SerializedName("version") val version: String,
    @SerializedName("last_updated") val lastUpdated: String,
    @SerializedName("general") val general: General,
    @SerializedName("upload") val upload: Upload,
    @SerializedName("messages_page") val messagesPage: MessagesPage,
    @SerializedName("chat_list") val chatList: ChatList,
    @SerializedName("features_flags") val featuresFlags: FeaturesFlags,
    @SerializedName("supported_message_types") val supportedMessageTypes: List<SupportedMessageType>,
    @SerializedName("media") val media: Media
) {
    /**
     * Get message type ID by name
     */
    fun getMessageTypeId(type: String): Int? {
        // Returns the id of the first entry whose type matches exactly, so with duplicate type
        // entries the earlier one wins, and null means no entry matched. With the default list,
        // "gallery" gives 5143.
        return supportedMessageTypes.find { it.type == type }?.id
    }

    /**
     * Check if a message type is supported on the given platform
     */
    fun isMessageTypeSupported(type: String, platform: String): Boolean {
        // True if any entry has this type and lists the platform, so duplicate entries are tried
        // in turn. With the default list, ("gallery", "android") is false because that entry lists
        // only "web".
        return supportedMessageTypes.any { it.type == type && it.isSupportedOn(platform) }
    }

    /**
     * Check if a user is online based on last activity time
     * @param lastActivityMs Time when user was last active (in milliseconds)
     * @param currentTimeMs Current time (in milliseconds)
     * @return true if user is online based on threshold
     */
    fun isUserOnline(lastActivityMs: Long, currentTimeMs: Long): Boolean {
        // The bound is inclusive: with the default 300000 ms threshold, a gap of 300000 counts as
        // online and 300001 does not. A last activity later than the current time gives a negative
        // gap, which also counts as online.
        return (currentTimeMs - lastActivityMs) <= general.userOnlineThresholdMs
    }

    /**
     * Check if a user was recently online (after threshold but within recently online period)
     * @param lastActivityMs Time when user was last active (in milliseconds)
     * @param currentTimeMs Current time (in milliseconds)
     * @return true if user was recently online
     */
    fun isUserRecentlyOnline(lastActivityMs: Long, currentTimeMs: Long): Boolean {
        val timeDiff = currentTimeMs - lastActivityMs
        // Covers the half-open window (online threshold, recently threshold]; with defaults that
        // is gaps from 300001 to 1800000 ms. For every gap this and isUserOnline are never both
        // true, and if the recently threshold is not above the online threshold this always
        // returns false.
        return timeDiff > general.userOnlineThresholdMs && timeDiff <= general.userRecentlyOnlineThresholdMs
    }

    /**
     * Check if a user is in the one-side private chat list
     * @param userId The user ID to check
     * @return true if the user ID is in the list
     */
    fun isUserRestricted(userId: Long): Boolean {
        // A linear scan of the configured ID list, so the cost grows with the list length; an
        // empty list restricts no one.
        return general.oneSidePrivateChatUserIds.contains(userId)
    }

    /**
     * The default is built once, when the companion is first initialised, from each section's own
     * shared default.
     */
    companion object {
        /**
         * Default configuration
         */
        private val default = ChatRemoteConfig(
            version = "1.0.0",
            lastUpdated = "2025-10-18",
            general = General.getDefault(),
            upload = Upload.getDefault(),
            messagesPage = MessagesPage.getDefault(),
            chatList = ChatList.getDefault(),
            featuresFlags = FeaturesFlags.getDefault(),
            supportedMessageTypes = SupportedMessageType.getDefaultList(),
            media = Media.getDefault()
        )

        /**
         * Every call returns the same instance, so callers share one object rather than each
         * getting a copy.
         */
        fun getDefault(): ChatRemoteConfig = default
    }

    /**
     * Settings for the chat list; disabledViewMessage is the only nullable field in this section.
     */
    data class ChatList(
        @SerializedName("pagination") val pagination: Pagination,
        @SerializedName("clock_tick_interval_ms") val clockTickIntervalMs: Long,
        @SerializedName("last_activity_update_interval_seconds") val lastActivityUpdateIntervalSeconds: Int,
        @SerializedName("update_backoff") val updateBackoff: UpdateBackoff,
        @SerializedName("notification_item") val notificationItem: NotificationItem,
        @SerializedName("disabled_view_message") val disabledViewMessage: String? // Disabled view message text
    ) {
        companion object {
            /**
             * Defaults: a 30000 ms clock tick, a 120 second last-activity interval, and no
             * disabled-view message.
             */
            private val default = ChatList(
                pagination = Pagination.getDefault(),
                clockTickIntervalMs = 30000,
                lastActivityUpdateIntervalSeconds = 120,
                updateBackoff = UpdateBackoff.getDefault(),
                notificationItem = NotificationItem.getDefault(),
                disabledViewMessage = null
            )

            fun getDefault(): ChatList = default
        }
        
        /**
         * Retry settings for the notification item; defaults are 5 retries spaced 1000 ms apart.
         */
        data class NotificationItem(
            @SerializedName("max_retry_count") val maxRetryCount: Int,
            @SerializedName("retry_delay_ms") val retryDelayMs: Long
        ) {
            companion object {
                private val default = NotificationItem(
                    maxRetryCount = 5,
                    retryDelayMs = 1000L
                )

                fun getDefault(): NotificationItem = default
            }
        }

        /**
         * Shares its simple name with MessagesPage.Pagination; inside ChatList the unqualified
         * name resolves to this class. The default initial load of 90 equals three pages of 30.
         */
        data class Pagination(
            @SerializedName("page_size") val pageSize: Int,
            @SerializedName("initial_load_size") val initialLoadSize: Int
        ) {
            companion object {
                private val default = Pagination(
                    pageSize = 30,
                    initialLoadSize = 90
                )

                fun getDefault(): Pagination = default
            }
        }

        /**
         * delaysMs is an ordered list of waits in milliseconds; the integer literals in the
         * default become Long because the parameter type is List<Long>, giving 2000, 5000 and
         * 10000.
         */
        data class UpdateBackoff(
            @SerializedName("enabled") val enabled: Boolean,
            @SerializedName("delays_ms") val delaysMs: List<Long>
        ) {
            companion object {
                private val default = UpdateBackoff(
                    enabled = true,
                    delaysMs = listOf(2000, 5000, 10000)
                )

                fun getDefault(): UpdateBackoff = default
            }
        }
    }

    /**
     * The property showWebSocketConnectionState is read from the JSON key
     * show_socket_connection_status, so renaming the property leaves the key unchanged.
     * quickMessageEnabled is the only flag with a constructor default.
     */
    data class FeaturesFlags(
        @SerializedName("chat_enabled") val chatEnabled: Boolean,
        @SerializedName("send_voice") val sendVoice: Boolean,
        @SerializedName("send_media") val sendMedia: Boolean,
        @SerializedName("unseen_chat_list_filter") val unseenChatListFilter: Boolean,
        @SerializedName("order_chat_list_filter") val orderChatListFilter: Boolean,
        @SerializedName("search_chat_list") val searchChatList: Boolean,
        @SerializedName("unseen_message_count") val unseenMessageCount: Boolean,
        @SerializedName("notifications_item") val notificationsItem: Boolean,
        @SerializedName("phishing_component") val phishingComponent: Boolean,
        @SerializedName("show_socket_connection_status") val showWebSocketConnectionState: Boolean,
        @SerializedName("quick_message_enabled") val quickMessageEnabled: Boolean = false
    ) {
        companion object {
            /**
             * Every flag is on by default except quickMessageEnabled.
             */
            private val default = FeaturesFlags(
                chatEnabled = true,
                sendVoice = true,
                sendMedia = true,
                unseenChatListFilter = true,
                orderChatListFilter = true,
                searchChatList = true,
                unseenMessageCount = true,
                notificationsItem = true,
                phishingComponent = true,
                showWebSocketConnectionState = true,
                quickMessageEnabled = false
            )

            fun getDefault(): FeaturesFlags = default
        }
    }

    /**
     * General settings; the two thresholds feed isUserOnline and isUserRecentlyOnline and the ID
     * list feeds isUserRestricted.
     */
    data class General(
        @SerializedName("share_links_base_url") val shareLinksBaseUrl: String,
        @SerializedName("user_online_threshold_ms") val userOnlineThresholdMs: Long,
        @SerializedName("user_recently_online_threshold_ms") val userRecentlyOnlineThresholdMs: Long,
        @SerializedName("one_side_private_chat_user_ids") val oneSidePrivateChatUserIds: List<Long>,
        @SerializedName("unseen_count_update_delay") val unseenCountUpdateDelay: Long
    ) {
        // For Open Link
        enum class OpenLinkBy(val value: Int) {
            /**
             * Each constant carries an explicit Int value, so reordering the constants changes
             * their ordinals but not these numbers.
             */
            Default(0),
            ChromeTab(1),
            Browser(2),
            WebView(3);
        }

        companion object {
            /**
             * Both threshold forms yield milliseconds: 5 * 60 * 1000 = 300000 and 30 minutes =
             * 1800000, keeping the recently-online window above the online one. The unseen-count
             * delay comes to 5000 ms, and the restricted list holds fourteen IDs.
             */
            private val default = General(
                shareLinksBaseUrl = "https://shop.example/account/chats/",
                userOnlineThresholdMs = 5 * 60 * 1000L, // 5 minutes in milliseconds
                userRecentlyOnlineThresholdMs = 30.minutes.inWholeMilliseconds, // 30 minutes in milliseconds
                oneSidePrivateChatUserIds = listOf(
                    2587468L, 869029L, 718323L, 68565L, 814019L,
                    759404L, 225310L, 3989321L, 3055810L, 463105L,
                    2479521L, 3009063L, 5111597L, 2564801L
                ),
                unseenCountUpdateDelay = 5.seconds.inWholeMilliseconds // 5 seconds in milliseconds
            )

            fun getDefault(): General = default
        }
    }

    /**
     * Settings for the messages page, with its own nested Pagination, clock intervals and chat
     * rules text.
     */
    data class MessagesPage(
        @SerializedName("pagination") val pagination: Pagination,
        @SerializedName("clock_intervals_ms") val clockIntervalsMs: ClockIntervals,
        @SerializedName("action_queue_delay_ms") val actionQueueDelayMs: Long,
        @SerializedName("product_max_selection_count") val productMaxSelectionCount: Int,
        @SerializedName("chat_rules_text") val chatRulesText: ChatRulesText,
        @SerializedName("socket_reconnect_debounce_ms") val socketReconnectDebounceMs: Long
    ) {
        companion object {
            /**
             * Defaults: a 50 ms action queue delay, up to 5 selected products, and a 5000 ms
             * socket reconnect debounce.
             */
            private val default = MessagesPage(
                pagination = Pagination.getDefault(),
                clockIntervalsMs = ClockIntervals.getDefault(),
                actionQueueDelayMs = 50,
                productMaxSelectionCount = 5,
                chatRulesText = ChatRulesText.getDefault(),
                socketReconnectDebounceMs = 5000
            )

            fun getDefault(): MessagesPage = default
        }

        /**
         * Inside MessagesPage the unqualified name Pagination resolves to this class, not
         * ChatList.Pagination; defaults are 20 remote and 30 local items.
         */
        data class Pagination(
            @SerializedName("remote_limit") val remoteLimit: Int,
            @SerializedName("local_limit") val localLimit: Int
        ) {
            companion object {
                private val default = Pagination(
                    remoteLimit = 20,
                    localLimit = 30
                )

                fun getDefault(): Pagination = default
            }
        }

        /**
         * The first property is written in backticks because private is a Kotlin modifier keyword;
         * the JSON key is still "private". Values are milliseconds per chat kind.
         */
        data class ClockIntervals(
            @SerializedName("private") val `private`: Long,
            @SerializedName("group") val group: Long,
            @SerializedName("channel_user") val channelUser: Long,
            @SerializedName("channel_admin") val channelAdmin: Long,
            @SerializedName("bot") val bot: Long
        ) {
            companion object {
                /**
                 * Defaults: 60000 for private chats and channel users, 30000 for groups and
                 * channel admins, and 10000 for bots.
                 */
                private val default = ClockIntervals(
                    `private` = 60000,
                    group = 30000,
                    channelUser = 60000,
                    channelAdmin = 30000,
                    bot = 10000
                )

                fun getDefault(): ClockIntervals = default
            }
        }

        data class ChatRulesText(
            @SerializedName("part_1") val part1: String,
            @SerializedName("part_2") val part2: String,
            @SerializedName("part_3") val part3: String
        ) {
            /**
             * Recomputed on every read by joining the three parts with newlines, so an empty part
             * leaves a blank line: parts "a", "" and "c" give "a\n\nc".
             */
            val combinedText: String
                get() = "$part1\n$part2\n$part3"

            companion object {
                /**
                 * The default parts are written as Unicode escape sequences; combinedText of this
                 * default gives three lines.
                 */
                private val default = ChatRulesText(
                    part1 = "\u0641\u0642\u0637 \u0633\u0641\u0627\u0631\u0634\u200c\u0647\u0627\u06cc\u06cc \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062f\u0627\u0631\u0646\u062f \u06a9\u0647 \u0627\u0632 \u0633\u0628\u062f \u062e\u0631\u06cc\u062f \u0648 \u062f\u0631\u06af\u0627\u0647 \u067e\u0631\u062f\u0627\u062e\u062a \u0641\u0631\u0648\u0634\u06af\u0627\u0647 \u062b\u0628\u062a \u0628\u0634\u0646.",
                    part2 = "\u0644\u0637\u0641\u0627 \u0628\u0647 \u0647\u06cc\u0686 \u0648\u062c\u0647\u060c \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062e\u0635\u0648\u0635\u06cc \u0648 \u0628\u0627\u0646\u06a9\u06cc\u062a \u0631\u0648 \u0627\u06cc\u0646\u062c\u0627 \u0628\u0631\u0627\u06cc \u06a9\u0633\u06cc \u0627\u0631\u0633\u0627\u0644 \u0646\u06a9\u0646. \u0641\u0631\u0648\u0634\u06af\u0627\u0647 \u0647\u06cc\u0686\u0648\u0642\u062a \u0627\u0632 \u0637\u0631\u06cc\u0642 \u06af\u0641\u062a\u200c\u0648\u06af\u0648 \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0646\u0645\u06cc\u200c\u06a9\u0646\u0647.",
                    part3 = "\u0627\u06af\u0631 \u062a\u062e\u0644\u0641\u06cc \u062f\u0631 \u0686\u062a \u062f\u06cc\u062f\u06cc\u060c \u06af\u0632\u0627\u0631\u0634 \u06a9\u0646."
                )

                fun getDefault(): ChatRulesText = default
            }
        }
    }

    /**
     * One message type: its string name, a numeric id and the client platforms that support it.
     */
    data class SupportedMessageType(
        @SerializedName("type") val type: String,
        @SerializedName("id") val id: Int,
        @SerializedName("clients") val clients: List<String>
    ) {
        /**
         * Check if this message type is supported on the given platform
         */
        fun isSupportedOn(platform: String): Boolean {
            // An exact, case-sensitive match against the clients list; an empty list supports no
            // platform.
            return clients.contains(platform)
        }

        /**
         * The default list holds 21 entries. Entries built from MessageType take their type string
         * from that enum's stringValue; the entries with literal type names list only "web", so
         * each of them is unsupported on "android".
         */
        companion object {
            /**
             * Default list of supported message types
             */
            private val defaultList: List<SupportedMessageType> = listOf(
                SupportedMessageType(MessageType.FACTOR.stringValue, 7038, listOf("web", "android")),
                SupportedMessageType(MessageType.TEXT.stringValue, 3466, listOf("web", "android")),
                SupportedMessageType(MessageType.PICTURE.stringValue, 3467, listOf("web", "android")),
                SupportedMessageType(MessageType.PRODUCT.stringValue, 2971, listOf("web", "android")),
                SupportedMessageType("gallery", 5143, listOf("web")),
                SupportedMessageType(MessageType.LABEL.stringValue, 3702, listOf("web", "android")),
                SupportedMessageType(MessageType.STICKER.stringValue, 4438, listOf("web", "android")),
                SupportedMessageType(MessageType.VOICE.stringValue, 4630, listOf("web", "android")),
                SupportedMessageType(MessageType.VIDEO.stringValue, 5120, listOf("web", "android")),
                SupportedMessageType("location", 5121, listOf("web")),
                SupportedMessageType(MessageType.VENDOR.stringValue, 2972, listOf("web", "android")),
                SupportedMessageType("social_post", 3459, listOf("web")),
                SupportedMessageType("user", 3200, listOf("web")),
                SupportedMessageType("coupon", 3701, listOf("web")),
                SupportedMessageType("notification", 4624, listOf("web")),
                SupportedMessageType(MessageType.ORDER.stringValue, 4646, listOf("web", "android")),
                SupportedMessageType(MessageType.STORY.stringValue, 5862, listOf("web", "android")),
                SupportedMessageType("product_voice", 5863, listOf("web")),
                SupportedMessageType(MessageType.REVIEW.stringValue, 6076, listOf("web", "android")),
                SupportedMessageType("file", 3566, listOf("web")),
                SupportedMessageType("voice_call_phone", 6473, listOf("web"))
            )

            /**
             * Returns the same list instance on every call.
             */
            fun getDefaultList(): List<SupportedMessageType> = defaultList
        }
    }

    /**
     * Upload settings; defaults are 3 retry attempts, progress steps of 10 percent, and sequential
     * uploads.
     */
    data class Upload(
        @SerializedName("max_retry_attempts") val maxRetryAttempts: Int,
        @SerializedName("progress_update_interval_percentage") val progressUpdateIntervalPercentage: Int,
        @SerializedName("sequential_upload") val sequentialUpload: Boolean
    ) {
        companion object {
            private val default = Upload(
                maxRetryAttempts = 3,
                progressUpdateIntervalPercentage = 10,
                sequentialUpload = true
            )

            fun getDefault(): Upload = default
        }
    }

    /**
     * Limits for picked media, split into photo and video sections.
     */
    data class Media(
        @SerializedName("photo") val photo: Photo,
        @SerializedName("video") val video: Video
    ) {
        /**
         * cropRatio is nullable, and the default leaves it null.
         */
        data class Photo(
            @SerializedName("max_count") val maxCount: Int,
            @SerializedName("quality_percentage") val qualityPercentage: Int,
            @SerializedName("max_resolution") val maxResolution: Resolution,
            @SerializedName("max_size_kb") val maxSizeKb: Int,
            @SerializedName("crop_ratio") val cropRatio: CropRatio?
        ) {
            data class Resolution(
                @SerializedName("width") val width: Int,
                @SerializedName("height") val height: Int
            ) {
                companion object {
                    /**
                     * The default maximum resolution is 1080 by 1920.
                     */
                    private val default = Resolution(width = 1080, height = 1920)

                    fun getDefault(): Resolution = default
                }
            }

            data class CropRatio(
                @SerializedName("width") val width: Int,
                @SerializedName("height") val height: Int
            ) {
                /**
                 * Uses float division, so 4 by 3 gives about 1.3333; a zero height gives Infinity,
                 * or NaN when the width is also zero, rather than an exception.
                 */
                val aspectRatio: Float
                    get() = width.toFloat() / height.toFloat()
                
                companion object {
                    // Typed Nothing?, so it can only hold null; getDefault therefore always yields
                    // null, which the Photo default passes through as its cropRatio.
                    private val default: Nothing? = null // No crop ratio by default

                    fun getDefault(): Nothing? = default
                }
            }

            companion object {
                /**
                 * Defaults allow 20 photos at 100 percent quality; 5120 KB is 5 × 1024 KB.
                 */
                private val default = Photo(
                    maxCount = 20,
                    qualityPercentage = 100,
                    maxResolution = Resolution.getDefault(),
                    maxSizeKb = 5120, // 5MB
                    cropRatio = CropRatio.getDefault()
                )

                fun getDefault(): Photo = default
            }
        }

        data class Video(
            @SerializedName("max_count") val maxCount: Int,
            @SerializedName("compressor") val compressor: Compressor,
            @SerializedName("trimmer") val trimmer: Trimmer
        ) {
            /**
             * quality is a free-form string whose accepted values this class does not check.
             */
            data class Compressor(
                @SerializedName("quality") val quality: String,
                @SerializedName("max_size_kb") val maxSizeKb: Int,
                @SerializedName("min_duration_ms") val minDurationMs: Long,
                @SerializedName("max_duration_ms") val maxDurationMs: Long
            ) {
                companion object {
                    /**
                     * 921600 KB is 900 × 1024 KB; the default duration range is 3000 to 60000 ms.
                     */
                    private val default = Compressor(
                        quality = "high",
                        maxSizeKb = 921600, // 900MB in KB
                        minDurationMs = 3000, // 3 seconds
                        maxDurationMs = 60000 // 60 seconds (1 minute)
                    )

                    fun getDefault(): Compressor = default
                }
            }

            /**
             * Duration bounds for trimming; the defaults match the compressor's 3000 to 60000 ms
             * range.
             */
            data class Trimmer(
                @SerializedName("min_duration_ms") val minDurationMs: Long,
                @SerializedName("max_duration_ms") val maxDurationMs: Long
            ) {
                companion object {
                    private val default = Trimmer(
                        minDurationMs = 3000, // 3 seconds
                        maxDurationMs = 60000 // 60 seconds (1 minute)
                    )

                    fun getDefault(): Trimmer = default
                }
            }

            companion object {
                /**
                 * By default only one video can be chosen.
                 */
                private val default = Video(
                    maxCount = 1,
                    compressor = Compressor.getDefault(),
                    trimmer = Trimmer.getDefault()
                )

                fun getDefault(): Video = default
            }
        }

        companion object {
            /**
             * Assembled from the shared Photo and Video defaults, so it shares their instances.
             */
            private val default = Media(
                photo = Photo.getDefault(),
                video = Video.getDefault()
            )

            fun getDefault(): Media = default
        }
    }
}
