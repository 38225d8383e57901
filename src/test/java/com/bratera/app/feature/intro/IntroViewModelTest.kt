package com.bratera.app.feature.intro

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import com.bratera.app.util.shareddata.SharedDataManager
import com.bratera.app.util.shareddata.preferences.SettingPreferences
import ir.bratera.app.App
import ir.bratera.app.DeviceSecureSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.time.Duration
import java.util.concurrent.TimeUnit

/** The first-run intro slides; Next on the last slide leads to sign-in; the Next button's arrow leaves its label whole. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IntroViewModelTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private val preferences = SettingPreferences(SharedDataManager(context))

    @Test
    fun openingEndsTheFirstRunAndNextOnTheLastSlideStartsSignIn() {
        val viewModel = IntroViewModel(preferences, context)
        assertFalse(preferences.isFirstOpenModel().isFirstOpen)

        val last = viewModel.pages.size - 1
        viewModel.onNextBtnClick(last - 1)
        viewModel.setNextBtnText(last)
        assertEquals(last, viewModel.introState.value.indicator)
        assertFalse(viewModel.introState.value.startLoginActivity)
        assertEquals(context.getString(R.string.signin_or_signup_new), viewModel.introState.value.btnText)

        viewModel.onNextBtnClick(last)
        assertTrue(viewModel.introState.value.startLoginActivity)
        assertEquals(last, viewModel.introState.value.indicator)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(application = App::class, shadows = [DeviceSecureSettings::class])
    fun theNextButtonsArrowSitsAtItsEndApartFromTheWholeLabel() {
        ShadowChoreographer.setPaused(true); ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val activity = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        repeat(10) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS) }
        val compose = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        val nodes = (compose.getChildAt(0) as RootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
        val button = nodes.single { it.config.getOrNull(SemanticsProperties.TestTag) == "INTRO_NEXT_AND_LOGIN_BTN" }
        val label = nodes.single { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == context.getString(R.string.next) }
        val layout = mutableListOf<TextLayoutResult>().also { label.config[SemanticsActions.GetTextLayoutResult].action!!(it) }.single()
        assertFalse(layout.isLineEllipsized(0))

        val view = activity.window.decorView
        val shot = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        val y = label.boundsInWindow.center.y.toInt()
        val background = shot.getPixel(button.boundsInWindow.center.x.toInt(), button.boundsInWindow.top.toInt() + 3)
        // The arrow's solid shape: a run of other pixels between the label's end and the button's edge (border aside).
        val ink = (label.boundsInWindow.right.toInt() + 1 until button.boundsInWindow.right.toInt() - 3)
            .map { x -> shot.getPixel(x, y) != background }
        assertTrue(ink.joinToString("") { if (it) "#" else "." }.contains("#".repeat(12)))
    }
}
