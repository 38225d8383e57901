package com.bratera.app.feature.intro

import android.app.Application
import com.bratera.app.util.shareddata.SharedDataManager
import com.bratera.app.util.shareddata.preferences.SettingPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.RobolectricTestRunner

/** Job 2: the first-run intro slides; Next on the last slide leads to sign-in. */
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
}
