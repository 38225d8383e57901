/*
 * Shows the highlight cover editor as a Compose screen inside a fragment and connects its
 * callbacks to navigation. Route parameters arrive as a JSON string in the arguments and are
 * parsed lazily on first use. Going back pops the back stack. A result is stored under
 * ON_UPDATE_LISTENER before popping, choosing a video opens a permission bottom sheet, and errors
 * appear as toasts.
 */
package com.bratera.app.feature_story.highlight.presentation.edit.cover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bratera.app.feature_story.R
import com.bratera.app.feature_story.common.navigation.EditHighlightCoverRoute
import com.bratera.app.feature_story.highlight.presentation.viewmodel.HighlightStoryViewModel
import com.bratera.app.feature_story.utils.toast
import com.bratera.app.navigation.route.PermissionBottomSheetRoute
import com.bratera.app.navigation.route.routeParamsMapperGson
import com.bratera.app.navigation.setResult
import com.bratera.app.uikit.compose.theme.BrateraTheme
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditHighlightCoverFragment : Hilt_EditHighlightCoverFragment<HighlightStoryViewModel>() {
    /**
     * viewModels() scopes this view model to this fragment instance.
     */
    override val viewModel: HighlightStoryViewModel by viewModels()
    override val shouldHandleNetworkConnectionError = true

    companion object {
        /**
         * The screen that reads the updated highlight must listen under this same key.
         */
        const val ON_UPDATE_LISTENER = "onUpdateListener"
    }

    // Route params are passed as JSON under the "paramsJson" argument
    private val params: EditHighlightCoverRoute.Params? by lazy {
        arguments?.getString("paramsJson")
            ?.let {
                // The anonymous TypeToken gives Gson the full target type. If the arguments or the
                // "paramsJson" string is missing, params stays null and the screen gets a null
                // highlightItem.
                routeParamsMapperGson.fromJson<EditHighlightCoverRoute.Params>(
                    it,
                    object : TypeToken<EditHighlightCoverRoute.Params>() {}.type
                )
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(inflater.context).apply {
            // Disposes the composition when the fragment's view is destroyed, not the fragment
            // itself, so a fragment kept on the back stack rebuilds its UI when the view is
            // recreated.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BrateraTheme {
                    // The result is stored before popBackStack. Toasts use context?, so they are
                    // skipped if the fragment has no context.
                    EditHighlightCoverRoute(
                        highlightItem = params?.highlightItem,
                        viewModel = viewModel,
                        onBack = { findNavController().popBackStack() },
                        onResult = { highlightItem ->
                            setResult(ON_UPDATE_LISTENER, highlightItem)
                            findNavController().popBackStack()
                        },
                        onNavigateToUploadVideo = {
                            findNavController().navigate(
                                PermissionBottomSheetRoute(
                                    params = PermissionBottomSheetRoute.Params(
                                        message = getString(R.string.permission_highlight_description)
                                    )
                                )
                            )
                        },
                        onShowErrorMessage = {
                            context?.toast(it)
                        }
                    )
                }
            }
        }
    }

    /**
     * Answers false for this screen to the base class's bottom navigation query.
     */
    override fun showBottomNavigation() = false
}
