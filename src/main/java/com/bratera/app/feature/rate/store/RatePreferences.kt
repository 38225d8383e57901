/*
 * Keeps one AppRateModel in SharedDataManager and changes one field of it per call. When nothing
 * is stored yet, it creates a fresh model.
 */
package com.bratera.app.feature.rate.store

import com.bratera.app.util.shareddata.SharedDataManager
import com.bratera.app.util.shareddata.model.AppRateModel
import javax.inject.Inject

class RatePreferences @Inject constructor(
    private val sharedDataManager: SharedDataManager
) {

    /**
     * Re-read on every access, so each save starts from the latest stored model.
     */
    private val appRate: AppRateModel?
        get() = sharedDataManager.get(AppRateModel::class.java)

    fun saveNumberOfStars(numberOfStars: Int) {
        val rate = appRate
        // copy keeps the other stored fields. For example, if 4 stars and a display time are
        // stored, saving 5 changes only the stars. If nothing is stored, the other fields take the
        // AppRateModel defaults.
        val updatedAppRate =
            rate?.copy(numberOfStars = numberOfStars) ?: AppRateModel(numberOfStars = numberOfStars)
        sharedDataManager.save(updatedAppRate)
    }

    fun saveLastDisplayed() {
        val rate = appRate
        // Stored as wall-clock epoch milliseconds.
        val updatedAppRate = rate?.copy(lastDisplayDate = System.currentTimeMillis())
            ?: AppRateModel(lastDisplayDate = System.currentTimeMillis())
        sharedDataManager.save(updatedAppRate)
    }

    fun saveDontDisplayAgainClicked() {
        val rate = appRate
        val updatedAppRate = rate?.copy(isDontDisplayAgainClicked = true) ?: AppRateModel(isDontDisplayAgainClicked = true)
        sharedDataManager.save(updatedAppRate)
    }
}
