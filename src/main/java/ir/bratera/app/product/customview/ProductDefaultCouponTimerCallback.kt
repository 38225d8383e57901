/*
 * A function object taking hours, minutes, seconds and an expired flag: while the timer runs it
 * writes the three strings into their text views, and once it has expired it hides the view two
 * levels above container. All four lateinit views must be assigned before the first call.
 */
package ir.bratera.app.product.customview

import android.view.View
import android.widget.TextView
import com.bratera.chat.presentation.util.extension.hide

internal class ProductDefaultCouponTimerCallback : (String, String, String, Boolean) -> Unit {

    lateinit var hoursText: TextView

    lateinit var minutesText: TextView

    lateinit var secondsText: TextView

    lateinit var container: View

    fun updateTime(hours: String, minutes: String, seconds: String, expired: Boolean) {
        if (!expired) {
            hoursText.text = hours
            minutesText.text = minutes
            secondsText.text = seconds
        } else {
            (container.parent.parent as View).hide()
        }
    }

    /**
     * Lets an instance be passed wherever a (String, String, String, Boolean) -> Unit callback is
     * expected.
     */
    override fun invoke(ourHours: String, ourMinutes: String, outSeconds: String, expired: Boolean) {
        updateTime(ourHours, ourMinutes, outSeconds, expired)
    }
}
