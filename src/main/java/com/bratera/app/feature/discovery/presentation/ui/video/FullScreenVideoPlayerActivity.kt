/*
 * Plays a video full screen using values from the launching Intent: a URL, an orientation flag and
 * a start position, each read lazily on first use. onCreate paints the status and navigation bars
 * black, then builds a Compose tree. That tree locks the screen orientation, forces right-to-left
 * layout and draws a close icon over the player. Both the close icon and the player's full-screen
 * control call onBackPressed to leave the screen. LockScreenOrientation uses findActivity to reach
 * the hosting Activity through any chain of context wrappers.
 */
package com.bratera.app.feature.discovery.presentation.ui.video

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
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
import com.bratera.app.common.features.old.compose.theme.DefaultBrateraTheme
import com.bratera.app.feature.discovery.R
import com.bratera.app.feature.discovery.presentation.ui.video.ui.CustomPlayer

class FullScreenVideoPlayerActivity : AppCompatActivity() {
    private val videoUrl: String? by lazy { intent.getStringExtra("VIDEO_URL") }
    /**
     * An absent extra yields false, which onCreate maps to a landscape lock.
     */
    private val isVertical: Boolean by lazy { intent.getBooleanExtra("IS_VERTICAL", false) }
    /**
     * The start position handed to the player; it is 0L when the extra is absent.
     */
    private val currentVideoPosition: Long by lazy { intent.getLongExtra("CURRENT_VIDEO_POSITION", 0L) }

    /**
     * Follows baseContext links recursively until an Activity turns up. It returns null once the
     * chain reaches a context that is neither an Activity nor a wrapper.
     */
    private fun Context.findActivity(): Activity? {
        return when (this) {
            is Activity -> this
            is ContextWrapper -> baseContext.findActivity()
            else -> null
        }
    }

    @Composable
    fun LockScreenOrientation(orientation: Int) {
        val context = LocalContext.current
        // The effect is keyed on orientation, so a new value first runs onDispose, which restores
        // the saved orientation, and then applies the new lock.
        DisposableEffect(orientation) {
            // If no Activity is found, nothing is changed and disposal does nothing.
            val activity = context.findActivity() ?: return@DisposableEffect onDispose { }
            // This is saved so that leaving composition puts back whatever the Activity requested
            // before, for example unspecified before a portrait lock.
            val originalOrientation = activity.requestedOrientation
            activity.requestedOrientation = orientation
            onDispose {
                // restore original orientation when view disappears
                activity.requestedOrientation = originalOrientation
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ComposeView(this).also { view ->
            window.also {
                // view.context is this activity, so the colour resolves against the activity's
                // theme and resources.
                it.statusBarColor = ContextCompat.getColor(view.context, com.bratera.app.uikit.R.color.black)
                it.navigationBarColor = ContextCompat.getColor(view.context, com.bratera.app.uikit.R.color.black)
            }

            view.setContent {
                // When isVertical is true the screen is locked to portrait; otherwise it is locked
                // to landscape.
                LockScreenOrientation(
                    if (isVertical) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                )
                DefaultBrateraTheme(false) {
                    // With right-to-left layout, end-based padding and TopEnd alignment mirror, so
                    // the close icon sits at the top-left corner.
                    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(colorResource(id = com.bratera.app.uikit.R.color.black)),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // A missing URL reaches the player as an empty string. Tapping the
                            // full-screen control leaves the screen just as the close icon does.
                            CustomPlayer(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .align(Alignment.Center),
                                videoUrl = videoUrl ?: "",
                                isPlaying = true,
                                position = currentVideoPosition,
                                onFullScreenClick = { this@FullScreenVideoPlayerActivity.onBackPressed() }
                            )
                            // This is drawn after the player, so it stacks above it in the Box and
                            // stays tappable. The empty contentDescription gives the icon no
                            // spoken label.
                            Image(painter = painterResource(id = R.drawable.ic_close_rebrand),
                                contentDescription = "",
                                modifier = Modifier
                                    .padding(
                                        top = 10.dp,
                                        end = 10.dp
                                    )
                                    .align(Alignment.TopEnd)
                                    .clickable(onClick = {
                                        this@FullScreenVideoPlayerActivity.onBackPressed()
                                    }),
                                alignment = Alignment.CenterEnd
                            )
                        }
                    }
                }
            }

        }.also { setContentView(it) }
    }
}
