/*
 * Draws the bottom navigation bar from the activity's selected index and item list, and turns a
 * tapped route into a tab switch on the activity's shared view model.
 */
package ir.bratera.app.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.bratera.app.uikit.compose.navigationBar.BrateraBottomNavigation

internal class BottomNavigationContent(
	private val activity: MainActivity
) {
	@Composable
	operator fun invoke(
	) {
		// The remember call is keyed on the activity, so the same click lambda is kept across
		// recompositions.
		val onTabSelected = remember(activity) {
			{ route: String ->
				run {
					// Routes map to indices 0 to 4 in bar order, and any unknown route falls back
					// to tab 0, the same as "home".
					when (route) {
						"home" -> activity.shareViewModel.switchTab(0)
						"categories" -> activity.shareViewModel.switchTab(1)
						"cart" -> activity.shareViewModel.switchTab(2)
						"activity_center" -> activity.shareViewModel.switchTab(3)
						"account" -> activity.shareViewModel.switchTab(4)
						else -> activity.shareViewModel.switchTab(0)
					}
				}
			}
		}
		BrateraBottomNavigation(
			onTabSelected = onTabSelected,
			selectedIndex = activity.selectedIndex,
			navItemList = activity.navItems,
		)
	}
}
