/*
 * Builds a horizontally scrolling row of colored square swatches from the story_colors string
 * array and reports which one was tapped. Calling show clears the view and adds one centered
 * horizontal LinearLayoutCompat. Each swatch in it is a card wrapped in a FrameLayout. A tap
 * passes the swatch's color string up through getColorView's callback, and show turns that string
 * into an ARGB int before calling its own listener.
 */
package com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.text.customview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView

import androidx.appcompat.widget.LinearLayoutCompat

import com.bratera.app.common.features.R
import com.bratera.app.feature_story.R as storyR
import com.google.android.material.card.MaterialCardView

class ColorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    /**
     * Loaded once at construction. Every entry must be a string Color.parseColor accepts, or
     * building its swatch throws IllegalArgumentException.
     */
    private val colors = resources.getStringArray(storyR.array.story_colors)
    private val margin16 = resources.getDimensionPixelSize(R.dimen.margin_16)
    private val margin24 = resources.getDimensionPixelSize(R.dimen.margin_24)

    /**
     * The callback gets the raw color string, not the parsed int, so the caller decides how to
     * convert it.
     */
    private fun getColorView(
        color: String, onClickListener: ((String) -> (Unit))
    ): FrameLayout {
        return FrameLayout(context).apply {
            addView(
                MaterialCardView(context).apply {
                    val size = resources.getDimensionPixelSize(R.dimen.margin_32)
                    // Pixel margins from margin_16 and margin_24 space the margin_32 squares
                    // apart, horizontally and vertically.
                    layoutParams = ViewGroup.MarginLayoutParams(size, size).apply {
                        setMargins(
                            margin16, margin24, margin16, margin24
                        )
                    }
                    strokeColor = Color.WHITE
                    strokeWidth = 2
                    radius = 4f
                    setCardBackgroundColor(Color.parseColor(color))
                    setOnClickListener {
                        onClickListener.invoke(color)
                    }
                    requestLayout()
                },
            )
        }
    }

    /**
     * removeAllViews must come first because a HorizontalScrollView may host only one direct
     * child, so a second call would otherwise throw.
     */
    fun show(onClickListener: ((Int) -> Unit)) {
        removeAllViews()
        val linearLayout = LinearLayoutCompat(context)
        linearLayout.layoutParams = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
        )
        linearLayout.orientation = LinearLayoutCompat.HORIZONTAL
        linearLayout.gravity = Gravity.CENTER
        // Swatches appear in the same order as the array.
        colors.forEach {
            linearLayout.addView(getColorView(it, onClickListener = { color ->
                onClickListener.invoke(Color.parseColor(color))
            }))
        }
        addView(linearLayout)
    }
}
