/*
 * Hosts the feed story screen as a fragment whose whole UI is a Compose tree. It reads optional
 * route parameters from a JSON argument and hands them, together with the view model and the
 * injected player helper, to the FeedStoryRoute composable. Navigation and toast messages are
 * passed in as callbacks, so the composable never touches the NavController or the Context itself.
 */
package com.bratera.app.feature_story.feed.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bratera.app.feature_story.utils.exoplayer.ExoPlayerUtils
import com.bratera.app.feature_story.utils.toast
import com.bratera.app.navigation.route.ComesFrom
import com.bratera.app.navigation.route.FeedStoryRoute
import com.bratera.app.navigation.route.StoriesPreviewRoute
import com.bratera.app.navigation.route.routeParamsMapperGson
import com.bratera.app.uikit.compose.theme.BrateraTheme
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FeedStoryFragment : Hilt_FeedStoryFragment<FeedStoryViewModel>() {

    /**
     * Set by Hilt field injection and first read inside onCreateView, once injection has run.
     */
    @Inject
    lateinit var exoPlayerUtils: ExoPlayerUtils

    override val viewModel: FeedStoryViewModel by viewModels()
    override fun showBottomNavigation(): Boolean = false
    override val shouldHandleNetworkConnectionError: Boolean = false

    /**
     * Parsed once, on first access; it is null when the "paramsJson" argument is absent or fails
     * to parse, so the route must cope with null params.
     */
    private val params: FeedStoryRoute.Params? by lazy {
        runCatching<FeedStoryRoute.Params?> {
            (arguments?.getString("paramsJson"))?.let {
                // The TypeToken gives Gson the full generic type to build FeedStoryRoute.Params
                // from the JSON.
                routeParamsMapperGson.fromJson(
                    it,
                    object : TypeToken<FeedStoryRoute.Params>() {}.type
                )
            }
        }.getOrNull()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Returning ComposeView.
        return ComposeView(inflater.context).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so it is released
            // when the view is destroyed rather than when the window detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BrateraTheme {
                    // Opening a hashtag pushes another instance of this same screen with only
                    // hashtagId and hashtagTitle set. Messages are shown only while the fragment
                    // still has a context; otherwise they are dropped.
                    FeedStoryRoute(
                        params = params,
                        viewModel = viewModel,
                        exoPlayerUtils = exoPlayerUtils,
                        onNavigateUp = { findNavController().navigateUp() },
                        onOpenStory = {
                            findNavController().navigate(
                                StoriesPreviewRoute(
                                    params = StoriesPreviewRoute.Params(
                                        it,
                                        ComesFrom.FEED
                                    )
                                )
                            )
                        },
                        onOpenHashtag = { hashtagId, hashtagTitle ->
                            findNavController().navigate(
                                FeedStoryRoute(
                                    params = FeedStoryRoute.Params(
                                        hashtagId = hashtagId,
                                        hashtagTitle = hashtagTitle
                                    )
                                )
                            )
                        },
                        onShowMessage = { message ->
                            context?.let { context ->
                                context.toast(message)
                            }
                        }
                    )
                }
            }
        }
    }
}
