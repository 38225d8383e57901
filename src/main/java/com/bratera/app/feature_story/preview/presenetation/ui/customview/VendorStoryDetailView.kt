/*
 * Fills in the vendor's story stats and the add-to-highlight button: setView copies the like and
 * view counts into text views, then sets the button's enabled state and visibility from the story
 * and item flags and wires its clicks to the callback.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.bratera.app.feature_story.databinding.VendorDetailViewBinding
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import com.bratera.app.feature_story.utils.extenstion.disable
import com.bratera.app.feature_story.utils.extenstion.enable
import com.bratera.app.feature_story.utils.extenstion.invisible
import com.bratera.app.feature_story.utils.extenstion.visible

class VendorStoryDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var binding: VendorDetailViewBinding


    init {
        binding = VendorDetailViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setView(
        item: RealStoryUiModel.UserItem,
        story: RealStoryUiModel.Story,
        onHighlightClickListener: (View) -> Unit
    ) {
        binding.likeCountTextView.text = story.likeCount
        binding.viewCountTextView.text = story.viewCount
        binding.buttonAddToHighlight.apply {
            // Enabled only when the story is neither highlighted nor filtered and
            // isHighlightEnabled is exactly true, so a null flag counts as false and disables the
            // button.
            if (!story.isHighlighted && !story.isFiltered && item.itemUiMetaData.isHighlightEnabled == true)
                enable()
            else
                disable()
            // Visibility is decided apart from enablement, so the button can be visible yet
            // disabled, and a null itemIsHighlight keeps it visible.
            if (item.itemUiMetaData.itemIsHighlight == true)
                invisible()
            else
                visible()
            setOnClickListener {
                onHighlightClickListener(it)
            }
        }
    }
}
