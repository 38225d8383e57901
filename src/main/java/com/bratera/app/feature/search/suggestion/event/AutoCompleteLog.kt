/*
 * Records one autocomplete session as a Gson-serializable object: the user id, the starting query,
 * the start time, device details and an ordered list of actions. Text changes are added through
 * addLogAction and suggestion clicks through addClickAction. Each of these calls appends to the
 * shared actions list and then writes the whole session as JSON to the Android log under the
 * autocomplete tag. The device fields keep their defaults until addDevice is called.
 */
package com.bratera.app.feature.search.suggestion.event

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.util.Log
import com.bratera.app.common.DateUtils
import com.bratera.app.feature.search.suggestion.domain.model.Suggestion
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class AutoCompleteLog(userid: Long, query: String?) {
    @SerializedName("userId")
    private var userId: Long = 0

    @SerializedName("device")
    private var device: Device = Device()

    @SerializedName("initialValue")
    private var initialValue: String? = null

    @SerializedName("startTime")
    private var startTime: String = ""

    @SerializedName("actions")
    private var actions: MutableList<AutoCompleteLogAction> = ArrayList()

    init {
        initialValue = query
        userId = userid
        device = Device()
        startTime = DateUtils.getServerFormatTime()
    }

    /**
     * Falls back to an empty string when the package lookup throws or the version name is null.
     */
    private fun getVersionName(context: Context): String {
        return try {
            val packageInfo = context.packageManager
                .getPackageInfo(context.packageName, 0)
            packageInfo.versionName ?: ""
        } catch (nameNotFoundException: Exception) {
            ""
        }
    }

    /**
     * The action keeps a reference to items, not a copy, so later changes to that list show up in
     * later log output.
     */
    fun addClickAction(items: ArrayList<Any>, position: Int, item: Suggestion) {
        actions.add(AutoCompleteLogAction(items, position, item))
        Log.i("autocomplete", Gson().toJson(this))
    }

    @SuppressLint("HardwareIds")
    fun addDevice(context: Context) {
        device.model = Build.MANUFACTURER + " " + Build.MODEL
        device.version = getVersionName(context)
        device.androidVersion = Build.VERSION.SDK_INT
        device.deviceId = Settings.Secure.getString(context.contentResolver,
                Settings.Secure.ANDROID_ID)
    }

    fun addLogAction(query: String, items: ArrayList<Any>?) {
        // When results arrive and an earlier action exists, that last action, of whichever type,
        // is replaced, and its time is carried over. For example, typing "ab" at T1 logs a change
        // with time T1. When results come at T2, the new entry keeps time T1 and gets acResTime
        // T2.
        val time = if (actions.isNotEmpty() && items != null && items.isNotEmpty()) actions[actions.lastIndex].time else ""
        if (items != null &&  items.isNotEmpty() && actions.isNotEmpty()) actions.removeLast()
        actions.add(AutoCompleteLogAction(query, items))
        // Only restores a captured time. Otherwise the new action keeps the time set in its
        // constructor.
        if (time.isNotEmpty()) actions[actions.lastIndex].time = time
        Log.i("autocomplete", Gson().toJson(this))
    }

    /**
     * The two constructors set the type to change or click and fill only the fields for that kind,
     * leaving the others at their defaults.
     */
    class AutoCompleteLogAction {
        @SerializedName("type")
        var type: String = ""

        @SerializedName("value")
        var value: String = ""

        @SerializedName("time")
        var time: String = ""

        @SerializedName("acResTime")
        var acResTime: String = ""

        @SerializedName("acRes")
        var acRes: List<Any>? = null

        @SerializedName("itemRank")
        var itemRank: Int? = null

        @SerializedName("item")
        var item: Suggestion? = null

        /**
         * Both timestamps start at now, but addLogAction may later overwrite time with the earlier
         * typing time.
         */
        constructor(value: String, acRes: ArrayList<Any>?){
            type = "change"
            this.value = value
            time = DateUtils.getServerFormatTime()
            acResTime = DateUtils.getServerFormatTime()
            this.acRes = acRes
        }

        /**
         * For a click, value and acResTime stay empty strings.
         */
        constructor(acRes: ArrayList<Any>?, itemRank: Int, item: Suggestion) {
            type = "click"
            this.acRes = acRes
            this.itemRank = itemRank
            time = DateUtils.getServerFormatTime()
            this.item = item
        }
    }

    /**
     * The androidVersion field is serialized under the JSON key android.version.
     */
    data class Device(
        @SerializedName("model")
        var model: String = "",
        @SerializedName("version")
        var version: String = "",
        @SerializedName("android.version")
        var androidVersion: Int = 0,
        @SerializedName("deviceId")
        var deviceId: String = ""
    )
}
