/*
 * Persists a single promotion model as a JSON string under one fixed key in private
 * SharedPreferences. Reads parse it back with Gson, and deletion removes the key.
 */
package ir.bratera.app.splash.ui.promotion.data.local

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import ir.bratera.app.splash.ui.promotion.domain.data.PromotionPreferencesHelper
import ir.bratera.app.splash.ui.promotion.domain.model.PromotionModel
import javax.inject.Inject

class PromotionPreferencesHelperImp @Inject constructor(@ApplicationContext val context: Context) :
    PromotionPreferencesHelper {
    private val promotionKey: String = "promotionKey"

    val preferences: SharedPreferences by lazy {
        context.getSharedPreferences(
            "promotionPref",
            Context.MODE_PRIVATE
        )
    }

    /**
     * One editor is created lazily and reused for all writes, and each write calls apply, which
     * saves asynchronously.
     */
    val editor: SharedPreferences.Editor by lazy { preferences.edit() }

    override fun getPromotionModel(): PromotionModel? {
        // Returns null when nothing has been saved or after deletion.
        return preferences.getString(promotionKey, null)
            ?.let { Gson().fromJson(it, PromotionModel::class.java) }
    }

    override fun savePromotionModel(model: PromotionModel) {
        val json = Gson().toJson(model)
        // Overwrites any earlier promotion, so only the latest saved model is kept.
        editor.putString(promotionKey, json).apply()
    }

    override fun deletePromotionData() {
        editor.remove(promotionKey).apply()
    }
}
