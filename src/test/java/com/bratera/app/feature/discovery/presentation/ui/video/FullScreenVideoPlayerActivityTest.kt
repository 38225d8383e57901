package com.bratera.app.feature.discovery.presentation.ui.video

import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** A product video opens full screen, locked to the video's orientation until the screen closes.
 * The player gets a local file that does not exist, so nothing goes to the network. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FullScreenVideoPlayerActivityTest {

    private fun open(vertical: Boolean) = Robolectric.buildActivity(
        FullScreenVideoPlayerActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), FullScreenVideoPlayerActivity::class.java)
            .putExtra("VIDEO_URL", "file:///no-such-dir/v.mp4").putExtra("IS_VERTICAL", vertical)
    ).setup().also { ShadowLooper.idleMainLooper() }

    @Test
    fun verticalVideoLocksPortraitHorizontalLandscapeAndClosingRestoresTheOrientation() {
        val vertical = open(vertical = true)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, vertical.get().requestedOrientation)
        vertical.pause().stop().destroy()
        ShadowLooper.idleMainLooper()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, vertical.get().requestedOrientation)

        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, open(vertical = false).get().requestedOrientation)
    }
}
