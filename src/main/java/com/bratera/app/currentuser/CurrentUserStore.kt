/*
 * Persists the current user in one SharedPreferences file: the user as a Gson JSON string, the
 * order count as an int and the last sync time in milliseconds. Every write is applied
 * asynchronously, and each read parses or decodes afresh, so nothing is held in memory.
 */
package com.bratera.app.currentuser

import android.content.SharedPreferences
import androidx.core.content.edit
import com.bratera.app.common.DateUtils
import com.bratera.app.currentuser.di.GsonCurrentUser
import com.bratera.app.currentuser.entity.CurrentUser
import com.bratera.app.currentuser.qualifier.CurrentUserSharedPrefs
import com.google.gson.Gson
import java.util.Date
import javax.inject.Inject

class CurrentUserStore @Inject constructor(
    @CurrentUserSharedPrefs private val sharedPrefs: SharedPreferences,
    @GsonCurrentUser private val gson: Gson
) {

    internal fun getUser(): CurrentUser? {
        // Returns null when no user was ever saved or after deleteData.
        return sharedPrefs.getString(KEY_USER, null)?.let {
            gson.fromJson(it, CurrentUser::class.java)
        }
    }

    internal fun saveUserOrderCount(orderCount: Int) {
        sharedPrefs.edit().putInt(KEY_USER_ORDER_COUNT, orderCount).apply()
    }

    internal fun getUserOrderCount(): Int? {
        // -1 marks a missing entry, so a saved count of -1 also reads as null.
        val count = sharedPrefs.getInt(KEY_USER_ORDER_COUNT, -1)
        return if (count == -1) null else count
    }

    internal fun deleteData() {
        sharedPrefs.edit().clear().apply()
    }

    internal fun isUserCacheInValidated(): Boolean {
        val userServerCacheUpdatedAt =
            sharedPrefs.getLong(USER_CACHE_INVALIDATE_TIME, 0L)
        val serverCacheUpdatedAtDate = Date(userServerCacheUpdatedAt)
        val cachedTimeDifferentFromNow = DateUtils.getDifferenceTimeFromNow(
            serverCacheUpdatedAtDate,
            DateUtils.TimeType.Day
        )

        // A missing stamp reads as 0 and counts as stale; otherwise the cache goes stale once at
        // least one day, as counted by DateUtils, has passed.
        return userServerCacheUpdatedAt == 0L || cachedTimeDifferentFromNow >= 1
    }

    internal fun saveUser(currentUser: CurrentUser) {
        val json = gson.toJson(currentUser)
        sharedPrefs.edit {
            putString(KEY_USER, json)
        }
    }

    internal fun setUserCacheUpdatedAtTime() {
        sharedPrefs.edit().putLong(USER_CACHE_INVALIDATE_TIME, Date().time).apply()
    }


    companion object {
        private const val KEY_USER_ORDER_COUNT = "orderCount"
        private const val KEY_USER = "saveCurrentUser"
        private const val USER_CACHE_INVALIDATE_TIME = "user_cache_invalidate_key"
    }
}
