/*
 * Handles the result of a shake screenshot: with a file path it shows the report bottom sheet, and
 * with null it shows an error snackbar.
 */
package ir.bratera.app.main.presentation.main

import com.bratera.app.feature.report.bugreport.peresntation.ui.bottomSheet.ShakeReportIssueBottomSheetFragment
import com.bratera.app.uikit.component.core.snackbar.BSSnackbar
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarType
import ir.bratera.app.R

internal class ShakeScreenshotHandler(
    private val activity: MainActivity,
) : (String?) -> Unit {
    override fun invoke(file: String?) {
        if (file != null) {
            // The sheet instance is passed into its own start action so that action can dismiss it
            // after launching the report.
            val bottomSheetFragment = ShakeReportIssueBottomSheetFragment()
            bottomSheetFragment.showBottomSheet(
                activity.supportFragmentManager,
                ShakeReportStartAction(activity, file, bottomSheetFragment),
                ShakeDetectorRestartAction(activity),
            )
        } else {
            BSSnackbar(activity)
                .create(activity.getString(R.string.errorTryAgain), BSSnackbarType.ERROR)
                .show()
        }
    }
}
