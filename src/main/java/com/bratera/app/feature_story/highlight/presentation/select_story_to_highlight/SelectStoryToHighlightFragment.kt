/*
 * Hosts a Compose screen, inside a Hilt fragment, where the user picks stories for a highlight.
 * Route params are decoded lazily from the fragment arguments, and their story id, if any, goes to
 * the composable as its initial story. The fragment's ViewModel is shared by the composable and
 * the result handler. Confirming a choice navigates to CreatedHighlightRoute with the chosen
 * stories, and that screen's "onCreatedHighlight" result makes this fragment either hand the
 * stories back to its caller or publish a refresh event, then pop itself.
 */
package com.bratera.app.feature_story.highlight.presentation.select_story_to_highlight

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.bratera.app.common.features.StoryEvent
import com.bratera.app.feature_story.common.navigation.CreatedHighlightRoute
import com.bratera.app.feature_story.highlight.presentation.viewmodel.HighlightStoryViewModel
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.bratera.app.feature_story.utils.toast
import com.bratera.app.navigation.observeResult
import com.bratera.app.navigation.route.CreateHighlightStoryRoute
import com.bratera.app.navigation.route.Route
import com.bratera.app.navigation.route.routeParamsMapperGson
import com.bratera.app.navigation.setResult
import com.bratera.app.uikit.compose.theme.BrateraTheme

import com.google.gson.reflect.TypeToken

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList

@AndroidEntryPoint
class SelectStoryToHighlightFragment :
    Hilt_SelectStoryToHighlightFragment<HighlightStoryViewModel>() {

    /**
     * Scoped to this fragment, so the composable and the result handler in onViewCreated use the
     * same instance.
     */
    override val viewModel: HighlightStoryViewModel by viewModels()

    override val shouldHandleNetworkConnectionError: Boolean = true

    // Route params are passed as JSON under "paramsJson"
    private val params: CreateHighlightStoryRoute.Params? by lazy {
        // If there are no arguments or no "paramsJson" entry, params is null, so storyId is null
        // and the refresh branch runs later.
        arguments?.getString("paramsJson")?.let {
            // The decoded value is typed as the base Route.Params, so the trailing cast narrows it
            // back to CreateHighlightStoryRoute.Params.
            routeParamsMapperGson.fromJson<Route.Params>(
                it,
                object : TypeToken<CreateHighlightStoryRoute.Params>() {}.type
            )
        } as CreateHighlightStoryRoute.Params?
    }

    override fun showBottomNavigation() = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(inflater.context).apply {
            // Ties the composition to the fragment's view lifecycle, so it is disposed when the
            // view is destroyed even though the fragment may remain on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BrateraTheme {
                    SelectStoryToHighlightRoute(
                        initialStoryId = params?.storyId,
                        viewModel = viewModel,
                        onBack = {
                            findNavController().popBackStack()
                        },
                        onCreateHighlight = { stories ->
                            findNavController().navigate(
                                CreatedHighlightRoute(
                                    CreatedHighlightRoute.Params(stories)
                                )
                            )
                        },
                        onShowMessage = { message ->
                            this@apply.context?.let { context ->
                                context.toast(message)
                            }
                        }
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The stories come back from the created-highlight screen under the key
        // "onCreatedHighlight", typed as an ArrayList of stories.
        this@SelectStoryToHighlightFragment.observeResult<ArrayList<RealStoryUiModel.Story>>(
            "onCreatedHighlight"
        ) {
            // The result goes back to the caller only when this screen was opened for a specific
            // story. Otherwise (the shop page's row) the shop's highlights are read again.
            if (params?.storyId != null) {
                setResult(ON_SUCCESS_CREATED_HIGHLIGHT, data = it)
            } else viewModel.publishEventBus(StoryEvent.RefreshStories)
            // Runs in both branches, so this screen always closes once a highlight result arrives.
            findNavController().popBackStack()
        }
    }

    companion object {
        /**
         * Result key under which a caller that passed a storyId receives the created highlight's
         * stories.
         */
        const val ON_SUCCESS_CREATED_HIGHLIGHT = "onSuccessCreatedHighlight"
    }
}
