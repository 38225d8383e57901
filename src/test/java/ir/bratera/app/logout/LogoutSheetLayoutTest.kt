package ir.bratera.app.logout

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import ir.bratera.app.R
import ir.bratera.app.databinding.DialogExitBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The logout sheet shows its question and a confirm button that a user can tap. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LogoutSheetLayoutTest {
    @Test
    fun theConfirmButtonShowsWithItsText() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val binding = DialogExitBinding.inflate(activity.layoutInflater)
        activity.setContentView(binding.root)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(activity.getString(R.string.logout), binding.confirmBtn.text.toString())
        assertTrue(binding.confirmBtn.isShown && binding.confirmBtn.height > 0 && binding.title.text.isNotEmpty())
    }
}
