/*
 * Counts down once per second and writes the remaining hours, minutes and seconds into a discount
 * component's three text views, each formatted with the template.
 */
package com.bratera.app.uikit.component.complex.productcard.discount

import android.os.CountDownTimer

internal class ProductRealDiscountExpireTimer(
    millisInFuture: Long,
    private val today: Long,
    private val component: ProductRealDiscountComponent,
    private val template: String
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // The today value is subtracted first; a result of zero or less skips the update.
        val millis = millisUntilFinished - today
        if (millis <= 0) {
            return
        }
        // For example, 90,061,000 ms is 25 hours, which wraps to 1, then 1 minute and 1 second.
        val hours = (millis / (1000 * 60 * 60) % 24).toInt()
        val minutes = (millis / (1000 * 60) % 60).toInt()
        val seconds = (millis / 1000 % 60).toInt()
        component.binding.hourTextView.text = String.format(template, hours)
        component.binding.minTextView.text = String.format(template, minutes)
        component.binding.secTextView.text = String.format(template, seconds)
    }

    override fun onFinish() {
    }
}
