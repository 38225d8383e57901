/*
 * Binds a story's like and view counts and an add-to-highlight button into an inflated vendor
 * detail layout. setView sets the button's enabled state and its visibility separately, from the
 * story flags and the item metadata, and then forwards clicks to the caller.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.user.customview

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

class VendorStoryDetailView @JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var binding: VendorDetailViewBinding =
        VendorDetailViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setView(
        item: RealStoryUiModel.UserItem,
        story: RealStoryUiModel.Story,
        onHighlightClickListener : (view :View) -> Unit,
    ) {
        binding.likeCountTextView.text = story.likeCount
        binding.viewCountTextView.text = story.viewCount
        binding.buttonAddToHighlight.apply {
            // The button is enabled only when the story is neither highlighted nor filtered and
            // the item allows highlighting; any one of these failing disables it.
            if (!story.isHighlighted && !story.isFiltered && item.itemUiMetaData.isHighlightEnabled) {
                enable()
            } else {
                disable()
            }
            // Visibility depends only on itemIsHighlight, so a disabled button can still be shown.
            if (item.itemUiMetaData.itemIsHighlight) {
                invisible()
            } else {
                visible()
            }
            // The clicked button view is passed to the callback, and each setView call replaces
            // the earlier listener.
            setOnClickListener {
                onHighlightClickListener.invoke(it)
            }
        }
    }
}
