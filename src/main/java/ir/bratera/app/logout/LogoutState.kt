/*
 * Models a logout outcome: nothing yet, success, or failure carrying the ViewError.
 */
package ir.bratera.app.logout

import com.bratera.app.common.features.ViewError

sealed class LogoutState {
    object Empty : LogoutState()
    object LogoutSuccess : LogoutState()
    data class LogoutFailed(val error: ViewError) : LogoutState()
}
