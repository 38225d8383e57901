/*
 * Hosts the highlight-creation Compose screen inside a fragment. It decodes route params from a
 * JSON string argument and hands their stories, with the view model, to CreateHighlightRoute. It
 * turns the screen's callbacks into back navigation, toasts, a permission bottom sheet and a
 * fragment result. On creation it toasts, posts the stories under ON_CREATED_HIGHLIGHT, then pops
 * the back stack.
 */
package com.bratera.app.feature_story.highlight.presentation.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bratera.app.feature_story.R
import com.bratera.app.feature_story.common.navigation.CreatedHighlightRoute
import com.bratera.app.feature_story.highlight.presentation.viewmodel.HighlightStoryViewModel
import com.bratera.app.feature_story.utils.extenstion.tryCatch
import com.bratera.app.feature_story.utils.toast
import com.bratera.app.navigation.route.PermissionBottomSheetRoute
import com.bratera.app.navigation.route.routeParamsMapperGson
import com.bratera.app.navigation.setResult
import com.bratera.app.uikit.compose.theme.BrateraTheme
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreateHighlightFragment : Hilt_CreateHighlightFragment<HighlightStoryViewModel>() {
    override val viewModel: HighlightStoryViewModel by viewModels()
    override val shouldHandleNetworkConnectionError: Boolean = false
    override fun showBottomNavigation(): Boolean = false

    /**
     * Decoded once, on first access, from the "paramsJson" argument; null when arguments or that
     * key are absent.
     */
    val params: CreatedHighlightRoute.Params? by lazy {
        arguments?.getString("paramsJson")
            ?.let { routeParamsMapperGson.fromJson(it, object : TypeToken<CreatedHighlightRoute.Params>() {}.type) as CreatedHighlightRoute.Params }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(inflater.context).apply {
        // Ties disposal of the composition to the view's lifecycle owner, so it is torn down with
        // the fragment's view rather than the fragment itself.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            BrateraTheme {
                // Stories are copied into a new ArrayList, which is empty when params or its
                // stories are null.
                CreateHighlightRoute(
                    stories = ArrayList(params?.stories ?: emptyList()),
                    viewModel = viewModel,
                    onBack = { findNavController().popBackStack() },
                    onCreated = { stories ->
                        context?.let { it.toast(getString(R.string.highlight_created)) }
                        setResult(
                            ON_CREATED_HIGHLIGHT,
                            stories
                        )
                        tryCatch { findNavController().popBackStack() }
                    },
                    onShowPermissionBottomSheet = {
                        findNavController().navigate(
                            PermissionBottomSheetRoute(
                                PermissionBottomSheetRoute.Params(
                                    getString(R.string.permission_highlight_description)
                                )
                            )
                        )
                    },
                    onShowMessage = {
                        context?.let { context ->
                            context.toast(it)
                        }
                    }
                )
            }
        }
    }

    companion object {
        /**
         * Key under which setResult posts the created stories; a receiver must listen on this same
         * string.
         */
        const val ON_CREATED_HIGHLIGHT = "onCreatedHighlight"
    }
}
