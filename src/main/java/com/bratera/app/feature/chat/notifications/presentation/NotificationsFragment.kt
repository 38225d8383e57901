/*
 * Hosts the notifications Compose screen in a fragment and turns the screen's callbacks into
 * navigation. The screen gets the fragment-scoped view model and three lambdas: back, open link,
 * and open notification settings. Going back first writes a flag into the previous back stack
 * entry's saved state, then pops. Links and the settings page are routed by the value of
 * UIKitModule.app: Customer and Vendor each get their own path, and any other value does nothing.
 */
package com.bratera.app.feature.chat.notifications.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bratera.app.common.Applications
import com.bratera.app.navigation.route.WebViewRoute
import com.bratera.app.navigation.route.WebViewRoutes
import com.bratera.app.navigation.urlNavigator.UrlNavigator
import com.bratera.app.navigation.vendor_route.VendorWebViewRoute
import com.bratera.app.uikit.UIKitModule
import com.bratera.app.uikit.compose.theme.BrateraTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NotificationsFragment : Hilt_NotificationsFragment() {
    /**
     * Set by Hilt; only the Customer link path uses it.
     */
    @Inject
    lateinit var urlNavigator: UrlNavigator
    /**
     * Scoped to this fragment, so it survives configuration changes but not leaving this screen.
     */
    private val viewModel: NotificationViewModel by viewModels()

    private fun returnBackResult() {
        // Lets the earlier screen read "allNotificationsSeen" from its own saved state handle. If
        // there is no previous entry, the safe calls skip the write quietly.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            "allNotificationsSeen",
            true
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returns null, so no view is created, when the fragment has no context.
        return context?.let {
            ComposeView(it).apply {
                // Ties disposal of the composition to the view's lifecycle owner, so it follows
                // the fragment's view rather than window detachment.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    BrateraTheme {
                        // navigateBack must set the result before navigateUp, because after the
                        // pop the previous entry would be a different one.
                        NotificationScreenRoute(
                            viewModel = viewModel,
                            navigateBack = {
                                returnBackResult()
                                findNavController().navigateUp()
                            },
                            openLink = {
                                when (UIKitModule.app) {
                                    // Customer links go through the injected navigator, tagged
                                    // with the source "announcements".
                                    Applications.Customer -> urlNavigator.navigate(
                                        url = it,
                                        comesFrom = "announcements"
                                    )
                                    // Vendor links open in the vendor web view route with the
                                    // tapped URL.
                                    Applications.Vendor -> {
                                        findNavController().navigate(
                                            VendorWebViewRoute(
                                                params = VendorWebViewRoute.Params(
                                                    url = it
                                                )
                                            )
                                        )
                                    }
                                    else -> {}
                                }
                            },
                            navigateToNotificationSetting = {
                                when (UIKitModule.app) {
                                    // Both app types open the same NOTIFICATION_URL; only the
                                    // route type differs.
                                    Applications.Customer -> findNavController().navigate(
                                        WebViewRoute(
                                            params = WebViewRoute.Params(
                                                url = WebViewRoutes.NOTIFICATION_URL
                                            )
                                        )
                                    )
                                    Applications.Vendor -> {
                                        findNavController().navigate(
                                            VendorWebViewRoute(
                                                params = VendorWebViewRoute.Params(
                                                    url = WebViewRoutes.NOTIFICATION_URL
                                                )
                                            )
                                        )
                                    }
                                    else -> {}
                                }
                            }
                        )
                    }
                }
            }
        }
    }
}
