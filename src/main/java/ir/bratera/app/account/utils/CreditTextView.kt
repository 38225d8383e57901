/*
 * A text view that shows a credit amount as a localized label followed by the formatted price,
 * with the price part bold and in the secondary color. All three constructors run the empty init
 * hook, and setCredit builds the styled text from a numeric string.
 */
package ir.bratera.app.account.utils

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import ir.bratera.app.R
import ir.bratera.app.common.utils.other.PriceUtils

class CreditTextView : AppCompatTextView {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {}

    fun setCredit(credit: String) {
        // An empty string leaves the current text unchanged, and a non-numeric string makes toLong
        // throw NumberFormatException.
        if (credit.length > 0) {

            val price = PriceUtils.getCurrencyPriceString(credit.toLong(),PriceUtils.DEFAULT_CURRENCY)
            val creditPhrase =
                resources.getString(R.string.credit_colon)
            val sb = SpannableStringBuilder(
                creditPhrase + " " + price
            )
            // Both spans start at the label's length, so they also cover the space before the
            // price: with a 7-character label and a price of "1,000" the text is 13 characters
            // long and the styled range runs from 7 to 13.
            sb.setSpan(
                StyleSpan(Typeface.BOLD),
                creditPhrase.length,
                sb.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            sb.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.secondary)),
                creditPhrase.length,
                sb.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            text = sb
        }
    }
}
