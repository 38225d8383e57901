/*
 * Builds a horizontally scrolling row of square color swatches from the story_colors string array
 * and reports the tapped swatch as a color int. show() clears the scroll view and adds one
 * horizontal LinearLayoutCompat that holds a framed MaterialCardView for each array entry, in
 * array order. getColorView builds each tile and hands back the raw string on tap, which show
 * converts with Color.parseColor.
 */
package com.bratera.app.feature_story.create.utils.photoeditor.customview.text.customview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView

import androidx.appcompat.widget.LinearLayoutCompat

import com.bratera.app.common.features.R
import com.bratera.app.feature_story.R as StoryR
import com.google.android.material.card.MaterialCardView

class ColorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    private val margin16: Int = resources.getDimensionPixelSize(R.dimen.margin_16)
    private val margin24: Int = resources.getDimensionPixelSize(R.dimen.margin_24)
    /**
     * Read once at construction. Each entry must be a string that Color.parseColor accepts, such
     * as "#FFFFFF", because it is parsed when the tile is built and again on tap; a bad entry
     * throws IllegalArgumentException during show.
     */
    private val colors: Array<String> = context.resources.getStringArray(StoryR.array.story_colors)

    private fun getColorView(color: String, onClickListener: (String) -> Unit): FrameLayout {
        return FrameLayout(context).apply {
            val view: MaterialCardView = MaterialCardView(this.context).apply {
                layoutParams = ViewGroup.MarginLayoutParams(
                    resources.getDimensionPixelSize(R.dimen.margin_32),
                    resources.getDimensionPixelSize(R.dimen.margin_32)
                ).apply {
                    setMargins(margin16, margin24, margin16, margin24)
                }
                strokeColor = Color.WHITE
                strokeWidth = 2
                radius = 4f
                setCardBackgroundColor(Color.parseColor(color))
                setOnClickListener { onClickListener(color) }
            }
            view.requestLayout()
            addView(view)
        }
    }

    fun show(onClickListener: (Int) -> Unit) {
        // HorizontalScrollView accepts only one direct child, so the previous row is removed
        // before the new one is added; a second show without this would throw
        // IllegalStateException.
        removeAllViews()
        addView(LinearLayoutCompat(context).apply {
            layoutParams = LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            orientation = LinearLayoutCompat.HORIZONTAL
            gravity = Gravity.CENTER
            colors.forEach { color ->
                this.addView(getColorView(color) {
                    onClickListener(Color.parseColor(it))
                })
            }
        })
    }
}
