/*
 * A text view for message bodies that colours links and turns web URLs in its text into links.
 */
package com.bratera.chat.presentation.chat.single.adapter.view.message.common

import android.content.Context
import android.text.util.Linkify
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.bratera.chat.R
import com.bratera.chat.presentation.common.BaseTextView

internal class MessageTextView : BaseTextView {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        // Resolves the colour for the current context's theme and configuration through
        // ContextCompat.
        setLinkTextColor(ContextCompat.getColor(context, R.color.linkAndInfoBlue))
        // Only web URLs are linked, not phone numbers or emails. The mask applies to text set
        // after this point.
        autoLinkMask = Linkify.WEB_URLS
    }
}
