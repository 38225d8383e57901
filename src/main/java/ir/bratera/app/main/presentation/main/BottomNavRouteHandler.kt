/*
 * Translates a bottom navigation route name into a tab index on the activity's shared view model.
 */
package ir.bratera.app.main.presentation.main

internal class BottomNavRouteHandler(
    private val activity: MainActivity,
) : (String) -> Unit {
    override fun invoke(route: String) {
        // Known routes map to indices 0 through 4; any other route, for example "profile" or an
        // empty string, falls back to tab 0.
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
