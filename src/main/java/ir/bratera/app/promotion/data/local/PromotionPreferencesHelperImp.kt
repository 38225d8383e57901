/*
 * Keeps at most one promotion model as a JSON string under a single key in a private
 * SharedPreferences file. Saving serializes the model and overwrites the key. Reading parses the
 * string back with the injected Gson. Deleting removes the key.
 */
package ir.bratera.app.promotion.data.local

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import dagger.hilt.android.qualifiers.ApplicationContext

import ir.bratera.app.promotion.domain.data.PromotionPreferencesHelper
import ir.bratera.app.promotion.domain.model.PromotionModel

import javax.inject.Inject

class PromotionPreferencesHelperImp @Inject constructor(
    @ApplicationContext val context: Context,
    val gson: Gson
) : PromotionPreferencesHelper {

    private val promotionKey = "promotion_key"

    val preferences: SharedPreferences by lazy {
        context.getSharedPreferences("promotionPref", Context.MODE_PRIVATE)
    }

    /**
     * One lazily created editor is shared by every write. Each write ends with apply, which stores
     * the change asynchronously.
     */
    val editor: SharedPreferences.Editor by lazy {
        preferences.edit()
    }

    override fun deletePromotionData() {
        editor.remove(promotionKey).apply()
    }

    /**
     * Returns null when nothing is stored or when the stored JSON cannot be parsed. A syntax error
     * is printed, not thrown.
     */
    override fun getPromotionModel(): PromotionModel? {
        val jsonData: String? = preferences.getString(promotionKey, null)
        if (jsonData != null) {
            try {
                return gson.fromJson(jsonData, PromotionModel::class.java)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }
        }
        return null
    }

    override fun savePromotionModel(model: PromotionModel) {
        // Serialized with a new default Gson instance, not the injected one.
        val jsonData = Gson().toJson(model)
        editor.putString(promotionKey, jsonData).apply()
    }
}
