/*
 * Builds a horizontally scrolling row of font preview tiles, one for each entry in the in-memory
 * fonts list, and reports the tapped font's resource id. Each Font carries a mutable click flag
 * that marks the selected tile. show() can seed that flag from a default resource id, and
 * getFontView styles each tile by it. A tap sets the flags through updateList and calls show()
 * again, so the whole row is rebuilt with the new selection. The fonts list is the only state
 * shared between calls, so the selection survives each rebuild.
 */
package com.bratera.app.feature_story.create.utils.photoeditor.customview.text.customview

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
import com.bratera.app.feature_story.R as StoryR
import com.bratera.app.uikit.R as UikitR
import com.google.android.material.textview.MaterialTextView

class FontView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    private val margin16: Int = resources.getDimensionPixelSize(R.dimen.margin_16)
    private val margin24: Int = resources.getDimensionPixelSize(R.dimen.margin_24)
    /**
     * Listed in display order. updateList uses id only to tell entries apart, and fontId is a font
     * resource. Only the first entry starts selected, so the regular weight is highlighted when no
     * default is given.
     */
    private val fonts = arrayListOf(
        Font(
            id = 0,
            fontId = UikitR.font.anjoman_regular,
            click = true
        ),
        Font(
            id = 1,
            fontId = UikitR.font.anjoman_medium,
            click = false
        ),
        Font(
            id = 2,
            fontId = StoryR.font.anjoman_bold,
            click = false
        ),
        Font(
            id = 4,
            fontId = UikitR.font.farhang_black,
            click = false
        ),
        Font(
            id = 5,
            fontId = StoryR.font.anjoman_light,
            click = false
        ),
        Font(
            id = 6,
            fontId = StoryR.font.anjoman_superheavy,
            click = false
        ),
        Font(
            id = 7,
            fontId = StoryR.font.b_yekan,
            click = false
        ),
        Font(
            id = 8,
            fontId = StoryR.font.b_yekan_bold,
            click = false
        ),
        Font(
            id = 9,
            fontId = StoryR.font.b_koodak_bold_0,
            click = false
        ),
        Font(
            id = 10,
            fontId = StoryR.font.b_mitra_bold_0,
            click = false
        ),
        Font(
            id = 11,
            fontId = StoryR.font.b_nazanin,
            click = false
        ),
        Font(
            id = 12,
            fontId = StoryR.font.b_ziba_0,
            click = false
        ),
        Font(
            id = 13,
            fontId = StoryR.font.far_dastnevis,
            click = false
        ),
        Font(
            id = 14,
            fontId = StoryR.font.far_zar,
            click = false
        ),
        Font(
            id = 15,
            fontId = StoryR.font.far_khodkar,
            click = false
        ),
        Font(
            id = 16,
            fontId = StoryR.font.iran_nastaliq,
            click = false
        ),
        Font(
            id = 17,
            fontId = StoryR.font.lalezar_regular,
            click = false
        ),
        Font(
            id = 18,
            fontId = StoryR.font.ordibehesht,
            click = false
        ),
        Font(
            id = 19,
            fontId = StoryR.font.rezvan,
            click = false
        ),
        Font(
            id = 20,
            fontId = StoryR.font.sahel,
            click = false
        ),
        Font(
            id = 21,
            fontId = StoryR.font.sahel_bold,
            click = false
        ),
        Font(
            id = 22,
            fontId = StoryR.font.vazir,
            click = false
        ),
        Font(
            id = 23,
            fontId = StoryR.font.vazir_bold,
            click = false
        ),
    )

    private fun getFontView(font: Font, onClickListener: (Font) -> Unit): FrameLayout {
        return FrameLayout(context).apply {
            val view: MaterialTextView = MaterialTextView(this.context).apply {
                // Every tile shows the same sample string, so only the typeface differs between
                // them.
                text = "\u0628\u200c\u0622"
                // Selected tiles get white text and the orange fill background. The others get the
                // bratera color and the other background.
                setTextColor(
                    if (font.click) ContextCompat.getColor(
                        context,
                        UikitR.color.white
                    ) else ContextCompat.getColor(context, UikitR.color.bratera)
                )
                // getDimension returns pixels, so the unit is COMPLEX_UNIT_PX to keep the size
                // from being scaled a second time.
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(
                        UikitR.dimen.text_size_20
                    )
                )
                gravity = Gravity.CENTER
                setBackgroundResource(
                    if (!font.click) StoryR.drawable.background_coupon_copy_code
                    else StoryR.drawable.custom_button_layout_fill_background_orange_4
                )
                // ResourcesCompat.getFont loads the font synchronously, once per tile on every
                // rebuild.
                typeface = ResourcesCompat.getFont(context, font.fontId)

                layoutParams = ViewGroup.MarginLayoutParams(
                    resources.getDimensionPixelSize(
                        StoryR.dimen.margin_48
                    ), resources.getDimensionPixelSize(
                        StoryR.dimen.margin_48
                    )
                ).apply {
                    setMargins(margin16, margin24, margin16, margin24)
                }
                setOnClickListener { onClickListener(font) }
            }
            view.requestLayout()
            addView(view)
        }
    }

    fun show(
        defaultFontId: Int = 0, onClickListener: (Int) -> Unit
    ) {
        // The scroll view takes a single child, so the old row must go before the rebuilt one is
        // added.
        removeAllViews()
        addView(LinearLayoutCompat(context).apply {
            layoutParams = LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).also {
                it.gravity = Gravity.CENTER
            }
            orientation = LinearLayoutCompat.HORIZONTAL
            gravity = Gravity.CENTER
            fonts.forEach { fontItem ->
                if (defaultFontId != 0) {
                    fontItem.click = fontItem.fontId == defaultFontId
                }
                // The listener receives the font resource id, not Font.id.
                this.addView(getFontView(fontItem) { item ->
                    onClickListener(item.fontId)
                    item.click = true
                    updateList(item)
                    // The rebuild omits defaultFontId, so it is 0 and the flags written by
                    // updateList decide the highlight. Tapping the id 7 tile, for instance, leaves
                    // only that entry with click true and redraws it with white text on the orange
                    // background.
                    show(onClickListener = onClickListener)
                })
            }
        })
    }

    /**
     * Marks as selected only the entry whose id equals font.id and clears all the others. Matching
     * is by id, not by object.
     */
    internal fun updateList(font: Font) {
        fonts.map { fontItem ->
            fontItem.click = (font.id == fontItem.id)
        }
    }

    /**
     * click is mutable so that the selection lives in the shared fonts list and persists across
     * show() rebuilds.
     */
    data class Font(
        val id: Int,
        val fontId: Int,
        var click: Boolean
    )
}
