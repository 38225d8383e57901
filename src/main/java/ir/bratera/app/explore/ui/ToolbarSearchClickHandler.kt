/*
 * Turns a toolbar search click into navigation. True opens image search, and false opens a
 * permission bottom sheet that carries the localized find_permission_request text.
 */
package ir.bratera.app.explore.ui

import androidx.navigation.fragment.findNavController
import com.bratera.app.navigation.route.PermissionBottomSheetRoute
import com.bratera.app.navigation.route.SearchImagesRoute
import ir.bratera.app.R

internal class ToolbarSearchClickHandler(
    private val fragment: ExploreFragment
) : (Boolean) -> Unit {
    override fun invoke(isSearchImages: Boolean) {
        // Needs the fragment to be attached and hosted by a NavController, because
        // findNavController and getString both depend on that.
        fragment.findNavController().navigate(
            if (isSearchImages) {
                SearchImagesRoute
            } else {
                PermissionBottomSheetRoute(
                    PermissionBottomSheetRoute.Params(
                        fragment.getString(R.string.find_permission_request)
                    )
                )
            }
        )
    }
}
