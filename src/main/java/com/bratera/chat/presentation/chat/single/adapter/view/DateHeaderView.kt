/*
 * Builds a full-width date separator row for the chat list. The frame gets match-parent width and
 * even padding on all sides. Its only child is a centered, wrap-content text view with a rounded
 * background, exposed through tvDate so callers can set the date text.
 */
package com.bratera.chat.presentation.chat.single.adapter.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import com.bratera.chat.R
import com.bratera.chat.presentation.common.BaseTextView

class DateHeaderView : FrameLayout {

    /**
     * Assigned by createDateTextView during construction, so reading it after any constructor has
     * run never throws.
     */
    lateinit var tvDate: BaseTextView

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        setupView()
        createDateTextView()
    }

    private fun createDateTextView() {
        tvDate = BaseTextView(context)
        with(tvDate) {
            setBackgroundResource(R.drawable.drawable_date_header_view_text_background)
            size = R.dimen.date_header_view_text_size
            color = R.color.pureWhite
            gravity = Gravity.CENTER

            // getDimension returns pixels as a float and toInt truncates, so 12.7px becomes 12.
            // The top padding stays 0, so only the bottom and sides are padded.
            val horizontalPadding =
                context.resources.getDimension(R.dimen.date_header_view_text_horizontal_padding)
                    .toInt()
            val bottomPadding =
                context.resources.getDimension(R.dimen.date_header_view_text_bottom_padding)
                    .toInt()
            setPadding(
                horizontalPadding,
                0,
                horizontalPadding,
                bottomPadding
            )

            val params = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            // Centers the wrap-content label inside the match-parent frame, so the pill sits in
            // the middle of the row.
            params.gravity = Gravity.CENTER
            layoutParams = params
        }

        addView(tvDate)
    }

    private fun setupView() {
        val params = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        layoutParams = params

        val padding =
            context.resources.getDimension(R.dimen.date_header_view_padding).toInt()

        setPadding(padding, padding, padding, padding)

    }

}
