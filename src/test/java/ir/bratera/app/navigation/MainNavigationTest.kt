package ir.bratera.app.navigation

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.bratera.app.navigation.route.SearchSuggestionRoute
import com.bratera.app.navigation.route.ExploreRoute
import com.bratera.app.navigation.route.VendorRoute
import ir.bratera.app.DeviceSecureSettings
import ir.bratera.app.R
import ir.bratera.app.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 112 in the launcher: the routes that links and screens navigate to resolve in the graph that MainActivity
 * installs, and each opens its screen there, injected through the app's Hilt component.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceSecureSettings::class])
class MainNavigationTest {
    @Test
    fun routesOpenTheirScreensInTheLauncher() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
            .setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainNavHost) as NavHostFragment
        val opened = listOf(
            SearchSuggestionRoute(SearchSuggestionRoute.Params("bag")),
            ExploreRoute(ExploreRoute.Params(ExploreRoute.Params.ExploreCategory.GENERAL, "tab", "hint")),
            VendorRoute(VendorRoute.Params(vendorIdentifier = "shop")),
        ).map { route ->
            host.navController.navigate(route)
            shadowOf(Looper.getMainLooper()).idle()
            host.childFragmentManager.primaryNavigationFragment!!.javaClass.simpleName
        }
        assertEquals(listOf("SearchSuggestionFragment", "ExploreFragment", "VendorDetailsFragment"), opened)
    }
}
