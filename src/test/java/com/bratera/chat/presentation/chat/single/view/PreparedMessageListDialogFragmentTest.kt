package com.bratera.chat.presentation.chat.single.view

import android.os.Looper
import android.view.View.MeasureSpec
import com.bratera.chat.R
import ir.bratera.app.DeviceSecureSettings
import ir.bratera.app.main.MainActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The chat's quick-message sheet, open while its activity is recreated (a rotation). The real app and sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceSecureSettings::class])
class PreparedMessageListDialogFragmentTest {
    @Test
    fun sheetComesBackWithItsMessagesAndATappedOneClosesIt() {
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
            .setup()
        PreparedMessageListDialogFragment.newInstance({}, listOf("Hello", "Is it available?"))
            .show(controller.get().supportFragmentManager, "preparedMessages")
        // The list shows 50 ms after the sheet does.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val manager = controller.get().supportFragmentManager
        val sheet = manager.findFragmentByTag("preparedMessages") as PreparedMessageListDialogFragment
        val list = sheet.requireView().findViewById<PreparedMessageListView>(R.id.preparedMessageListView)
        assertEquals(listOf("Hello", "Is it available?"), list.messages)

        val spec = MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY)
        list.measure(spec, spec)
        list.layout(0, 0, 1000, 1000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, manager.findFragmentByTag("preparedMessages"))
    }
}
