/*
 * Holds chat settings as mutable properties, each with a default value, so a newly constructed
 * Config can be read before anything overwrites it. It has no logic of its own: feature switches,
 * numeric limits, the live-chat backend choice and per-user lists can each be read or reassigned
 * directly by other code.
 */
package com.bratera.chat.domain.model

import com.bratera.chat.live_data_service.LiveChatService

class Config {
    var cacheStatusNewValue : Int = 0
    var cacheStatusOldValue : Int = 0
    var forceUpdate : String? = null
    var dataServiceBaseUrl: String = "https://dal.shop.example/api_v1.0/chat/data"
    var userOnline: Long = 3000
    var lastActivityInChat: Long = 120000
    var isTypingFeaturesFlag : Boolean = true
    var voiceFeatureFlag : Boolean = true
    var forceUpdateMessage : String? = ""
    var blockContact : Boolean = true
    var deleteMessage : Boolean = true
    var deleteChat : Boolean = true
    var attachProduct : Boolean = true
    var sendPicture : Boolean = true
    var pinProduct : Boolean = true
    var unseenMessageCountChat : Boolean = true
    var pusher : Boolean = true
    var socketNonConnected : Long = 10000
    var sendMessage: Boolean = true
    /**
     * Each Config gets its own empty list, so adding to one instance does not change another.
     */
    var blackListContact: ArrayList<Int> = arrayListOf()
    var lastActivity: Boolean = true
    var liveChatService: LiveChatService = LiveChatService.Pusher
    /** Users that get Centrifuge; empty means everyone. */
    var centrifugeUsers: ArrayList<Long> = arrayListOf()
    var centrifugeMinSdk: Int = 0
    /** Whether live-chat connection and subscription errors are handed to the chat screen's host. */
    var sendLiveChatErrors: Boolean = true
}
