package com.bratera.app.uikit.component.core.avatar

import android.app.Application
import android.widget.ImageView
import com.bratera.app.uikit.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The avatar's story ring: an unseen story gets the unseen ring, a seen one the seen ring. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BSAvatarTest {
    @Test
    fun eachStoryStateShowsItsOwnRing() {
        val avatar = BSAvatar(RuntimeEnvironment.getApplication())
        val image = avatar.findViewById<ImageView>(R.id.avatarImageView)

        avatar.setStory(BSAvatarStory.UnSeen)
        assertEquals(R.drawable.border_unseen_story, shadowOf(image.background).createdFromResId)
        avatar.setStory(BSAvatarStory.Seen)
        assertEquals(R.drawable.border_seen_story, shadowOf(image.background).createdFromResId)
    }
}
