/*
 * Opens the technical issue report screen for the current navigation route with the captured
 * screenshot, then dismisses the shake bottom sheet and restarts shake detection.
 */
package ir.bratera.app.main.presentation.main

import androidx.navigation.findNavController
import com.bratera.app.feature.report.bugreport.peresntation.ui.ReportTechnicalIssueActivity
import com.bratera.app.feature.report.bugreport.peresntation.ui.bottomSheet.ShakeReportIssueBottomSheetFragment
import ir.bratera.app.R

internal class ShakeReportStartAction(
    private val activity: MainActivity,
    private val screenShotFilePath: String,
    private val bottomSheet: ShakeReportIssueBottomSheetFragment,
) : () -> Unit {
    override fun invoke() {
        val currentEntry = activity.findNavController(R.id.mainNavHost).currentBackStackEntry
        // If there is no current back stack entry or route, an empty route string is passed on
        // instead of failing.
        val currentRoute = currentEntry?.destination?.route ?: ""
        val intent = ReportTechnicalIssueActivity.getInstanceIntent(
            currentRoute,
            screenShotFilePath,
            activity,
            true,
        )
        activity.startActivity(intent)

        // The sheet is dismissed and the detector restarted only after the report screen has been
        // launched.
        bottomSheet.dismiss()
        activity.shakeDetectorManager.get().startShakeDetector()
    }
}
