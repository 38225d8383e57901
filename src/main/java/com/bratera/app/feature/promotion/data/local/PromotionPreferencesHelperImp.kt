/*
 * Stores at most one PromotionModel as a Gson JSON string under a single key in private
 * SharedPreferences, and reads it back or removes it. The preferences and one shared editor are
 * created lazily on first use. Save and delete both write with apply, which does not wait for the
 * disk write to finish.
 */
package com.bratera.app.feature.promotion.data.local

import android.content.Context
import android.content.SharedPreferences

import com.bratera.app.feature.promotion.domain.data.PromotionPreferencesHelper
import com.bratera.app.feature.promotion.domain.model.PromotionModel
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class PromotionPreferencesHelperImp @Inject constructor(
    @ApplicationContext val context: Context,
    val gson: Gson,
) : PromotionPreferencesHelper {
    val preferences: SharedPreferences by lazy {
        context.getSharedPreferences("promotionPref", Context.MODE_PRIVATE)
    }
    val editor: SharedPreferences.Editor by lazy {
        preferences.edit()
    }

    private val promotionKey = "promotion_key"
    /**
     * Returns null both when the key is absent and when the stored text fails to parse, so a
     * malformed value reads as if nothing were saved.
     */
    override fun getPromotionModel(): PromotionModel? {
        try {
            val string = preferences.getString(promotionKey, null)
            return if (string == null)
                null
            else
                gson.fromJson(string, PromotionModel::class.java)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            return null
        }
    }

    override fun savePromotionModel(model: PromotionModel) {
        val string = gson.toJson(model)
        editor.putString(promotionKey, string).apply()
    }

    /**
     * After removal, getPromotionModel returns null until the next save.
     */
    override fun deletePromotionData() {
        editor.remove(promotionKey).apply()
    }


}
