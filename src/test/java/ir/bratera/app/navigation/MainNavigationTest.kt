package ir.bratera.app.navigation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.bratera.app.feature.socialproof.presentation.viewmodel.SocialProofLeaderboardViewModel
import com.bratera.app.feature.webivew.webview.presentation.WebViewFragment
import com.bratera.app.feature.webivew.webview.presentation.webViewSlice.WebViewClientImpl
import com.bratera.app.feature.webivew.webview.presentation.webViewSlice.WebViewStateHandlerSlice
import com.bratera.app.navigation.route.CartRoute
import com.bratera.app.navigation.route.JoinChannelBottomSheetRoute
import com.bratera.app.navigation.route.PaymentConfirmedRoute
import com.bratera.app.navigation.route.ProfileRoute
import com.bratera.app.navigation.route.Route
import com.bratera.app.navigation.route.SearchSuggestionRoute
import com.bratera.app.navigation.route.ExploreRoute
import com.bratera.app.navigation.route.TagFilterBottomSheetRoute
import com.bratera.app.navigation.route.TagFilterRoute
import com.bratera.app.navigation.route.TagFilterRouteParams
import com.bratera.app.navigation.route.VendorBadgesRoute
import com.bratera.app.navigation.route.VendorRoute
import com.bratera.app.navigation.route.WebViewRoutes
import ir.bratera.app.DeviceSecureSettings
import ir.bratera.app.R
import ir.bratera.app.main.MainActivity
import ir.bratera.app.profile.presentation.viewmodel.ProfileViewModel
import ir.bratera.app.purchase.order.data.OrderApiViewModel
import ir.bratera.app.reviewuser.confirm_remove.ConfirmDeleteReviewBottomSheetViewModel
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * In the launcher: the routes that links and screens navigate to resolve in the graph that MainActivity
 * installs, and each opens its screen there, injected through the app's Hilt component; links of the app's scheme
 * and hosts reach the launcher, and a page's links to them reach the in-app navigator.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceSecureSettings::class])
class MainNavigationTest {
    private val app = RuntimeEnvironment.getApplication()
    private val activity by lazy {
        Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
            .setup().get()
    }
    private val host by lazy { activity.supportFragmentManager.findFragmentById(R.id.mainNavHost) as NavHostFragment }

    private fun open(route: Route) = host.navController.navigate(route).also { shadowOf(Looper.getMainLooper()).idle() }

    private fun pageOf(fragment: Any) =
        WebViewFragment::class.java.getDeclaredField("urlAddress").apply { isAccessible = true }.get(fragment)

    @Test
    fun routesOpenTheirScreensInTheLauncher() {
        val opened = listOf(
            SearchSuggestionRoute(SearchSuggestionRoute.Params("bag")),
            ExploreRoute(ExploreRoute.Params(ExploreRoute.Params.ExploreCategory.GENERAL, "tab", "hint")),
            VendorRoute(VendorRoute.Params(vendorIdentifier = "shop")),
        ).map { route ->
            open(route)
            host.childFragmentManager.primaryNavigationFragment!!.javaClass.simpleName
        }
        assertEquals(listOf("SearchSuggestionFragment", "ExploreFragment", "VendorDetailsFragment"), opened)
    }

    @Test
    fun shopTagBadgeChannelAndPaymentRoutesOpenTheirScreens() {
        // the screens that each route creates (the channel sheet closes again when no server answers its lookup)
        val opened = mutableListOf<String>()
        host.childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                opened += f.javaClass.simpleName
            }
        }, false)
        listOf(
            TagFilterRoute(TagFilterRouteParams(listOf(TagFilterRouteParams.Tag("1", "Red", 3)))),
            TagFilterBottomSheetRoute(TagFilterRouteParams(isBottomSheet = true)),
            VendorBadgesRoute(VendorBadgesRoute.Params(5L)),
            JoinChannelBottomSheetRoute(JoinChannelBottomSheetRoute.Params("https://marketapp.example/channel")),
            PaymentConfirmedRoute(PaymentConfirmedRoute.Params("9")),
        ).forEach(::open)
        assertEquals(
            listOf("TagFilterFragment", "TagFilterFragment", "VendorBadgesFragment", "JoinChannelBottomSheetFragment",
                "PaymentConfirmationFragment"),
            opened
        )
    }

    @Test
    fun webRoutesLoadTheirOwnPages() {
        val pages = listOf(CartRoute(), ProfileRoute(ProfileRoute.Params(hashId = "u1"))).map { route ->
            open(route)
            pageOf(host.childFragmentManager.primaryNavigationFragment!!)
        }
        assertEquals(listOf(WebViewRoutes.CART_URL, ProfileRoute.Params(hashId = "u1").url), pages)
    }

    @Test
    fun paymentReturnLinkOpensThePaymentResultPage() {
        activity.urlNavigator.get().navigate("marketapp://marketapp.mobi?invoiceId=5&success=true", "deeplink")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(
            WebViewRoutes.AFTER_PAYMENT + "?invoiceId=5&success=true",
            pageOf(host.childFragmentManager.primaryNavigationFragment!!)
        )
    }

    @Test
    fun anUnknownLinkOfTheAppsSchemeOpensNothing() {
        val shown = host.navController.currentDestination
        activity.urlNavigator.get().navigate("marketapp://unknown-page", "deeplink")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(shown, host.navController.currentDestination)
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun linksOfTheAppsSchemeAndHostsReachTheLauncherAndLeaveItsPages() {
        val launcher = listOf("marketapp://conversation/h1", "https://marketapp.example/account/chats", "https://shop.example/x")
            .map { link ->
                val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.packageName)
                app.packageManager.queryIntentActivities(view, 0).map { it.activityInfo.name }
            }
        assertEquals(listOf(listOf(MainActivity::class.java.name), listOf(MainActivity::class.java.name), emptyList()), launcher)

        val routed = mutableListOf<String>()
        val state = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WebViewStateHandlerSlice::class.java)) { _, m, _ ->
            throw UnsupportedOperationException(m.name)
        } as WebViewStateHandlerSlice
        val client = WebViewClientImpl("", state, false, {}, { url, _ -> routed += url }, {})
        @Suppress("DEPRECATION")
        listOf("marketapp://conversation/h1", "https://marketapp.example/account/chats", "https://shop-web.example/cart")
            .forEach { client.shouldOverrideUrlLoading(null, it) }
        assertEquals(listOf("marketapp://conversation/h1", "https://marketapp.example/account/chats"), routed)
    }

    @Test
    fun viewModelsOfReachedScreensComeFromTheHiltComponent() {
        val made = listOf(
            SocialProofLeaderboardViewModel::class.java, ConfirmDeleteReviewBottomSheetViewModel::class.java,
            OrderApiViewModel::class.java, ProfileViewModel::class.java,
        ).map { ViewModelProvider(activity)[it].javaClass }
        assertEquals(listOf(SocialProofLeaderboardViewModel::class.java, ConfirmDeleteReviewBottomSheetViewModel::class.java,
            OrderApiViewModel::class.java, ProfileViewModel::class.java), made)
    }
}
