/*
 * Shows one video full screen inside a Hilt fragment whose view is a ComposeView. On view creation
 * the fragment decodes the video URL, orientation flag and start position from the JSON params of
 * its navigation route. It then composes a CustomPlayer on a black background with a close icon on
 * top. While composed, it locks the activity orientation and paints the status and navigation bars
 * black, first saving their old colors so onDestroy can put them back. Closing through the player
 * callback or through the icon pops the back stack.
 */
package com.bratera.app.feature.discovery.presentation.ui.video.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.toRoute
import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.common.features.old.compose.theme.DefaultBrateraTheme
import com.bratera.app.feature.discovery.R
import com.bratera.app.navigation.route.FullScreenVideoRoute
import com.bratera.app.navigation.route.Route
import com.bratera.app.navigation.route.routeParamsMapperGson
import com.bratera.app.uikit.compose.theme.BrateraTheme
import com.bratera.app.uikit.R as BrateraUikitR
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FullScreenVideoPlayerFragment : Hilt_FullScreenVideoPlayerFragment<NewBaseViewModel>() {

    /**
     * Used as they stand when params is null, giving an empty URL, landscape lock and playback
     * from 0.
     */
    private var videoUrl: String = ""
    private var isVertical: Boolean = false
    private var currentVideoPosition: Long = 0L

    // Params are read only when the top FullScreenVideoRoute entry on the back stack is really this route
    private val params: FullScreenVideoRoute.Params? by lazy {
        // Example: a route "a.b.FullScreenVideoRoute/{paramsJson}" splits on "." to
        // "FullScreenVideoRoute/{paramsJson}", then on "/" to "FullScreenVideoRoute", which
        // matches the class simple name.
        val route = findNavController().getBackStackEntry<FullScreenVideoRoute>().destination.route
        val routeName = route?.split(".")?.last()?.split("/")?.first()
        if (routeName != null && FullScreenVideoRoute::class.java.simpleName == routeName) {
            // Decodes the typed route from the same entry, then Gson reads its paramsJson into
            // Params through a TypeToken.
            val routeArgs: Route = findNavController().getBackStackEntry<FullScreenVideoRoute>()
                .toRoute<FullScreenVideoRoute>()
            routeParamsMapperGson.fromJson<FullScreenVideoRoute.Params>(
                routeArgs.paramsJson,
                object : TypeToken<FullScreenVideoRoute.Params>() {}.type
            )
        } else {
            null
        }
    }

    private var statusColorTemp: Int? = null
    private var navBarColorTemp: Int? = null

    /**
     * Unwraps nested ContextWrappers one baseContext at a time and returns null when the chain
     * ends without an Activity.
     */
    private fun findActivity(context: Context): Activity? {
        return when (context) {
            is Activity -> context
            is ContextWrapper -> findActivity(context.baseContext)
            else -> null
        }
    }

    @Composable
    fun LockScreenOrientation(orientation: Int) {
        val context = LocalContext.current

        // Keyed on orientation, so a new value disposes the old effect, which restores the saved
        // orientation, and then applies the new lock.
        DisposableEffect(orientation) {
            // With no activity nothing is locked, so the dispose block is empty.
            val activity = findActivity(context) ?: return@DisposableEffect onDispose { }

            // Saved here so that leaving composition returns the activity to whatever it requested
            // before.
            val originalOrientation = activity.requestedOrientation
            activity.requestedOrientation = orientation

            onDispose {
                activity.requestedOrientation = originalOrientation
            }
        }
    }

    @SuppressLint("ResourceAsColor")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).also { view ->
        params?.let {
            videoUrl = it.videoUrl
            isVertical = it.isVertical
            currentVideoPosition = it.currentVideoPosition
        }
        view.setContent {
            BrateraTheme {
                // Old bar colors are captured before being overwritten, so onDestroy has something
                // to restore.
                statusColorTemp = activity?.window?.statusBarColor
                navBarColorTemp = activity?.window?.navigationBarColor
                activity?.window?.statusBarColor = ContextCompat.getColor(
                    view.context,
                    BrateraUikitR.color.black
                )
                activity?.window?.navigationBarColor = ContextCompat.getColor(
                    view.context,
                    BrateraUikitR.color.black
                )
                // Replaces the content set just above, so the outer BrateraTheme block only runs
                // the bar-color code and the player is themed by DefaultBrateraTheme.
                view.setContent {
                    LockScreenOrientation(
                        if (isVertical) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    )
                    DefaultBrateraTheme {
                        // Under RTL, TopEnd alignment and end padding place the close icon in the
                        // top-left corner.
                        CompositionLocalProvider(
                            LocalLayoutDirection provides LayoutDirection.Rtl
                        ) {
                            Box(
                                modifier = Modifier.fillMaxSize().background(colorResource(BrateraUikitR.color.black)),
                                contentAlignment = Alignment.TopStart
                            ) {
                                // Playback always starts as playing, from the position carried in
                                // the route; the trailing lambda is the player's close callback.
                                CustomPlayer(
                                    modifier = Modifier.fillMaxSize().align(Alignment.Center),
                                    videoUrl = videoUrl,
                                    isPlaying = true,
                                    position = currentVideoPosition
                                ) {
                                    findNavController().popBackStack()
                                }
                                Image(
                                    modifier = Modifier.padding(top = 10.dp, end = 10.dp).align(Alignment.TopEnd).clickable {
                                        findNavController().popBackStack()
                                    },
                                    alignment = Alignment.CenterEnd,
                                    painter = painterResource(R.drawable.ic_close_rebrand),
                                    contentDescription = ""
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Each color is restored only if it was captured, so when composition never ran the bars are
     * left as they are.
     */
    override fun onDestroy() {
        super.onDestroy()
        statusColorTemp?.let {
            activity?.window?.statusBarColor = it
        }
        navBarColorTemp?.let {
            activity?.window?.navigationBarColor = it
        }
    }
    override val viewModel: NewBaseViewModel by viewModels()
    override val shouldHandleNetworkConnectionError: Boolean = false
}
