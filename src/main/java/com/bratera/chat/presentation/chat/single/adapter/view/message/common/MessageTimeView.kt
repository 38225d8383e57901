/*
 * A small grey text view that shows a message's time. Assigning a Date formats it through
 * DateTimeUtils.getTime.
 */
package com.bratera.chat.presentation.chat.single.adapter.view.message.common

import android.content.Context
import android.util.AttributeSet
import com.bratera.chat.R
import com.bratera.chat.presentation.common.BaseTextView
import com.bratera.chat.presentation.util.DateTimeUtils
import java.util.Date

internal class MessageTimeView : BaseTextView {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        // Resource ids, not resolved pixel or colour values, are handed to the BaseTextView
        // properties.
        size = R.dimen.message_time_text_size
        color = R.color.mediumGrey
    }

    /**
     * Assigning null stores null but leaves the previously shown text unchanged.
     */
    var time: Date? = null
        set(value) {
            field = value
            if (value != null) {
                // The displayed text is recomputed on every non-null assignment, even for an equal
                // Date.
                text = DateTimeUtils.getTime(value)
            }
        }
}
