/*
 * Hosts the user story preview as a Compose screen and turns its navigation events into fragment
 * navigation or URL opens. Route parameters come from a "paramsJson" string argument that the
 * companion factories write with Gson and a lazy property reads back. onCreate registers the
 * highlight result observers on PreviewManagementViewModel first, and onCreateView then builds a
 * ComposeView. That view hands both view models, the player helper, the fixed-widget flag and one
 * callback per destination to UserStoriesPreviewRoute. Bottom sheets and web pages go through the
 * NavController, while external story links and the rules page go through UrlNavigator.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.user

import com.bratera.app.navigation.route.ComesFrom
import com.bratera.app.feature_story.utils.StoryComesFrom
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import androidx.core.os.bundleOf
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.bratera.app.feature_story.preview.domain.model.mapToNavigationData
import com.bratera.app.feature_story.preview.presenetation.ui.PreviewManagementViewModel
import com.bratera.app.feature_story.preview.presenetation.ui.observeStoryPreviewResults
import com.bratera.app.feature_story.preview.presenetation.viewmodel.StoryViewModel
import com.bratera.app.feature_story.utils.exoplayer.ExoPlayerUtils
import com.bratera.app.navigation.route.AddStoryToHighlightBottomSheetRoute
import com.bratera.app.navigation.route.BanBottomSheetRoute
import com.bratera.app.navigation.route.MoreStoryBottomSheetRoute
import com.bratera.app.navigation.route.StoriesPreviewRoute
import com.bratera.app.navigation.route.WebViewRoute
import com.bratera.app.navigation.route.WebViewRoutes
import com.bratera.app.navigation.route.routeParamsMapperGson
import com.bratera.app.navigation.urlNavigator.UrlNavigator
import com.bratera.app.uikit.compose.theme.BrateraTheme
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UserStoriesPreviewFragment : Hilt_UserStoriesPreviewFragment<StoryViewModel>() {

    /**
     * Scoped to this fragment by viewModels(), so it lives as long as the fragment and is the same
     * instance handed to the composable as storyViewModel.
     */
    override val viewModel : StoryViewModel by viewModels<StoryViewModel>()
    private val previewManagementViewModel : PreviewManagementViewModel by viewModels<PreviewManagementViewModel>()
    /**
     * Parsed once, on first access, with the same Gson mapper that withParams writes with. A
     * missing argument, malformed JSON or any other Throwable during parsing leaves it null, and
     * the composable then receives null params.
     */
    private val params: StoriesPreviewRoute.Params? by lazy {
        try {
            arguments?.getString("paramsJson")?.let { json ->
                routeParamsMapperGson.fromJson<StoriesPreviewRoute.Params>(json,
                    object :
                        TypeToken<StoriesPreviewRoute.Params>() {}.type)
            }
        } catch (thr: Throwable) {
            null
        }
    }
    /**
     * Backs shouldHandleNetworkConnectionError below and starts as false; nothing in this class
     * changes it.
     */
    private var handleNetworkError = false

    override val shouldHandleNetworkConnectionError: Boolean
        get() = handleNetworkError

    /**
     * Opens external story links and the rules page, each tagged with "stories".
     */
    @Inject lateinit var urlNavigator: UrlNavigator

    /**
     * Not used by the fragment itself; it is only passed through to UserStoriesPreviewRoute.
     */
    @Inject lateinit var exoPlayerUtils: ExoPlayerUtils

    override fun showBottomNavigation(): Boolean = false

    /**
     * Pops the back stack rather than navigating up, unlike navigateBack.
     */
    private fun closeUserPreview(){
        // With a view, the pop is posted to its message queue so it runs after the current event.
        // Without a view, for example after onDestroyView, it pops at once.
        view?.post {
            findNavController().popBackStack()
        } ?: findNavController().popBackStack()
    }

    companion object {
        /**
         * Sets no arguments, so params resolves to null for this instance.
         */
        fun newInstance(): UserStoriesPreviewFragment {
            return UserStoriesPreviewFragment()
        }

        /**
         * The same "paramsJson" argument a [StoriesPreviewRoute] gives. As with the route, the
         * preview reads the stories themselves from the stories cache, which callers fill first.
         */
        fun newInstance(stories: ArrayList<RealStoryUiModel.UserItem>, position: Int, comesFrom: StoryComesFrom) =
            withParams(StoriesPreviewRoute.Params(position, ComesFrom.valueOf(comesFrom.name)))

        /** One user's story from [comesFrom]; the route carries no user or story id. */
        fun newInstance(userId: Int, storyId: Int, comesFrom: StoryComesFrom) =
            withParams(StoriesPreviewRoute.Params(comesFrom = ComesFrom.valueOf(comesFrom.name)))

        /**
         * Serializes params under "paramsJson", the key the lazy params property reads. The
         * factories above map StoryComesFrom to ComesFrom by constant name, so valueOf throws
         * IllegalArgumentException when a name has no match.
         */
        private fun withParams(params: StoriesPreviewRoute.Params) = UserStoriesPreviewFragment().apply {
            arguments = bundleOf("paramsJson" to routeParamsMapperGson.toJson(params))
        }
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        // Called in onCreate after super, so the observers are set up once per fragment instance
        // and not again when only the view is recreated.
        super.onCreate(savedInstanceState)
        // A created and an edited highlight both leave the preview.
        observeStoryPreviewResults(
            previewManagementViewModel,
            onCreatedHighlightHandled = { findNavController().navigateUp() },
            onEditHighlightHandled = { findNavController().navigateUp() }
        )
    }

    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: android.os.Bundle?
    ): android.view.View {
        return ComposeView(inflater.context).apply {
            // Disposes the composition when the view's lifecycle owner is destroyed, so the
            // composition does not outlive the view while the fragment sits on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Collected only while the lifecycle is at least STARTED; each new value
                // recomposes the route with the updated flag.
                val isStoryFixedWidgetEnabled by previewManagementViewModel.isStoryFixedWidgetEnabled
                    .collectAsStateWithLifecycle()

                BrateraTheme {
                    // Builds the destination for each event. The more-story sheet wraps the one
                    // user in a list to reuse mapToNavigationData and takes its first item. Vendor
                    // and hashtag pages append to a base URL after a slash, and every '#' is
                    // stripped from the hashtag, so "#sale" becomes FEED_STORIES_URL/sale. Product
                    // pages get their URL from WebViewRoutes.pdpUrl.
                    UserStoriesPreviewRoute(
                        params = params,
                        previewManagementViewModel = previewManagementViewModel,
                        storyViewModel = viewModel,
                        exoPlayerUtils = exoPlayerUtils,
                        isStoryFixedWidgetEnabled = isStoryFixedWidgetEnabled,
                        navigateBack = { findNavController().navigateUp() },
                        onCloseUserPreview = ::closeUserPreview,
                        onNavigateToBanBottomSheet = {
                            findNavController().navigate(
                                BanBottomSheetRoute(
                                    BanBottomSheetRoute.Params(
                                        BanBottomSheetRoute.Params.UserBannedType.SOCIAL
                                    )
                                )
                            )
                        },
                        onNavigateToMoreStoryBottomSheet = { user, story ->
                            findNavController().navigate(
                                MoreStoryBottomSheetRoute(
                                    MoreStoryBottomSheetRoute.Params(
                                        arrayListOf(user).mapToNavigationData().first(),
                                        story.storyId
                                    )
                                )
                            )
                        },
                        onNavigateToAddStoryToHighlightBottomSheet = { storyId ->
                            findNavController().navigate(
                                AddStoryToHighlightBottomSheetRoute(
                                    AddStoryToHighlightBottomSheetRoute.Params(storyId)
                                )
                            )
                        },
                        onNavigateToVendorProfile = { url ->
                            findNavController().navigate(
                                WebViewRoute(
                                    WebViewRoute.Params(
                                        "${WebViewRoutes.VENDOR_URL}/$url"
                                    )
                                )
                            )
                        },
                        onNavigateToProduct = { productTitle, productId ->
                            findNavController().navigate(
                                WebViewRoute(
                                    WebViewRoute.Params(
                                        WebViewRoutes.pdpUrl(productTitle, productId)
                                    )
                                )
                            )
                        },
                        onNavigateToHashtag = { hashtag ->
                            findNavController().navigate(
                                WebViewRoute(
                                    WebViewRoute.Params(
                                        "${WebViewRoutes.FEED_STORIES_URL}/${hashtag.replace("#", "")}"
                                    )
                                )
                            )
                        },
                        onNavigateToExternalStoryLink = { url ->
                            urlNavigator.navigate(url,"stories")
                        },
                        onNavigateToRules = {
                            urlNavigator.navigate(
                                "https://marketplace.example/about/terms-of-story?client=app",
                                "stories"
                            )
                        }
                    )

                }
            }
        }
    }
}
