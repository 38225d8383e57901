/*
 * Fixed set of exactly three offer dialog kinds, used as tags.
 */
package ir.bratera.app.explore.ui.offerdialog.model

enum class DialogType {
    BANNER_OFFER_DIALOG,COUPON_OFFER_DIALOG,TIMEBASE_OFFER_DIALOG
}
