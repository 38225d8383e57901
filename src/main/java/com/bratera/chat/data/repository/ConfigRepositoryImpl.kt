/*
 * Keeps the chat configuration in shared preferences and refreshes it from the config service.
 * getConfig reads the stored copy, updateSharedPrefs overwrites it with a given Config, and
 * updateConfig fetches remote values, copies them field by field into a fresh Config and writes
 * that back. Each call builds its own SharedPrefsManager from the context, so the stored
 * preferences are the only state the methods share.
 */
package com.bratera.chat.data.repository

import android.content.Context
import android.util.Log
import com.bratera.chat.ChatUserSessionProvider
import com.bratera.chat.data.api.WebService
import com.bratera.chat.data.api.model.config.ConfigModel
import com.bratera.chat.data.api.service.ConfigService
import com.bratera.chat.data.sharedprefs.SharedPrefsManager
import com.bratera.chat.domain.model.Config
import com.bratera.chat.domain.repository.ConfigRepository

class ConfigRepositoryImpl constructor(
    context: Context,
    userSessionProvider: ChatUserSessionProvider,
    webService: WebService
) : BaseRepository(userSessionProvider, webService), ConfigRepository {

    val context = context

    /**
     * Built once from the shared WebService when the repository is created; only updateConfig uses
     * it.
     */
    private val configService: ConfigService =
        webService.buildService(ConfigService::class.java!!)

    override suspend fun getConfig(): Config {
        return SharedPrefsManager(context).getConfig()
    }

    // Any missing required field aborts the update and keeps the stored config.
    override suspend fun updateConfig() {
        try {
            val default = configService.getConfigs()
            // Starts from a default Config, so any field the response does not set, such as the
            // live chat ones below, keeps its default value.
            val outPut = Config()
            outPut.dataServiceBaseUrl = default!!.value!!.dataServiceBaseUrl!!
            outPut.userOnline = default!!.value!!.userOnline!!
            outPut.lastActivityInChat = default!!.value!!.requestDuration!!.lastActivityInChat!!
            outPut.isTypingFeaturesFlag = default!!.value!!.chatCrisisFlags!!.isTyping!!
            outPut.cacheStatusNewValue = default!!.value!!.cacheStatus!!.androidCacheVersion!!
            outPut.voiceFeatureFlag = default!!.value!!.chatCrisisFlags!!.sendVoice!!
            // The force update fields use safe calls, so a missing forceUpdate block leaves both
            // fields null instead of aborting the update.
            outPut.forceUpdate = default!!.value!!.forceUpdate?.moduleVersion
            outPut.forceUpdateMessage = default!!.value!!.forceUpdate?.forceMessage
            outPut.blockContact = default!!.value!!.chatCrisisFlags!!.blockContact!!
            outPut.deleteChat = default!!.value!!.chatCrisisFlags!!.deleteChat!!
            outPut.deleteMessage = default!!.value!!.chatCrisisFlags!!.deleteMessage!!
            outPut.pinProduct = default!!.value!!.chatCrisisFlags!!.pinProduct!!
            outPut.attachProduct = default!!.value!!.chatCrisisFlags!!.attachProduct!!
            outPut.sendPicture = default!!.value!!.chatCrisisFlags!!.sendPicture!!
            outPut.unseenMessageCountChat =
                default!!.value!!.chatCrisisFlags!!.unseenMessageCountChat!!
            outPut.pusher = default!!.value!!.chatCrisisFlags!!.pusher!!
            // The only field not taken from the response: it is read from the stored config before
            // setConfig replaces it, so the old cache version survives the overwrite.
            outPut.cacheStatusOldValue = getConfig()!!.cacheStatusOldValue
            outPut.socketNonConnected = default!!.value!!.requestDuration!!.socketNonConnected!!
            outPut.sendMessage = default!!.value!!.chatCrisisFlags!!.sendMessage!!
            outPut.blackListContact = default.value!!.blackList!!
            outPut.lastActivity = default!!.value!!.chatCrisisFlags!!.lastActivity!!
            // The live chat fields are optional; absent ones keep Pusher for everyone.
            outPut.liveChatService = default.value!!.liveChatService ?: outPut.liveChatService
            outPut.centrifugeUsers = default.value!!.centrifugeUsers ?: outPut.centrifugeUsers
            outPut.centrifugeMinSdk = default.value!!.centrifugeMinSdk ?: outPut.centrifugeMinSdk

            // Reached only when every required field was present; it replaces the whole stored
            // config with this object.
            SharedPrefsManager(context).setConfig(outPut)
        } catch (e: Exception) {
            // Network errors and null required fields both end here. They are only logged and the
            // method returns normally, so callers cannot tell a failed refresh from a successful
            // one.
            Log.d("saaddsadsadasd", "error {${e}}")
        }
    }

    override suspend fun updateSharedPrefs(config: Config) {
        return SharedPrefsManager(context).setConfig(config)
    }
}
