package ir.bratera.app.main

import ir.bratera.app.DeviceSecureSettings
import ir.bratera.app.main.model.MainEffect
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * Back from the gallery picker to the chat: the main screen handles an effect once; coming back from another
 * activity does not replay it (a replayed link had taken the user out of the chat, and the picked photo was lost).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceSecureSettings::class])
class MainEffectOnceTest {
    @Test
    fun anEffectIsNotHandledAgainWhenTheScreenComesBack() {
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val activity = controller.get()
        activity.viewModel.setUiEffect { MainEffect.RequestNotificationPermission }
        ShadowLooper.idleMainLooper()
        val asked = shadowOf(activity).lastRequestedPermission
        assertNotNull(asked)
        controller.pause().stop().restart().start().resume()
        ShadowLooper.idleMainLooper()
        assertSame(asked, shadowOf(activity).lastRequestedPermission)
    }
}
