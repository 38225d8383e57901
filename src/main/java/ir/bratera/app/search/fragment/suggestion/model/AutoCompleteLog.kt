/*
 * Records one autocomplete session for logging: user id, device details, the starting query, the
 * start time and an ordered list of actions. Each time typed text changes or a suggestion is
 * clicked, an action is appended and the whole session is printed to the log as Gson JSON under
 * the tag "autocomplete". Property initializers and init blocks run top to bottom, so startTime is
 * stamped when the object is built.
 */
package ir.bratera.app.search.fragment.suggestion.model

import android.os.Build
import android.provider.Settings
import android.util.Log
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import ir.bratera.app.App
import ir.bratera.app.common.utils.other.DateUtils

class AutoCompleteLog(userid: Int, query: String?) {
    @SerializedName("userId")
    private var userId: Int = 0

    @SerializedName("device")
    private var device: Device = Device()

    init {
        userId = userid
    }

    @SerializedName("initialValue")
    private var initialValue: String? = null

    @SerializedName("startTime")
    private var startTime: String = ""

    init {
        initialValue = query
    }


    @SerializedName("actions")
    private var actions: MutableList<AutoCompleteLogAction> = mutableListOf()

    init {
        // This replaces the Device built by the property initializer, so the device is looked up
        // twice per session.
        device = Device()
        startTime = DateUtils.getServerFormatTime()
    }

    fun addClickAction(items: ArrayList<Any>, position: Int, item: Suggestion) {
        actions.add(AutoCompleteLogAction(
            items,
            position,
            item,
        ))
        Log.i("autocomplete",Gson().toJson(this))
    }

    /**
     * A call with results replaces the newest action but keeps its time. If "sh" is logged at t1
     * with no results and its results arrive later, the final action keeps time t1 while acResTime
     * records the arrival.
     */
    fun addLogAction(query: String, items: ArrayList<Any>?) {
        val time = if (actions.isNotEmpty() && !items.isNullOrEmpty())
            actions.last().time
        else
            ""
        if (!items.isNullOrEmpty() && actions.isNotEmpty()) {
            // This removes whatever action is last, including a click action.
            actions.removeLast()
        }
            actions.add(AutoCompleteLogAction(
                query, items
            ))

        if (time.isNotEmpty()) {
            actions.last().time = time
        }
        Log.i("autocomplete",Gson().toJson(this))

    }


    class Device {
        @SerializedName("model")
        private var model: String = ""

        @SerializedName("version")
        private var version: String = ""

        @SerializedName("deviceId")
        private var deviceId: String = ""

        /**
         * The dotted JSON key is written literally, as Gson does not nest on dots.
         */
        @SerializedName("android.version")
        private var androidversion: Int = 0

        constructor() {
            this.model = Build.MANUFACTURER + " " + Build.MODEL
            this.version = "8.30.21-GP"
            this.androidversion = Build.VERSION.SDK_INT
            // Reading ANDROID_ID needs App.context to be set before any session is created.
            this.deviceId = Settings.Secure.getString(App.context.contentResolver, Settings.Secure.ANDROID_ID)
        }
    }

    /**
     * The two constructors tag actions "change" or "click". Fields a constructor does not set keep
     * their defaults, and Gson leaves null ones like itemRank out of the JSON by default.
     */
    class AutoCompleteLogAction {
        constructor(value: String, acRes: ArrayList<Any>?) {
            this.type = "change"
            this.value = value
            this.time = DateUtils.getServerFormatTime()
            this.acResTime = DateUtils.getServerFormatTime()
            this.acRes = acRes

        }

        constructor(acRes: ArrayList<Any>?, itemRank: Int, item: Suggestion) {
            this.type = "click"
            this.acRes = acRes
            this.itemRank = itemRank
            this.time = DateUtils.getServerFormatTime()
            this.item = item

        }


        @SerializedName("type")
        var type: String = ""

        @SerializedName("value")
        var value: String = ""

        @SerializedName("time")
        var time: String = ""

        @SerializedName("acResTime")
        var acResTime: String = ""

        @SerializedName("acRes")
        var acRes: List<Any>? = mutableListOf()

        @SerializedName("itemRank")
        var itemRank: Int? = null

        @SerializedName("item")
        var item: Suggestion? = null

    }
}
