/*
 * Renders a scrollable row of hashtag chips for one feed item. bind makes the item span every
 * column of a staggered grid, empties the container, then builds one styled chip per hashtag
 * through getCustomTextView and adds them in list order. A chip's click flips the hashtag's
 * isActive on the shared model object and hands that same object to FeedStoryListener, so the
 * chip's look only changes when the item is bound again. After the chips are added, a delayed post
 * scrolls the row to its right end.
 */
package com.bratera.app.feature_story.feed.presentation.ui.viewholder

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bratera.app.api_story.v1.model.response.GetSuggestHashtagsResponseModel
import ir.bratera.app.common.extension.setMargin
import com.bratera.app.feature_story.R
import com.bratera.app.feature_story.databinding.FeedHashtagsItemBinding
import com.bratera.app.feature_story.feed.presentation.ui.callback.FeedStoryListener
import com.bratera.app.feature_story.utils.extenstion.getColorByResId
import com.bratera.app.uikit.component.core.textview.BSTextView
import com.bratera.app.uikit.component.core.textview.BSTextViewTypography

@StabilityInferred(parameters = 0)
class HashtagsViewHolder(
    private val binding: FeedHashtagsItemBinding,
    private val feedStoryListener: FeedStoryListener
) : RecyclerView.ViewHolder(binding.root) {
    private fun getCustomTextView(hashtag: GetSuggestHashtagsResponseModel.Hashtag): TextView {
        val context: Context = itemView.context
        val textView = BSTextView(context)
        textView.setTypographyStyle(BSTextViewTypography.BodyLargeRegular)
        // Only isActive == true gets the bordered background and the trailing close icon; both
        // false and null get neither.
        if (hashtag.isActive == true) {
            textView.setBackgroundResource(R.drawable.rectangle_4_round_0_border_white)
            textView.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                com.bratera.app.uikit.R.drawable.icon_close_fill_16dp,
                0
            )
        }
        // setPadding takes raw pixels, so these values are not scaled by screen density.
        textView.setPadding(16, 8, 16, 8)
        textView.setMargin(8, 0, 8, 0)
        textView.gravity = Gravity.CENTER
        // false gives blue_link, while true and null both give blackGrayWhite800, so a null
        // hashtag has the inactive background but the active text color.
        textView.setTextColor(
            itemView.context.getColorByResId(
                if (hashtag.isActive == false)
                    com.bratera.app.common.features.R.color.blue_link
                else
                    com.bratera.app.common.features.R.color.blackGrayWhite800
            )
        )
        textView.isSingleLine = true
        textView.ellipsize = TextUtils.TruncateAt.END
        // For example, "#summer_sale" is shown as "summer sale"; a null title leaves the text
        // null.
        textView.text = hashtag.title?.replace("#", "")?.replace("_", " ")
        textView.setOnClickListener {
            // Toggle table: false becomes true, and both true and null become false.
            hashtag.isActive = hashtag.isActive == false
            feedStoryListener.onHashtagClick(hashtag)
        }
        return textView
    }

    fun bind(hashtagsItem: GetSuggestHashtagsResponseModel) {
        // isFullSpan only exists for StaggeredGridLayoutManager params; with any other layout
        // manager the params are left as they are.
        if (itemView.layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            val params =
                itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
            params.isFullSpan = true
        }
        // Holders are recycled, so without clearing first, chips from a previously bound item
        // would stay in the row.
        binding.linearLayout.removeAllViews()
        hashtagsItem.hashtags?.forEach { hashtag ->
            binding.linearLayout.addView(
                getCustomTextView(hashtag)
            )
        }
        // Scroll to the end
        binding.scrollView.postDelayed({ binding.scrollView.fullScroll(View.FOCUS_RIGHT) }, 100)
    }
}
