/*
 * Handles a shake result. When a screenshot path is present, it shows a report-issue bottom sheet.
 * Confirming the sheet opens the technical-issue report screen with the current route and the
 * screenshot. Both the confirm and the dismiss callbacks restart the shake detector.
 */
package ir.bratera.app.main

import androidx.navigation.findNavController
import com.bratera.app.feature.report.bugreport.peresntation.ui.ReportTechnicalIssueActivity
import com.bratera.app.feature.report.bugreport.peresntation.ui.bottomSheet.ShakeReportIssueBottomSheetFragment
import com.bratera.app.uikit.component.core.snackbar.BSSnackbar
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarType
import ir.bratera.app.R
import ir.bratera.app.ShakeDetectorManager

internal class ShakeDetectorCallback(
	private val activity: MainActivity
) : (String?) -> Unit {
	override fun invoke(text: String?) {
		text?.let { screenShotFilePath ->
			val bottomSheet = ShakeReportIssueBottomSheetFragment()
			bottomSheet.showBottomSheet(
				activity.supportFragmentManager,
				{
					val currentBackStackEntry = activity.findNavController(R.id.mainNavHost).currentBackStackEntry
					// When there is no current entry, or the destination has no route, an empty
					// route is passed on.
					val currentRoute = currentBackStackEntry?.destination?.route ?: ""
					val intent = ReportTechnicalIssueActivity.getInstanceIntent(
						currentRoute,
						screenShotFilePath,
						activity,
						true
					)
					activity.startActivity(intent)
					bottomSheet.dismiss()
					(activity.shakeDetectorManager.get() as ShakeDetectorManager).startShakeDetector()
				},
				{ (activity.shakeDetectorManager.get() as ShakeDetectorManager).startShakeDetector() }
			)
		} ?: run {
			// A null path leaves nothing to attach, so only a generic try-again error snackbar is
			// shown.
			BSSnackbar(activity).create(
				message = activity.getString(R.string.errorTryAgain),
				type = BSSnackbarType.ERROR
			).show()
		}
	}
}
