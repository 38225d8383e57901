/*
 * Navigates from the shop page to the stories preview, marking the route as coming from the vendor
 * screen.
 */
package ir.bratera.app.vendordetails.ui

import androidx.navigation.fragment.findNavController
import com.bratera.app.navigation.route.ComesFrom
import com.bratera.app.navigation.route.StoriesPreviewRoute

internal class OpenStoriesPreview(
    private val fragment: VendorDetailsFragment
) : () -> Unit {
    override fun invoke() {
        // Needs the fragment hosted in a navigation graph, or findNavController throws.
        fragment.findNavController()
            .navigate(
                StoriesPreviewRoute(
                    StoriesPreviewRoute.Params(
                        comesFrom = ComesFrom.VENDOR
                    )
                )
            )
    }
}
