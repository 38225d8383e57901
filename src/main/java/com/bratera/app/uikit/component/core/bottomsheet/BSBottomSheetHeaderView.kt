/*
 * A bottom-sheet header view that inflates its layout into itself and fills the title,
 * description, action and back icon from XML attributes when it is built. The title text view also
 * holds the back arrow as its end drawable. The action text view shows a label, a start icon or
 * both, and stays hidden until one is set. showBackIcon reads the title's current text, so its
 * result depends on whether a title was set first.
 */
package com.bratera.app.uikit.component.core.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.bratera.app.uikit.R
import com.bratera.app.uikit.component.core.textview.BSTextView
import com.bratera.app.uikit.databinding.BottomSheetHeaderViewBinding
import com.bratera.app.uikit.extension.dpToPixel

class BSBottomSheetHeaderView : ConstraintLayout {
    companion object {
        private const val BACK_IMAGE_PADDING = 8
        private const val ACTION_IMAGE_PADDING = 10
    }

    /**
     * Property initializers run after the super call but before the constructor body, so the
     * binding is ready when the body touches it.
     */
    private val binding = BottomSheetHeaderViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Hidden by default; setActionTitle and setActionImage below decide whether it shows.
        binding.actionTextView.visibility = GONE
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.BottomSheetHeaderView,
            0,
            0
        ).apply {
            setTitle(getString(R.styleable.BottomSheetHeaderView_btns_title).orEmpty())
            setDescription(getString(R.styleable.BottomSheetHeaderView_btns_description).orEmpty())
            setActionTitle(getString(R.styleable.BottomSheetHeaderView_btns_actionTitle).orEmpty())
            // An id of 0 means the attribute was not given, so the action keeps no icon.
            getResourceId(R.styleable.BottomSheetHeaderView_btns_actionImage, 0).let {
                // This runs after setActionTitle, so an icon makes the action visible even with an
                // empty label.
                if (it != 0) setActionImage(it)
            }
            // This runs after setTitle so the visibility check sees the title from XML.
            showBackIcon(getBoolean(R.styleable.BottomSheetHeaderView_btns_showBackIcon, false))
            recycle()
        }
    }

    fun getTitle(): String {
        return binding.titleTextView.text.toString()
    }

    fun setActionClickListener(onClick: () -> Unit) {
        binding.actionTextView.setOnClickListener { onClick() }
    }

    fun setActionImage(@DrawableRes resourceId: Int) {
        binding.actionTextView.run {
            visibility = VISIBLE
            setCompoundDrawablesWithIntrinsicBounds(resourceId, 0, 0, 0)
            compoundDrawablePadding = ACTION_IMAGE_PADDING.dpToPixel()
        }
    }

    fun setActionTitle(title: String) {
        binding.actionTextView.run {
            // An empty label hides the action, including any icon set earlier.
            isVisible = title.isNotEmpty()
            text = title
        }
    }

    fun setDescription(description: String) {
        binding.descriptionTextView.run {
            isVisible = description.isNotEmpty()
            text = description
        }
    }

    fun setTitle(title: String) {
        binding.titleTextView.run {
            visibility = View.VISIBLE
            text = title
        }
    }

    fun showBackIcon(show: Boolean) {
        binding.titleTextView.run {
            // With show false and an empty title the view becomes INVISIBLE, not GONE, so it still
            // takes up its space in the layout.
            visibility = if (show || this.text.isNotEmpty()) View.VISIBLE else View.INVISIBLE
            setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                if (show) R.drawable.icon_back_24dp else 0,
                0
            )
            setDrawableTint(R.color.blackGrayWhite_500)
            compoundDrawablePadding = BACK_IMAGE_PADDING.dpToPixel()
        }
    }
}
