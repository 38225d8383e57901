/*
 * Draws the bottom navigation bar in Compose, passing the activity's selected index and items
 * along with a route handler.
 */
package ir.bratera.app.main.presentation.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.bratera.app.uikit.compose.navigationBar.BrateraBottomNavigation

internal class BottomNavigationContent(
    private val activity: MainActivity,
) {
    @Composable
    operator fun invoke() {
        // Remembering the handler keyed on the activity keeps one instance across recompositions,
        // rebuilt only if the activity instance changes.
        BrateraBottomNavigation(
            remember(activity) { BottomNavRouteHandler(activity) },
            activity.selectedIndex,
            activity.navItems,
        )
    }
}
