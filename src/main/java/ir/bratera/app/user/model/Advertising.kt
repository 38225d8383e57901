/*
 * Plain holder for an advertising id and its limit-ad-tracking flag.
 */
package ir.bratera.app.user.model

data class Advertising(
    var id: String = "",
    var limitAdTrackingEnabled: Boolean = false
)
