package ir.bratera.app.about

import android.content.Intent
import ir.bratera.app.DeviceSecureSettings
import ir.bratera.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** About the app — the screen shows the version, and "feedback" opens a mail to the developers with the version and device. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceSecureSettings::class])
class AboutActivityTest {
    @Test
    fun versionIsShownAndFeedbackMailCarriesVersionAndDevice() {
        val activity = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        val res = activity.resources
        assertEquals(res.getString(R.string.version) + " 8.30.21-GP", activity.version.text.toString())

        activity.feedback.performClick()
        val mail = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO to "mailto:" + res.getString(R.string.bratera_developer_mail), mail.action to mail.data.toString())
        val body = mail.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(body, body.startsWith(res.getString(R.string.version) + res.getString(R.string.colon) + " 8.30.21-GP\n" +
            res.getString(R.string.android_version) + res.getString(R.string.colon) + " " + activity.androidVersion + "\n"))
        assertTrue(body, !body.contains("hashId"))
    }
}
