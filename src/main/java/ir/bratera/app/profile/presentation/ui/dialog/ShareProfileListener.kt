/*
 * Two callbacks, share and report, for whoever handles profile sharing options.
 */
package ir.bratera.app.profile.presentation.ui.dialog

interface ShareProfileListener {

    fun onShareClick()
    fun onReportClick()

}
