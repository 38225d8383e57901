/*
 * Records one autocomplete session as a Gson-serializable object holding the user id, device
 * details, the initial query, a start timestamp and an ordered list of actions. Query changes add
 * "change" actions and tapped suggestions add "click" actions. After each addition the whole log
 * is serialized to JSON and written to Logcat under the "autocomplete" tag. JSON keys come from
 * the SerializedName annotations, not from the property names.
 */
package ir.bratera.app.search2.suggestion.domain.model

import android.os.Build
import android.provider.Settings
import android.util.Log
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import ir.bratera.app.App
import ir.bratera.app.common.utils.other.DateUtils

class AutoCompleteLog(userid: Int, query: String?) {
    @SerializedName("userId")
    private var userId: Int = userid

    @SerializedName("device")
    private var device: Device = Device()

    @SerializedName("initialValue")
    private var initialValue: String? = query

    @SerializedName("startTime")
    private var startTime: String = ""

    @SerializedName("actions")
    private var actions: MutableList<AutoCompleteLogAction> = ArrayList()

    /**
     * Device is built again here, and startTime is stamped when the log is constructed.
     */
    init {
        device = Device()
        startTime = DateUtils.getServerFormatTime()

    }

    fun addClickAction(items: ArrayList<Any>, position: Int, item: Suggestion) {
        actions.add(AutoCompleteLogAction(items, position, item))
        Log.i("autocomplete", Gson().toJson(this))

    }

    fun addLogAction(query: String, items: ArrayList<Any>?) {

        // When results arrive and an action already exists, the last action is replaced but its
        // time is kept. For example, typing logs a change at T1 with null items. When the results
        // come back at T2, that entry is swapped for one holding the results, with time restored
        // to T1 and acResTime set to T2.
        val time =
            if (actions.isNotEmpty() && !items.isNullOrEmpty()) actions.get(actions.lastIndex).time
            else ""
        if (!items.isNullOrEmpty() && actions.isNotEmpty()) actions.removeLast()
        actions.add(AutoCompleteLogAction(query, items))
        if(time.isNotEmpty())actions.get(actions.lastIndex).time = time

        Log.i("autocomplete", Gson().toJson(this))

    }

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
        var acRes: List<Any>? = ArrayList()

        @SerializedName("itemRank")
        var itemRank: Int? = null

        @SerializedName("item")
        var item: Suggestion? = null

        /**
         * Sets time and acResTime to the same instant. addLogAction may later overwrite time with
         * the earlier one.
         */
        constructor(value: String, acRes: ArrayList<Any>?) {
            type = "change"
            this.value = value
            time = DateUtils.getServerFormatTime()
            acResTime = DateUtils.getServerFormatTime()
            this.acRes = acRes
        }

        /**
         * A click leaves value and acResTime empty, and stores the tapped item with its position
         * in the list.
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
     * Collects the manufacturer and model, a fixed version string, the SDK level and ANDROID_ID,
     * read through App.context.
     */
    class Device {
        @SerializedName("model")
        private var model: String = ""

        @SerializedName("version")
        private var version: String = ""

        @SerializedName("deviceId")
        private var deviceId: String = ""

        /**
         * The dot is part of the JSON key itself.
         */
        @SerializedName("android.version")
        private var androidversion: Int = 0

        init {
            model = Build.MANUFACTURER + " " + Build.MODEL
            version = "8.110.11-CB"
            androidversion = Build.VERSION.SDK_INT
            deviceId = Settings.Secure.getString(
                App.context.getContentResolver(),
                Settings.Secure.ANDROID_ID
            )

        }


    }
}
