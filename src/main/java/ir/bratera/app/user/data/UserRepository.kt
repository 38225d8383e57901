package ir.bratera.app.user.data

import com.bratera.app.currentuser.CurrentUserManager
import ir.bratera.app.user.sharepreference.SharedPreferencesConnector

import javax.inject.Inject

class UserRepository @Inject constructor(
	private val currentUserManager: CurrentUserManager?
) {
	/** For the older screens that make their own: reads the stored user fields only. */
	constructor() : this(null)

	/** The signed-in user's field saved under the key (see CurrentUserKey), or null. */
	fun readData(key: String): String? = SharedPreferencesConnector.getInstance().readString(key, null)

	fun getString(key: String): String? = readData(key)

	fun existData(key: String): Boolean = SharedPreferencesConnector.getInstance().exist(key)

	/**
	 * Counts map 0 to New_user, 1 to New_customer and above 1 to Return_customer; negative counts
	 * give null.
	 */
	private fun getUserType(orderCount: Int): String? {
		return when {
			orderCount == 0 -> {
				"New_user"
			}
			orderCount == 1 -> {
				"New_customer"
			}
			orderCount > 1 -> {
				"Return_customer"
			}
			else -> {
				null
			}
		}
	}

	fun getUserTypeAccordingOrderCount(): String? {
		return currentUserManager?.getUserOrderCount()?.let { getUserType(it) }
	}
}
