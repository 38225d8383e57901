/*
 * Renders a picture chat message. setMessage shows a trimmed caption when present, loads the
 * picture path with Glide, and updates the time and seen state. The picture becomes clickable only
 * after Glide reports the image ready. showPicture first clears any click listener, and
 * onResourceReady sets the drawable and attaches a listener that forwards to pictureClickListener.
 * Clicks are therefore ignored while loading.
 */
package com.bratera.chat.presentation.chat.single.adapter.view.message

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.bratera.chat.R
import com.bratera.chat.domain.model.Message
import com.bratera.chat.presentation.chat.single.adapter.view.message.common.MessageTextView
import com.bratera.chat.presentation.chat.single.adapter.view.message.common.MessageTimeView
import com.bratera.chat.presentation.chat.single.view.MessageSeenStatusIconView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.imageview.ShapeableImageView

class PictureMessageView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    BaseMessageView<Message.Picture>(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    /**
     * Read at click time, so the owner can set it before or after binding. Null makes clicks do
     * nothing.
     */
    var pictureClickListener: (() -> Unit)? = null

    val ivPicture: ShapeableImageView = findViewById(R.id.ivPictureMessage)

    override fun getContentView(): View {
        return FrameLayout.inflate(context, com.bratera.chat.R.layout.layout_picture_message_view, null)
    }

    override fun toggleSeenStatusIconVisibility(isVisible: Boolean) {
        findViewById<MessageSeenStatusIconView>(R.id.messageSeenStatusIconView).isVisible = isVisible
    }

    override fun setMessage(message: Message.Picture) {
        // Null and empty captions both hide the caption. A caption of only spaces passes
        // isNotEmpty and is shown trimmed to an empty string.
        message.caption?.let { text ->
            if (text.isNotEmpty()) {
                findViewById<MessageTextView>(R.id.tvPictureMessageCaption).isVisible = true
                findViewById<MessageTextView>(R.id.tvPictureMessageCaption).text = text.trim()
            } else {
                findViewById<MessageTextView>(R.id.tvPictureMessageCaption).isVisible = false
            }
        } ?: run {
            findViewById<MessageTextView>(R.id.tvPictureMessageCaption).isVisible = false
        }

        showPicture(message)
        findViewById<MessageTimeView>(R.id.messageTimeView).time = message.date
        findViewById<MessageSeenStatusIconView>(R.id.messageSeenStatusIconView).seen = message.seen
    }

    private fun setupPictureClickListener() {
        findViewById<ShapeableImageView>(R.id.ivPictureMessage).setOnClickListener {
            pictureClickListener?.invoke()
        }
    }

    private fun showPicture(pictureMessage: Message.Picture) {
        findViewById<ShapeableImageView>(R.id.ivPictureMessage).apply {
            // Clears click state left by a previously bound message, so a recycled view stays
            // unclickable until the new image is ready.
            setOnClickListener(null)
            isClickable = false
        }
        Glide.with(context).load(pictureMessage.pictureData.path).placeholder(
            com.bratera.chat.R.drawable.drawable_picture_placeholder).listener(object : RequestListener<Drawable> {
            // Returning true tells Glide the failure was handled, so the target's own failure
            // handling is skipped. The placeholder stays and the picture remains unclickable.
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>,
                                      isFirstResource: Boolean): Boolean {
                return true
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?,
                                         dataSource: DataSource, isFirstResource: Boolean): Boolean {
                // Returning true makes Glide skip the target's own onResourceReady. That is why
                // the drawable is set here by hand before the click listener is attached.
                findViewById<ShapeableImageView>(R.id.ivPictureMessage).setImageDrawable(resource)
                setupPictureClickListener()
                return true
            }
        }).into(findViewById<ShapeableImageView>(R.id.ivPictureMessage))
    }
}
