/*
 * Lists three offer dialog kinds: banner, coupon and time-based.
 */
package ir.bratera.app.offerdialog.model

enum class DialogType() {
    BANNER_OFFER_DIALOG, COUPON_OFFER_DIALOG, TIMEBASE_OFFER_DIALOG
}
