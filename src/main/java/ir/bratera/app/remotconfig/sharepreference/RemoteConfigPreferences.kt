/*
 * Stores a RemoteConfig as Gson JSON in a private SharedPreferences file and reads it back,
 * falling back to a bundled asset when nothing usable is stored. getInstance hands out one shared
 * instance, whose preferences and editor are created lazily on first use.
 */
package ir.bratera.app.remotconfig.sharepreference

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson

import ir.bratera.app.App
import ir.bratera.app.remotconfig.model.RemoteConfig

import java.io.BufferedReader
import java.io.InputStreamReader

import kotlin.jvm.JvmStatic

class RemoteConfigPreferences(val context: Context) {

    companion object {
        private const val KEY_CONFIG = "keyConfig"
        private var instance: RemoteConfigPreferences? = null

        @JvmStatic
        fun getInstance(context: Context): RemoteConfigPreferences {
            // Only the first caller's context is kept; later calls return the same instance and
            // ignore their argument.
            if (instance == null)
                instance = RemoteConfigPreferences(context)
            return instance!!
        }
    }


    private val pref: SharedPreferences by lazy {
        this.context.getSharedPreferences("Config", Context.MODE_PRIVATE)
    }

    private val editor: SharedPreferences.Editor by lazy {
        pref.edit()
    }

    fun getRemoteConfig(): RemoteConfig {
        try {
            // A missing key makes Gson return null and malformed JSON throws; both paths end in
            // the asset default.
            return Gson().fromJson(
                pref.getString(KEY_CONFIG, null),
                RemoteConfig::class.java
            ) ?: getDefaultConfig()
        } catch (e: Exception) {
            return getDefaultConfig()
        }
    }

    private fun getDefaultConfig(): RemoteConfig {
        return BufferedReader(
            InputStreamReader(
                App.context.assets.open("DefaultFeatureFlag.json")
            )
        ).use { Gson().fromJson(it, RemoteConfig::class.java) }
    }

    fun setRemoteConfig(remoteConfig: RemoteConfig) {
        // commit writes synchronously and replaces any earlier stored config.
        editor.putString(
            KEY_CONFIG,
            Gson().toJson(remoteConfig)
        ).commit()
    }

}
