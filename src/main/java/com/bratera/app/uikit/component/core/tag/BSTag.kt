/*
 * Builds a tag chip as a LinearLayout that inflates its own child views and reads its XML
 * attributes once at construction, passing them through the same public setters callers use later.
 * So later calls replace the XML values. setMaxLength shortens whatever text is showing at that
 * moment, so it only has an effect after setText.
 */
package com.bratera.app.uikit.component.core.tag

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.compose.runtime.internal.StabilityInferred
import com.bratera.app.uikit.R
import com.bratera.app.uikit.databinding.BsTag2Binding
import com.bratera.app.uikit.extension.dpToPixel

@StabilityInferred(parameters = 0)
class BSTag @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(
    context, attrs, defStyleAttr
) {


    /**
     * Inflating with this view as parent creates the child views before init runs, so the setters
     * called there can reach them.
     */
    private val binding: BsTag2Binding =
        BsTag2Binding.inflate(LayoutInflater.from(context), this, true)

    init {
        val attr = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.BSTag_v2,
            0,
            0
        )
        val text = attr.getString(R.styleable.BSTag_v2_tag_text).orEmpty()
        setText(text)
        setIcon(attr.getResourceId(R.styleable.BSTag_v2_tag_Icon, 0))
        showCloseIcon(
            attr.getBoolean(R.styleable.BSTag_v2_tag_showCloseIcon, false),
        )
        // The stored size value is used as an index into BSTagSize.entries and defaults to Small,
        // so it must be a valid ordinal or the lookup throws.
        setSize(
            BSTagSize.entries[
                    attr.getInt(
                        R.styleable.BSTag_v2_tag_size,
                        BSTagSize.Small.ordinal
                    )
            ]
        )
        // The default of zero, or any negative value, leaves the text as it is.
        val maxLength = attr.getInt(R.styleable.BSTag_v2_tag_text_maxLength, 0)
        if (maxLength > 0)
            setMaxLength(maxLength)
        // Recycling comes last because every read above uses the typed array.
        attr.recycle()
    }


    fun setIcon(icon: Int) {
        // The icon goes in the end slot; passing 0 removes it.
        binding.tagTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0)
        binding.tagTextView.setDrawableTint(R.color.icon)
    }

    @SuppressLint("SetTextI18n")
    fun setMaxLength(maxLength: Int) {
        // For example, "Category" with maxLength 3 becomes "Cat...". A negative maxLength makes
        // substring throw, runCatching discards the error, and the text stays unchanged.
        kotlin.runCatching {
            val curText = binding.tagTextView.text.toString()
            if (curText.isNotEmpty() && curText.length > maxLength) {
                binding.tagTextView.text = "${curText.substring(0, maxLength)}..."
            }
        }

    }

    fun setOnListener(onCloseListener: (View) -> Unit) {
        binding.closeImageView.setOnClickListener {
            // The listener receives this whole tag rather than the clicked close view.
            onCloseListener.invoke(this)
        }
    }


    fun setSize(bsTagSize: BSTagSize) {
        binding.tagTextView.setTypographyStyle(bsTagSize.textTypography)
        binding.closeImageView.setBackgroundResource(bsTagSize.closeIcon)
        // The horizontal padding is fixed at 4 on each side; only the vertical padding depends on
        // the size.
        binding.tagLinearLayout.setPadding(
            dpToPixel(4),
            dpToPixel(bsTagSize.verticalPadding),
            dpToPixel(4),
            dpToPixel(bsTagSize.verticalPadding)
        )
    }

    fun setText(text: String) {
        binding.tagTextView.text = text
    }

    fun showCloseIcon(show: Boolean) {
        // GONE rather than INVISIBLE, so a hidden close button takes up no space.
        binding.closeImageView.visibility = if (show) View.VISIBLE else View.GONE
    }


}
