/*
 * Bottom sheet header view that inflates a title text and an action text into itself. The init
 * block reads the title, action title and action image from XML attributes and passes them through
 * the same public setters callers use. The action text stays hidden until an action title or image
 * is set. Nothing here hides either view again once shown.
 */
package com.bratera.app.uikit.extra

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.bratera.app.uikit.R
import com.bratera.app.uikit.databinding.BottomSheetHeaderViewBinding

class BottomSheetHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing true attaches the inflated layout directly as children of this view.
     */
    private val binding: BottomSheetHeaderViewBinding =
        BottomSheetHeaderViewBinding.inflate(LayoutInflater.from(context), this, true)

    var title: String
        get() = binding.titleTextView.text.toString()
        set(value) {
            binding.titleTextView.visibility = View.VISIBLE
            binding.titleTextView.text = value
        }

    init {
        binding.titleTextView.visibility = View.GONE
        binding.actionTextView.visibility = View.GONE
        // Reads with no default style; the typed array is recycled after all three attributes are
        // read.
        val array = context.theme.obtainStyledAttributes(
            attrs, R.styleable.BottomSheetHeaderView, 0, 0
        )
        title = array.getString(R.styleable.BottomSheetHeaderView_title).orEmpty()
        array.getString(R.styleable.BottomSheetHeaderView_actionTitle)?.let { setActionTitle(it) }
        // Resource id 0 means no image attribute, so the action view stays hidden.
        val actionImageId = array.getResourceId(R.styleable.BottomSheetHeaderView_actionImage, 0)
        if (actionImageId != 0) setActionImage(actionImageId)
        array.recycle()
    }

    fun setActionClickListener(onClick: () -> Unit) {
        // Each call replaces the earlier listener, because a view keeps only one click listener.
        binding.actionTextView.setOnClickListener {
            onClick()
        }
    }

    fun setActionImage(@DrawableRes resourceId: Int) {
        binding.actionTextView.visibility = View.VISIBLE
        // Puts the image at the start position and clears any other compound drawables on the
        // action view.
        binding.actionTextView.setCompoundDrawablesWithIntrinsicBounds(resourceId, 0, 0, 0)
        // compoundDrawablePadding takes pixels, so this is a raw 10 pixels, not density-scaled.
        binding.actionTextView.compoundDrawablePadding = drawablePadding
    }

    fun setActionTitle(title: String) {
        binding.actionTextView.visibility = View.VISIBLE
        binding.actionTextView.text = title
    }

    companion object {
        private const val drawablePadding = 10
    }
}
