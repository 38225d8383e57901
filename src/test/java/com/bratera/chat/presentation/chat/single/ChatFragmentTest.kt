package com.bratera.chat.presentation.chat.single

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import ir.bratera.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A tapped location message in a chat opens the place in a map app. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatFragmentTest {
    @Test
    fun aTappedLocationOpensItsPlaceAsAGeoLink() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        // Created only: the chat's view and view model are not needed to open a location.
        val fragment = ChatFragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "chat")
            .setMaxLifecycle(fragment, Lifecycle.State.CREATED).commitNow()

        fragment.onLocationMessageClick(longitude = 58.9, latitude = 30.5)

        assertEquals("geo:30.5,58.9?q=30.5,58.9", shadowOf(activity).nextStartedActivity.dataString)
    }
}
