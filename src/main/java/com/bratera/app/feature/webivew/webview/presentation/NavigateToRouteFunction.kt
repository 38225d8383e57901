/*
 * Navigates the fragment's nav controller to the given leaf route, with the navigation handed to
 * the activity's UI thread.
 */
package com.bratera.app.feature.webivew.webview.presentation

import androidx.navigation.fragment.findNavController
import com.bratera.app.navigation.route.LeafRoute

@JvmInline
internal value class NavigateToRouteFunction(
    private val fragment: WebViewFragment
) : (LeafRoute) -> Unit {
    override fun invoke(route: LeafRoute) {
        // When the fragment has no activity, the navigation is skipped silently.
        fragment.activity?.runOnUiThread { navigateToRoute(fragment, route) }
    }

    companion object {
        // Called on the UI thread.
        private fun navigateToRoute(
            fragment: WebViewFragment,
            route: LeafRoute
        ) {
            fragment.findNavController().navigate(route)
        }
    }
}
