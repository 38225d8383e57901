/*
 * Gson TypeToken for deserializing a chat remote-config value as ChatRemoteConfig.
 */
package ir.bratera.app.product.data

import com.google.gson.reflect.TypeToken

import ir.bratera.app.remotconfig.model.items.ChatRemoteConfig

class ChatConfigFeatureFlagType : TypeToken<ChatRemoteConfig>()
