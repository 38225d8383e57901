/*
 * Shows one video full screen in a Compose player, taking its URL from the launching intent's
 * "VIDEO_URL" extra. The screen is laid out right-to-left inside the app theme, and the player's
 * full-screen button closes the activity by acting as a back press.
 */
package ir.bratera.app.explore.player

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import com.bratera.app.feature.discovery.presentation.ui.video.ui.CustomPlayer
import ir.bratera.app.common.compose.theme.DefaultBrateraTheme

class FullScreenPlayerActivity : AppCompatActivity() {

    /**
     * Lazy, so the extra is read on first use inside composition; a missing extra gives null,
     * which is then passed on as an empty string.
     */
    val videoUrl: String? by lazy {
        intent.getStringExtra("VIDEO_URL")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val composeView = ComposeView(this)
        composeView.setContent {
            DefaultBrateraTheme {
                // Forces right-to-left layout for the player whatever the device locale is.
                CompositionLocalProvider(
                    LocalLayoutDirection provides LayoutDirection.Rtl
                ) {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {

                        // Playback starts at once because isPlaying is fixed to true. In this
                        // screen the full-screen toggle means leaving full screen, so it goes back
                        // to the previous screen.
                        CustomPlayer(
                            modifier = Modifier.fillMaxSize(),
                            videoUrl = videoUrl ?: "",
                            isPlaying = true,
                            onFullScreenClick = {
                                this@FullScreenPlayerActivity.onBackPressed()
                            }
                        )
                    }
                }
            }
        }

        // Set the ComposeView as the content view
        setContentView(composeView)
    }
}
