package com.bratera.chat.domain.repository

import com.bratera.chat.domain.model.Config

interface ConfigRepository {

    suspend fun getConfig(): Config

    suspend fun updateConfig()

    /**
     * Takes the Config to write, whereas updateConfig takes nothing but the continuation.
     */
    suspend fun updateSharedPrefs(config: Config)

}
