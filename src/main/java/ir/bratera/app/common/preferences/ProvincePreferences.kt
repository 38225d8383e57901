/*
 * Caches the province list as Gson JSON in the private "province" SharedPreferences file, next to
 * the server-formatted time of its last update. saveProvinceList writes both values in one commit.
 * provinceList and getLastCacheUpdateTime read them back, and return an empty list or null when
 * nothing is stored.
 */
package ir.bratera.app.common.preferences

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import ir.bratera.app.common.utils.DateUtilsKt
import ir.bratera.app.common.utils.other.model.Province

import java.text.ParseException
import java.util.Date

import kotlin.jvm.JvmStatic

class ProvincePreferences(context: Context) {
    private val pref: SharedPreferences by lazy {
        context.getSharedPreferences("province", Context.MODE_PRIVATE)
    }
    /**
     * Lazy, so the file is opened on first use, and one editor is reused for every save.
     */
    private val editor: SharedPreferences.Editor by lazy {
        pref.edit()
    }

    @Throws(ParseException::class)
    fun getLastCacheUpdateTime(): Date? {
        val lastUpdateTime = pref.getString(PROVINCE_LAST_UPDATE_TIME_KEY, "")
        if (lastUpdateTime == null || lastUpdateTime.isEmpty()) {
            return null
        } else {
            // Throws ParseException if the stored text does not match the server date format.
            return DateUtilsKt.getServerDateFormat().parse(lastUpdateTime)
        }
    }

    val provinceList: List<Province>
        get() {
            val json = pref.getString(PROVINCE_LIST_KEY, null)
            if (json == null || json.isEmpty()) {
                return emptyList()
            } else {
                // TypeToken keeps the generic element type, so Gson builds Province objects
                // instead of maps.
                val type = object : TypeToken<ArrayList<Province>>() {}.type
                return Gson().fromJson(json, type)
            }
        }

    fun saveProvinceList(list: List<Province>, updateTime: String) {
        editor.putString(PROVINCE_LIST_KEY, Gson().toJson(list)).putString(
            PROVINCE_LAST_UPDATE_TIME_KEY,
            updateTime
        )
        // commit writes synchronously and blocks until the data is on disk.
        editor.commit()
    }

    companion object {
        private const val PROVINCE_LIST_KEY = "provinceList"
        private const val PROVINCE_LAST_UPDATE_TIME_KEY = "provinceLastUpdateTime"

        private var instance: ProvincePreferences? = null

        @JvmStatic
        fun getInstance(context: Context): ProvincePreferences {
            if (instance == null) {
                instance = ProvincePreferences(context)
            }
            return instance as ProvincePreferences
        }
    }
}
