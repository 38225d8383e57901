/*
 * Persists one CurrentUser as JSON in the private currentUser preferences, together with the time
 * it was last written, and shares one instance through getInstance. setUser stores both values and
 * then starts a sync on the application scope. isInValidateCache reads the stored time, and
 * deleteData clears both keys and drops the shared instance.
 */
package ir.bratera.app.user.sharepreference

import android.content.Context

import com.google.gson.Gson

import ir.bratera.app.App
import ir.bratera.app.common.utils.DateUtilsKt
import ir.bratera.app.user.model.CurrentUser

import java.util.Date
import kotlinx.coroutines.launch

class CurrentUserPreferences(context: Context) {

    private val pref by lazy { context.getSharedPreferences("currentUser", Context.MODE_PRIVATE) }
    /**
     * One editor is created lazily and reused by every write.
     */
    private val editor by lazy { pref.edit() }

    companion object {
        private const val CACHE_INVALIDATE_TIME = "invalidateKey"
        private const val KEY_CONFIG = "currentUserNew"
        private var instance: CurrentUserPreferences? = null

        @JvmStatic
        fun getInstance(context: Context): CurrentUserPreferences {
            if (instance == null)
                instance = CurrentUserPreferences(context)

            return instance as CurrentUserPreferences
        }

    }

    fun deleteData() {
        editor.remove(KEY_CONFIG).remove(CACHE_INVALIDATE_TIME).apply()
        // Clearing the instance makes the next getInstance build a fresh object from the context
        // passed at that call.
        instance = null
        App.mInstance?.currentUserManager?.removeData()
    }

    fun getUser(): CurrentUser {
        val config = pref.getString(KEY_CONFIG, null)
        config?.let {
            return Gson().fromJson(config, CurrentUser::class.java)
        } ?: run {
            return CurrentUser()
        }
    }

    // The cache is stale when it was never written or is at least a day old.
    fun isInValidateCache(): Boolean {
        val date = pref.getLong(CACHE_INVALIDATE_TIME, 0)
        val differenceDay = DateUtilsKt.getDifferenceTimeFromNow(Date(date), DateUtilsKt.TimeType.day)

        return date == 0L || differenceDay >= 1
    }

    fun isUserExist(): Boolean {
        val config = pref.getString(KEY_CONFIG, null)
        val user = Gson().fromJson(config, CurrentUser::class.java)
        val userId = user?.id
        // Gson returns null for a null string, so when nothing is stored, user and userId are null
        // and this returns false.
        return config != null && userId != null
    }

    fun setUser(currentUser: CurrentUser) {
        val config = Gson().toJson(currentUser)
        // commit writes synchronously, so the stored user and timestamp are in place before the
        // sync below is launched.
        editor.putString(KEY_CONFIG, config).putLong(CACHE_INVALIDATE_TIME, Date().time).commit()
        App.applicationScope.launch { App.mInstance?.currentUserManager?.syncCurrentUser() }
    }
}
