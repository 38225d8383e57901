/*
 * Hosts the submit-review compose screen in a dialog fragment and turns its callbacks into
 * navigation. onCreate sets a frameless, translucent style before any view exists. onCreateView
 * then decodes the route params from the "paramsJson" argument with the shared Gson mapper and
 * hands them to the screen. Each callback then opens another sheet, posts a fragment result or
 * pops the back stack.
 */
package com.bratera.app.feature.review.submitreview.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.pm.PackageInfoCompat
import androidx.navigation.fragment.findNavController
import com.bratera.app.navigation.route.PermissionBottomSheetRoute
import com.bratera.app.navigation.route.RateAppBottomSheetRoute
import com.bratera.app.navigation.route.SubmitReviewRoute
import com.bratera.app.navigation.route.routeParamsMapperGson
import com.bratera.app.navigation.setResult
import com.bratera.app.uikit.compose.theme.BrateraTheme
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint

/**
 * The dialog destination of [SubmitReviewRoute]. It only hosts [SubmitReviewScreenRoute], which
 * draws its own bottom sheet, and turns the screen's callbacks into navigation and fragment
 * results ([SubmitReviewRoute.ResultKeys]).
 */
@AndroidEntryPoint
class SubmitReviewFragment : Hilt_SubmitReviewFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The sheet is drawn by compose, so the dialog window itself stays bare and see-through
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With no arguments or no "paramsJson" entry, params stays null and the screen gets null.
        // The anonymous TypeToken keeps the generic type that Gson needs to build the params.
        val params = arguments?.getString("paramsJson")?.let { json ->
            routeParamsMapperGson.fromJson<SubmitReviewRoute.Params?>(
                json,
                object : TypeToken<SubmitReviewRoute.Params>() {}.type
            )
        }
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle, so it is released when that
            // view is destroyed rather than when the view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BrateraTheme {
                    // The thanks callback only posts the rating, ignores its other two arguments
                    // and does not pop. The submitted-reviews callback copies the list into an
                    // ArrayList and sets the result before popping.
                    SubmitReviewScreenRoute(
                        params = params,
                        onNavigateBack = { findNavController().popBackStack() },
                        onShowPermissionBottomSheet = {
                            findNavController().navigate(PermissionBottomSheetRoute(PermissionBottomSheetRoute.Params()))
                        },
                        onShowRateDialog = ::showRateDialog,
                        onShowThanksAndFinish = { rating, _, _ ->
                            // The chat and the review pages read this result as the rating (an Int).
                            setResult(SubmitReviewRoute.ResultKeys.ON_REVIEW_SUBMIT, rating)
                        },
                        onPopBackWithSubmittedReviews = { submittedReviews ->
                            setResult(SubmitReviewRoute.ResultKeys.ON_SUBMITTED_REVIEWS, ArrayList(submittedReviews))
                            findNavController().popBackStack()
                        },
                    )
                }
            }
        }
    }

    /**
     * Reads this app's own package info so the rate sheet gets its id, version code and version
     * name. The long version code is narrowed with toInt(), so values above Int.MAX_VALUE wrap. A
     * null versionName becomes an empty string.
     */
    private fun showRateDialog() {
        val context = requireContext()
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        findNavController().navigate(
            RateAppBottomSheetRoute(
                RateAppBottomSheetRoute.Params(
                    applicationId = context.packageName,
                    applicationVersionCode = PackageInfoCompat.getLongVersionCode(packageInfo).toInt(),
                    applicationVersionName = packageInfo.versionName.orEmpty()
                )
            )
        )
    }
}
