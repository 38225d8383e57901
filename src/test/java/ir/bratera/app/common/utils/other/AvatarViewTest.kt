package ir.bratera.app.common.utils.other

import android.app.Application
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import ir.bratera.app.R
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** An avatar declared with only the large flag is laid out large, not with the default layout (the one with the status icons). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AvatarViewTest {
    @Test
    fun theLargeFlagAloneGivesTheLargeLayout() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.avatarIsLarge, "1").build()
        val avatar = AvatarView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme), attrs)
        assertNull(avatar.findViewById<View>(R.id.status))
    }
}
