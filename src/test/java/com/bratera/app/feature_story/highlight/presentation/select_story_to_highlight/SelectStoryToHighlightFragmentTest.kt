package com.bratera.app.feature_story.highlight.presentation.select_story_to_highlight

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.bratera.app.common.eventbus.event.Event
import com.bratera.app.common.features.StoryEvent
import com.bratera.app.common.features.eventbus.EventBus
import com.bratera.app.navigation.route.CreateHighlightStoryRoute
import ir.bratera.app.DeviceSecureSettings
import ir.bratera.app.R
import ir.bratera.app.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 95: a highlight created from the shop page's row (the story picker opened without a story) makes the shop read its highlights again. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceSecureSettings::class])
class SelectStoryToHighlightFragmentTest {
    @Test
    fun aHighlightCreatedFromTheShopRowRefreshesTheShopsStories() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
            .setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainNavHost) as NavHostFragment
        host.navController.navigate(CreateHighlightStoryRoute(CreateHighlightStoryRoute.Params()))
        shadowOf(Looper.getMainLooper()).idle()
        val published = mutableListOf<Event>()
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        scope.launch { EventBus.events.collect { published += it } }
        // What the create screen hands back as it closes (CreateHighlightFragment.ON_CREATED_HIGHLIGHT).
        activity.supportFragmentManager.setFragmentResult("onCreatedHighlight", bundleOf("onCreatedHighlight" to arrayListOf<Any>()))
        shadowOf(Looper.getMainLooper()).idle()
        scope.cancel()
        assertEquals(listOf<Event>(StoryEvent.RefreshStories), published)
        // and the picker closes, back to the shop page
        assertNotEquals(SelectStoryToHighlightFragment::class.java, host.childFragmentManager.primaryNavigationFragment?.javaClass)
    }
}
