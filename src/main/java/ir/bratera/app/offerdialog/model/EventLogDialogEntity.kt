/*
 * Mutable record tying a user and coupon to a status string and dialog kind.
 */
package ir.bratera.app.offerdialog.model

data class EventLogDialogEntity
(
    var userId: String,
    var eventLogDialogStatus: String,
    var couponId: String,
    var dialogType: DialogType
)
