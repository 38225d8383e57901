/*
 * Acts on a Boolean grant result: true asks the review fragment to choose an image, false
 * navigates to a permission bottom sheet with default params.
 */
package ir.bratera.app.feature.submitreview.presentation.view

import androidx.navigation.fragment.findNavController
import com.bratera.app.navigation.route.PermissionBottomSheetRoute

internal class PictureRequestHandler(private val fragment: SubmitReviewFragment) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted)
            fragment.requestChooseImage()
        else
            fragment.findNavController()
                .navigate(PermissionBottomSheetRoute(PermissionBottomSheetRoute.Params()))
    }
}
