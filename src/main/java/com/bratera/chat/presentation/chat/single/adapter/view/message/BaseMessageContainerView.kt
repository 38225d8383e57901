package com.bratera.chat.presentation.chat.single.adapter.view.message

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * A vertical container for a message's content whose width is limited
 * to [MAX_WIDTH_PERCENT] of the available width.
 */
class BaseMessageContainerView : LinearLayout {

    companion object {

        /**
         * Fraction of the width offered by the parent.
         */
        private const val MAX_WIDTH_PERCENT = 0.9

    }

    constructor(context: Context) : this(context, null, 0)


    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    init {
        // We want this view to be vertically oriented
        orientation = VERTICAL
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * Narrows the offered width to MAX_WIDTH_PERCENT and keeps the parent's measure mode, so
     * 1000px offered becomes a 900px spec.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = MeasureSpec.getSize(widthMeasureSpec)
        val maxWidth = (width * MAX_WIDTH_PERCENT)
        width = MeasureSpec.getSize(widthMeasureSpec)
        super.onMeasure(
            if (width >= maxWidth) MeasureSpec.makeMeasureSpec(
                maxWidth.toInt(),
                MeasureSpec.getMode(widthMeasureSpec)
            ) else width,
            heightMeasureSpec
        )
    }

}
