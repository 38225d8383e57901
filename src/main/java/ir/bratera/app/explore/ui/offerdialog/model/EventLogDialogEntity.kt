/*
 * Mutable record tying a user, a status string and a coupon to one dialog kind.
 */
package ir.bratera.app.explore.ui.offerdialog.model

data class EventLogDialogEntity(
    var userId: String,
    var eventLogDialogStatus: String,
    var couponId: String,
    var dialogType: DialogType
)
