/*
 * Shows a confirmation bottom sheet after a review is submitted, with its content built in Compose
 * inside a ComposeView. Route parameters arrive as a JSON string under "paramsJson" and are parsed
 * with the shared Gson mapper. The parsed hasNextReview flag picks the action button label.
 */
package com.bratera.app.feature.review.submitreview.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import com.bratera.app.feature.review.R
import com.bratera.app.navigation.route.ConfirmSubmitReviewRoute
import com.bratera.app.navigation.route.routeParamsMapperGson
import com.bratera.app.uikit.compose.theme.BrateraTheme
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.reflect.TypeToken

class ConfirmSubmitReviewBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // If the argument is missing, targs stays null, which later selects the done label.
        val targs = arguments?.getString("paramsJson")
            ?.let { json ->
                routeParamsMapperGson.fromJson<ConfirmSubmitReviewRoute.Params?>(
                    json,
                    object : TypeToken<ConfirmSubmitReviewRoute.Params>() {}.type
                )
            }
        return ComposeView(requireContext()).apply {
            // Keeps the composition alive until the fragment's view lifecycle is destroyed, not
            // merely until the view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                // Only an explicit true picks the primary label; false or a null targs falls back
                // to the done label.
                val actionButtonTitle = if (targs?.hasNextReview == true) getString(R.string.confirm_submit_review_primary_action) else getString(R.string.confirm_submit_review_done_action)
                BrateraTheme {
                    // Confirm and close behave the same: each pops the navigation back stack.
                    ConfirmSubmitReviewBottomSheetContent(
                        actionButtonTitle = actionButtonTitle,
                        onConfirm = {
                            findNavController().popBackStack()
                        },
                        onClose = {
                            findNavController().popBackStack()
                        })
                }
            }
        }

    }
}
