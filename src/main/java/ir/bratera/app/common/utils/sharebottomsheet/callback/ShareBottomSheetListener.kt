/*
 * Callback contract that lets a share bottom sheet report its dismissal.
 */
package ir.bratera.app.common.utils.sharebottomsheet.callback

interface ShareBottomSheetListener {
    fun onDismiss()
}
