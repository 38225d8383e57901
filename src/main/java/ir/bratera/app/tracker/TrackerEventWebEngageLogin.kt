/*
 * Logs the user into the WebEngage SDK when invoked: it sets profile attributes, phone number and
 * first name, then calls login with the user id.
 */
package ir.bratera.app.tracker

import com.webengage.sdk.android.WebEngage

/**
 * Implements a function type, so an instance can be handed around and run later as a plain
 * callback.
 */
internal class TrackerEventWebEngageLogin(
    private val userId: String?,
    private val userNickName: String?,
    private val userMobile: String?,
    private val userCityId: Int?,
    private val userCityTitle: String?,
    private val userHashId: String?
) :
    () -> Unit {
    override fun invoke() {
        WebEngage.get().user().also {
            it.setAttribute("user_id", userId)
            it.setAttribute("name", userNickName)
            it.setAttribute("mobile", userMobile)
            it.setAttribute("city_id", userCityId)
            it.setAttribute("city_title", userCityTitle)
            it.setAttribute("hash_id", userHashId)

            it.setPhoneNumber(userMobile)
            it.setFirstName(userNickName)
            it.login(userId)
        }
    }
}
