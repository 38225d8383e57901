/*
 * Hosts a Compose screen for previewing and managing one user's stories, and turns each UI action
 * into a navigation-controller destination or an external URL. Route parameters are read lazily
 * from the JSON "paramsJson" argument. In onCreate the first mapped stories model seeds
 * PreviewManagementViewModel, and the fragment then watches that view model's results so that
 * creating or editing a highlight navigates up. The Compose tree shares two view models: the
 * base-class StoryViewModel and the fragment-scoped PreviewManagementViewModel. A companion
 * factory builds the same JSON argument for a single user, so the fragment can also be created
 * outside navigation.
 */
package com.bratera.app.feature_story.preview.presenetation.ui

import androidx.core.os.bundleOf
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bratera.app.common.features.eventbus.EventBus
import com.bratera.app.common.eventbus.event.HideBottomBarEvent
import com.bratera.app.feature_story.preview.domain.model.mapToNavigationData
import com.bratera.app.feature_story.preview.domain.model.mapToStoriesModel
import com.bratera.app.feature_story.preview.presenetation.viewmodel.StoryViewModel
import com.bratera.app.feature_story.utils.exoplayer.ExoPlayerUtils
import com.bratera.app.navigation.route.AddStoryToHighlightBottomSheetRoute
import com.bratera.app.navigation.route.BanBottomSheetRoute
import com.bratera.app.navigation.route.CreateStoryRoute
import com.bratera.app.navigation.route.MoreStoryBottomSheetRoute
import com.bratera.app.navigation.route.Route
import com.bratera.app.navigation.route.StoriesManagementPreviewRoute
import com.bratera.app.navigation.route.WebViewRoute
import com.bratera.app.navigation.route.WebViewRoutes
import com.bratera.app.navigation.route.routeParamsMapperGson
import com.bratera.app.navigation.urlNavigator.UrlNavigator
import com.bratera.app.uikit.compose.theme.BrateraTheme
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Hilt sets the two injected fields when the fragment attaches, so they are ready before
 * onCreateView passes exoPlayerUtils into the composable and the callbacks use urlNavigator.
 */
@AndroidEntryPoint
class PreviewManagementFragment : Hilt_PreviewManagementFragment<StoryViewModel>() {

    @Inject
    lateinit var urlNavigator: UrlNavigator

    @Inject
    lateinit var exoPlayerUtils: ExoPlayerUtils

    // Route params arrive as JSON under the "paramsJson" argument.
    private val params: StoriesManagementPreviewRoute.Params? by lazy {
        // Decoded once, on first access in onCreate; it yields null when there are no arguments or
        // no "paramsJson" key. Gson builds the concrete Params type from the TypeToken, and the
        // cast narrows fromJson's declared Route.Params return type to match.
        arguments
            ?.getString("paramsJson")
            ?.let { json ->
                routeParamsMapperGson.fromJson<Route.Params>(
                    json,
                    object : TypeToken<StoriesManagementPreviewRoute.Params>() {}.type
                )
            } as StoriesManagementPreviewRoute.Params?
    }

    /**
     * Fulfils the base class's view model slot; the same instance reaches the composable as
     * storyViewModel.
     */
    override val viewModel: StoryViewModel by viewModels()

    private val previewManagementViewModel: PreviewManagementViewModel by viewModels()

    /**
     * Returning false turns off the base class's network-error handling flag for this screen.
     */
    override val shouldHandleNetworkConnectionError: Boolean
        get() = false

    /**
     * Works together with the HideBottomBarEvent published in onCreate to keep the bottom bar
     * hidden here.
     */
    override fun showBottomNavigation(): Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(inflater.context).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, so it does
            // not outlive the view while the fragment waits on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BrateraTheme {
                    // The more-story callback returns early if the user or the story is null;
                    // otherwise it wraps the user in a one-element list so mapToNavigationData can
                    // convert it, then takes the first result. The hashtag callback strips every
                    // '#', so "#sale" opens FEED_STORIES_URL + "/sale". External story links and
                    // the rules page go through urlNavigator tagged "stories" rather than the nav
                    // controller. All other callbacks push routes or pop the back stack.
                    PreviewManagementRoute(
                        previewManagementViewModel = previewManagementViewModel,
                        storyViewModel = viewModel,
                        exoPlayerUtils = exoPlayerUtils,
                        onNavigateUp = {
                            findNavController().navigateUp()
                        },
                        onCloseUserPreview = {
                            closeUserPreview()
                        },
                        onPopBackStack = {
                            findNavController().popBackStack()
                        },
                        onNavigateToBanBottomSheet = {
                            findNavController().navigate(
                                BanBottomSheetRoute(
                                    BanBottomSheetRoute.Params(
                                        BanBottomSheetRoute.Params.UserBannedType.SOCIAL
                                    )
                                )
                            )
                        },
                        onNavigateToMoreStoryBottomSheet = { userData, story ->
                            if (userData == null || story == null) return@PreviewManagementRoute
                            findNavController().navigate(
                                MoreStoryBottomSheetRoute(
                                    MoreStoryBottomSheetRoute.Params(
                                        userItem = arrayListOf(userData).mapToNavigationData().first(),
                                        storyId = story.storyId
                                    )
                                )
                            )
                        },
                        onNavigateToAddStoryToHighlightBottomSheet = { storyId ->
                            findNavController().navigate(
                                AddStoryToHighlightBottomSheetRoute(
                                    AddStoryToHighlightBottomSheetRoute.Params(
                                        storyId = storyId
                                    )
                                )
                            )
                        },
                        onNavigateToVendorProfile = { vendorId ->
                            findNavController().navigate(
                                WebViewRoute(
                                    WebViewRoute.Params(
                                        url = "${WebViewRoutes.VENDOR_URL}/$vendorId"
                                    )
                                )
                            )
                        },
                        onNavigateToProduct = { vendorId, productId ->
                            findNavController().navigate(
                                WebViewRoute(
                                    WebViewRoute.Params(
                                        url = WebViewRoutes.pdpUrl(
                                            vendorIdentifier = vendorId,
                                            productId = productId
                                        )
                                    )
                                )
                            )
                        },
                        onNavigateToHashtag = { hashTag ->
                            findNavController().navigate(
                                WebViewRoute(
                                    WebViewRoute.Params(
                                        url = "${WebViewRoutes.FEED_STORIES_URL}/${hashTag.replace("#", "")}"
                                    )
                                )
                            )
                        },
                        onNavigateToExternalStoryLink = { link ->
                            urlNavigator.navigate(
                                link,
                                "stories"
                            )
                        },
                        onNavigateToRules = {
                            urlNavigator.navigate(
                                "https://shop.example/about/terms-of-story?client=app",
                                "stories"
                            )
                        },
                        onNavigateToCreateStory = { isArchiveSelected ->
                            findNavController().navigate(
                                CreateStoryRoute(
                                    CreateStoryRoute.Params(isArchiveSelected)
                                )
                            )
                        }
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs in lifecycleScope, so the publish coroutine is cancelled if the fragment is
        // destroyed before it finishes.
        lifecycleScope.launch {
            EventBus.publish(
                HideBottomBarEvent(
                    isHide = true
                )
            )
        }

        // Only the first mapped model initializes the view model. If params is null, storiesData
        // is null, or the mapped list is empty, initialize is never called.
        params
            ?.storiesData
            ?.mapToStoriesModel()
            ?.firstOrNull()
            ?.let(previewManagementViewModel::initialize)

        // Both highlight outcomes lead back to the previous destination once the view model
        // reports them handled.
        observeStoryPreviewResults(
            previewManagementViewModel = previewManagementViewModel,
            onCreatedHighlightHandled = { findNavController().navigateUp() },
            onEditHighlightHandled = { findNavController().navigateUp() }
        )
    }

    private fun closeUserPreview() {
        // Posting puts the pop after the current message on the view's queue instead of running it
        // from inside the triggering callback. View.post returns a non-null Boolean, so the elvis
        // branch runs only when view is null, and then the pop happens at once.
        view?.post {
            findNavController().popBackStack()
        } ?: findNavController().popBackStack()
    }

    companion object {
        /** The same "paramsJson" argument a [StoriesManagementPreviewRoute] for this one user gives. */
        fun newInstance(userItem: RealStoryUiModel.UserItem) = PreviewManagementFragment().apply {
            // For example, one user becomes a one-element list mapped to navigation data and
            // serialized. The params lazy later decodes it back, and onCreate's firstOrNull picks
            // that same user.
            arguments = bundleOf(
                "paramsJson" to routeParamsMapperGson.toJson(
                    StoriesManagementPreviewRoute.Params(arrayListOf(userItem).mapToNavigationData())
                )
            )
        }
    }
}
