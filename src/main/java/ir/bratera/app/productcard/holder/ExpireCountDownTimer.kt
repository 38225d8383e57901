/*
 * Runs a one-second Android countdown and, on each tick, writes the remaining hours, minutes and
 * seconds into three text views using one shared format pattern. Nothing happens when the
 * countdown finishes.
 */
package ir.bratera.app.productcard.holder

import android.os.CountDownTimer

import com.bratera.app.uikit.component.core.textview.BSTextView

class ExpireCountDownTimer(
    millisInFuture: Long,
    private val dateFinish: Long,
    private val tvHour: BSTextView,
    private val hourMinuteFormat: String,
    private val tvMinutes: BSTextView,
    private val tvSecond: BSTextView
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // This value is in milliseconds, not seconds. Subtracting dateFinish shifts the zero
        // point, so the views stop updating once no more than dateFinish ms remain.
        val finishedSeconds = millisUntilFinished - dateFinish
        if (finishedSeconds > 0) {
            // Hours wrap at 24. For example, 90,061,000 ms gives 25 % 24 = 1 hour, 1 minute and 1
            // second.
            val hours = (finishedSeconds / (1000 * 60 * 60) % 24).toInt()
            val minutes = ((finishedSeconds / (1000 * 60)) % 60).toInt()
            val seconds = (finishedSeconds / 1000 % 60).toInt()

            tvHour.text = String.format(hourMinuteFormat, hours)
            tvMinutes.text = String.format(hourMinuteFormat, minutes)
            tvSecond.text = String.format(hourMinuteFormat, seconds)
        }
    }

    override fun onFinish() {
    }
}
