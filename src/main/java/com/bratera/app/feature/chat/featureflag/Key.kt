/*
 * Holds the remote config key name used for chat client settings.
 */
package com.bratera.app.feature.chat.featureflag

const val CHAT_REMOTE_CONFIG_KEY = "conversation_client_configs"
