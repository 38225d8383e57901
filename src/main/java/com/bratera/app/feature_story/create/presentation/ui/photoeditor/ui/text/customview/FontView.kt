/*
 * Shows a horizontally scrolling row of font previews, one box per entry in fonts, and marks the
 * selected font. show builds a centered horizontal LinearLayoutCompat of FrameLayout-wrapped text
 * views, each styled by its Font's click flag. A tap reports the font resource id, sets that entry
 * as the only selected one through updateList, and rebuilds the whole row by calling show again so
 * the new colors and backgrounds appear. The mutable click flags in fonts carry the selection
 * across taps and rebuilds.
 */
package com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.text.customview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.bratera.app.common.features.R
import com.bratera.app.feature_story.R as storyR
import com.bratera.app.uikit.R as uikitR
import com.google.android.material.textview.MaterialTextView

class FontView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    private val margin16 = resources.getDimensionPixelSize(R.dimen.margin_16)
    private val margin24 = resources.getDimensionPixelSize(R.dimen.margin_24)
    /**
     * updateList finds the selected entry by id, so ids must be unique. Only the first entry
     * starts selected, so with no default font the first box is highlighted.
     */
    private val fonts = arrayListOf(
        Font(0, uikitR.font.dana_fanum_regular, true),
        Font(1, uikitR.font.dana_fanum_medium, false),
        Font(2, uikitR.font.dana_fanum_bold, false),
        Font(4, uikitR.font.dana_fanum_black, false),
        Font(5, storyR.font.anjoman_light, false),
        Font(6, storyR.font.anjoman_superheavy, false),
        Font(7, storyR.font.b_yekan, false),
        Font(8, storyR.font.b_yekan_bold, false),
        Font(9, storyR.font.b_koodak_bold_0, false),
        Font(10, storyR.font.b_mitra_bold_0, false),
        Font(11, storyR.font.b_nazanin, false),
        Font(12, storyR.font.b_ziba_0, false),
        Font(13, storyR.font.far_dastnevis, false),
        Font(14, storyR.font.far_zar, false),
        Font(15, storyR.font.far_khodkar, false),
        Font(16, storyR.font.iran_nastaliq, false),
        Font(17, storyR.font.lalezar_regular, false),
        Font(18, storyR.font.ordibehesht, false),
        Font(19, storyR.font.rezvan, false),
        Font(20, storyR.font.sahel, false),
        Font(21, storyR.font.sahel_bold, false),
        Font(22, storyR.font.vazir, false),
        Font(23, storyR.font.vazir_bold, false)
    )

    /**
     * A selected font gets white text on the orange fill background, and the others get the
     * bratera color on the coupon background. Each box is a margin_48 square.
     */
    private fun getFontView(font: Font, onClickListener: ((Font) -> Unit)): FrameLayout {
        val textView = MaterialTextView(context).apply {
            text = "\u0628\u200c\u0622"
            setTextColor(
                if (font.click) ContextCompat.getColor(
                    context,
                    uikitR.color.white
                )
                else ContextCompat.getColor(
                    context,
                    uikitR.color.bratera
                )
            )
            // COMPLEX_UNIT_PX is used because getDimension already returns pixels, and an sp unit
            // would scale the size a second time.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(uikitR.dimen.text_size_20))
            gravity = Gravity.CENTER
            setBackgroundResource(
                if (!font.click)
                    storyR.drawable.background_coupon_copy_code
                else
                    storyR.drawable.custom_button_layout_fill_background_orange_4
            )
            typeface = ResourcesCompat.getFont(context, font.fontId)
            val size = resources.getDimensionPixelSize(storyR.dimen.margin_48)
            layoutParams = ViewGroup.MarginLayoutParams(size, size).apply {
                setMargins(
                    margin16,
                    margin24,
                    margin16,
                    margin24
                )
            }
            setOnClickListener { onClickListener.invoke(font) }
            requestLayout()
        }
        return FrameLayout(context).apply { addView(textView) }
    }

    /**
     * Matches by id rather than by reference. For example, tapping the entry with id 7 sets its
     * click to true and sets all 22 other entries to false.
     */
    private fun updateList(font: Font) {
        fonts.forEach {
            it.click = font.id == it.id
        }
    }

    /**
     * defaultFontId is matched against fontId, the font resource id, not against Font.id. A value
     * of 0 keeps the current click flags. For example, passing storyR.font.vazir marks only the
     * entry with id 22.
     */
    fun show(defaultFontId: Int = 0, onClickListener: ((Int) -> Unit)) {
        removeAllViews()
        with(LinearLayoutCompat(context)) {
            layoutParams =
                LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.CENTER
                }
            orientation = LinearLayoutCompat.HORIZONTAL
            gravity = Gravity.CENTER
            fonts.forEach { font ->
                if (defaultFontId != 0)
                    font.click = font.fontId == defaultFontId
                // The tap handler first reports the font, then updates the flags, then rebuilds.
                // The rebuild replaces the tapped view along with every other box.
                addView(getFontView(font, onClickListener = { font ->
                    onClickListener.invoke(font.fontId)
                    font.click = true
                    updateList(font = font)
                    show(onClickListener = onClickListener)
                }))
            }
            // this@FontView is needed because, inside with, a bare addView would call the
            // LinearLayoutCompat receiver instead.
            this@FontView.addView(this)
        }
    }

    /**
     * click is a var so the selection can change in place without replacing the list entries.
     */
    data class Font(val id: Int, val fontId: Int, var click: Boolean)
}
