/*
 * Persists one boolean flag in the private "tutorialVideo" preferences file, read back as false
 * until setTutorialVideoShown writes it; both preference objects are created lazily on first use.
 */
package ir.bratera.app.discoveryvideo.common.preference

import android.content.Context
import android.content.SharedPreferences

class TutorialPreferences(context: Context) {
    private val pref by lazy {
        context.getSharedPreferences("tutorialVideo", Context.MODE_PRIVATE)
    }
    private val editor by lazy {
        pref.edit()
    }

    fun setTutorialVideoShown(value: Boolean) {
        // commit writes to storage synchronously on the calling thread before returning.
        editor.putBoolean(KeyTutorialVideoDiscovery, value).commit()
    }

    fun isTutorialVideoShown() =
        pref.getBoolean(KeyTutorialVideoDiscovery, false)

    companion object {
        private const val KeyTutorialVideoDiscovery = "KeyTutorialVideoDiscovery"
        private var instance: TutorialPreferences? = null

        // The first call builds the instance; later calls return it and ignore their context
        // argument.
        fun getInstance(context: Context): TutorialPreferences {
            if (instance == null) {
                instance = TutorialPreferences(context)
            }
            return instance as TutorialPreferences
        }
    }
}
