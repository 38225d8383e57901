/*
 * Keeps recently viewed products as a JSON list in shared preferences. A remote feature flag read
 * at construction sets each entry's lifetime and the list cap, falling back to one minute and ten.
 * addHistory goes through getAll, adds only unseen product ids with a fresh deadline and saves;
 * getAll drops expired entries, sorts by latest deadline first and trims to the cap.
 */
package ir.bratera.app.product.data

import android.content.Context

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import dagger.hilt.android.qualifiers.ApplicationContext

import ir.bratera.app.App
import ir.bratera.app.remotconfig.model.RecentProducts
import ir.bratera.app.user.sharepreference.SharedPreferencesConnector

import javax.inject.Inject

import kotlin.math.min

class ProductViewRepository @Inject constructor(
    @ApplicationContext context: Context
) {
    private val sharedPrefsKey = "productViewHistory"
    private val expireTimeMillis: Long
    private val maxCount: Int

    // Read from GrowthBook; if the SDK isn't ready yet, start it and go without the config
    val flag: RecentProducts? = if (App.mInstance?.growthBookSDK != null) {
        val result = App.mInstance!!.growthBookSDK!!.feature("recent_products_float")
        result.value?.let { value ->
            try {
                Gson().fromJson(value.toString(), RecentProducts::class.java)
            } catch (e: Exception) {
                null
            }
        }
    } else {
        App.mInstance?.initGrowthBook()
        null
    }


    /**
     * Must follow flag's declaration since Kotlin runs initializers in order; expireMinutes 5
     * gives 60 * 1000 * 5 = 300000 ms.
     */
    init {
        expireTimeMillis = 60 * 1000L * (flag?.expireMinutes ?: 1)
        maxCount = flag?.maximumProducts ?: 10
    }

    private fun saveData(views: List<ProductView>) {
        val gson = Gson()
        val type = object : TypeToken<List<ProductView>>() {}.type
        val json = gson.toJson(views, type)
        SharedPreferencesConnector.getInstance().writeString(sharedPrefsKey, json)
    }

    fun addHistory(productView: ProductView) {
        val currentViews = getAll().toMutableList()
        // An id already present is skipped, so revisiting a product keeps its earlier deadline.
        if (currentViews.firstOrNull { it.productId == productView.productId } == null) {
            productView.expire = System.currentTimeMillis() + expireTimeMillis
            currentViews.add(productView)
            saveData(currentViews)
        }
    }

    fun getAll(): List<ProductView> {
        val restored = SharedPreferencesConnector.getInstance().readString(sharedPrefsKey, null)?.let { json ->
            val gson = Gson()
            val type = object : TypeToken<List<ProductView>>() {}.type
            // Only entries whose deadline is still ahead survive; newest deadlines come first, so
            // the cap drops those closest to expiring.
            gson.fromJson<List<ProductView>>(json, type).filter { it.expire > System.currentTimeMillis() }
                .sortedByDescending { it.expire }
                .let { sorted -> sorted.subList(0, min(sorted.size, maxCount)) }
        } ?: listOf()
        // Persists the pruned list so expired or over-cap entries leave storage on every read.
        saveData(restored)
        return restored
    }
}
