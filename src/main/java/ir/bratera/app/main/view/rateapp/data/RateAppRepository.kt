/*
 * Keeps in shared preferences whether the user has rated the app: setRatedUser stores a flag under
 * one key and isRatedUser reads it back.
 */
package ir.bratera.app.main.view.rateapp.data

import ir.bratera.app.user.sharepreference.SharedPreferencesConnector
import javax.inject.Inject

class RateAppRepository @Inject constructor(
    private val sharedPreferencesConnector: SharedPreferencesConnector
) {

    companion object {
        private const val RATED_USER = "RatedUser"
    }

    fun isRatedUser(): Boolean {
        // Answers by key presence alone, not by the stored boolean value.
        return sharedPreferencesConnector.exist(RATED_USER)
    }

    fun setRatedUser() {
        sharedPreferencesConnector.writeBoolean(RATED_USER, true)
    }
}
