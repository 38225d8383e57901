package ir.bratera.app.vendordetails.ui

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.fragment.app.FragmentActivity
import ir.bratera.app.R
import ir.bratera.app.databinding.FragmentVendorDetailsBinding
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The shop page on a small screen (Robolectric's default, 320x470 dp): a finger dragged up over a shop header
 * taller than the screen scrolls it away, so the tabs and the product list below it come up.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VendorDetailsLayoutTest {
    @Test
    fun draggingUpOverTheHeaderBringsTheTabsUp() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val binding = FragmentVendorDetailsBinding.inflate(activity.layoutInflater)
        binding.viewInfo.root.minHeight = 2000
        activity.setContentView(binding.root)
        shadowOf(Looper.getMainLooper()).idle()
        val tabsTop = { IntArray(2).also { binding.tabLayout.getLocationInWindow(it) }[1] }
        val before = tabsTop()

        val root = binding.root
        val x = root.width / 2f
        val t = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, root.height * 0.7f, 0))
        for (i in 1..10) root.dispatchTouchEvent(MotionEvent.obtain(t, t + 30L * i, MotionEvent.ACTION_MOVE, x, root.height * (0.7f - 0.04f * i), 0))
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 330, MotionEvent.ACTION_UP, x, root.height * 0.3f, 0))
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue("the tabs stayed at $before", tabsTop() < before)
    }
}
