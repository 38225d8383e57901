/*
 * A self-inflating RelativeLayout that previews a quoted message inside a chat bubble, showing the
 * sender name, the text and an optional thumbnail loaded with Glide. Assigning repliedMessage
 * redraws the children from the new value. The two setAs methods only recolor the indicator bar
 * and sender name to match a sent or received bubble, so they can be called before or after the
 * data is set.
 */
package com.bratera.chat.presentation.chat.single.adapter.view.message.replied

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.bratera.chat.R
import com.bratera.chat.domain.model.RepliedMessage
import com.bratera.chat.presentation.common.BaseTextView
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView

class RepliedMessageView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    RelativeLayout(context, attrs, defStyleAttr) {
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    init {
        inflate(context, R.layout.layout_replied_message_view, this)
    }

    var repliedMessage: RepliedMessage? = null
        set(value) {
            field = value
            // Every assignment, including null, re-runs setData; a null message blanks the sender
            // name and text.
            setData()
        }

    private fun setData() {
        findViewById<BaseTextView>(R.id.tvSenderName).text = this.repliedMessage?.sender?.name
        findViewById<BaseTextView>(R.id.tvMessage).text = this.repliedMessage?.text

        val thumbnailUrl = this.repliedMessage?.thumbnail
        // A present thumbnail makes the image visible and loads it, with the same placeholder
        // drawable shown while loading and on failure.
        thumbnailUrl?.let {
            findViewById<ShapeableImageView>(R.id.ivThumbnail).apply {
                visibility = VISIBLE
                Glide.with(this@RepliedMessageView)
                    .load(it)
                    .placeholder(R.drawable.drawable_picture_placeholder)
                    .error(R.drawable.drawable_picture_placeholder)
                    .into(this)
            }

            // A reply to a picture with empty text shows the localized "picture" label instead of
            // a blank line; null text does not match, because isEmpty() == true needs a non-null
            // string.
            if (this.repliedMessage?.text?.isEmpty() == true) {
                findViewById<BaseTextView>(R.id.tvMessage).text = context.getString(R.string.picture)
            }
        }
    }

    /**
     * The grey and orange pairs keep the indicator bar and sender name in the same color.
     */
    fun setAsRepliedInReceivedMessage() {
        findViewById<View>(R.id.vIndicator).setBackgroundColor(ContextCompat.getColor(context, R.color.mediumGrey))
        findViewById<BaseTextView>(R.id.tvSenderName).setTextColor(ContextCompat.getColor(context, R.color.mediumGrey))
    }

    fun setAsRepliedInSentMessage() {
        findViewById<View>(R.id.vIndicator).setBackgroundColor(ContextCompat.getColor(context, R.color.orange_p600))
        findViewById<BaseTextView>(R.id.tvSenderName).setTextColor(ContextCompat.getColor(context, R.color.orange_p600))
    }
}
