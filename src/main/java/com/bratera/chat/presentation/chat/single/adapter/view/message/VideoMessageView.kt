/*
 * Shows a video message using the picture-message layout. setMessage binds only the time and seen
 * state from a Message.Video. A private Glide path loads a picture into the image view, sets the
 * drawable itself and only then makes the image tappable. Taps call pictureClickListener, which is
 * read at click time.
 */
package com.bratera.chat.presentation.chat.single.adapter.view.message

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.bratera.chat.R
import com.bratera.chat.domain.model.Message
import com.bratera.chat.presentation.chat.single.adapter.view.message.common.MessageTimeView
import com.bratera.chat.presentation.chat.single.view.MessageSeenStatusIconView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.imageview.ShapeableImageView

class VideoMessageView : BaseMessageView<Message.Video> {

    /**
     * Read when the image is tapped, not when the handler is installed, so assigning it later
     * still takes effect. While it is null, taps do nothing.
     */
    var pictureClickListener: (() -> Unit)? = null

    val ivPicture: ShapeableImageView =
        findViewById<ShapeableImageView>(R.id.ivPictureMessage)

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun getContentView(): View {
        // The inflated view comes back unattached, because the root is null.
        return FrameLayout.inflate(context, R.layout.layout_picture_message_view, null)
    }

    override fun toggleSeenStatusIconVisibility(seen: Boolean) {
        // GONE removes the icon from layout entirely instead of leaving a blank gap.
        findViewById<MessageSeenStatusIconView>(R.id.messageSeenStatusIconView).visibility =
            if (seen) VISIBLE else GONE
    }

    /**
     * Only time and seen state are bound here; nothing in this method loads an image.
     */
    override fun setMessage(message: Message.Video) {
        findViewById<MessageTimeView>(R.id.messageTimeView).time = message.date
        findViewById<MessageSeenStatusIconView>(R.id.messageSeenStatusIconView).seen = message.seen
    }

    private fun showPicture(pictureMessage: Message.Picture) {
        // The placeholder is shown until the listener below decides what happens to the result.
        Glide.with(context)
            .load(pictureMessage.pictureData.path)
            .placeholder(R.drawable.drawable_picture_placeholder)
            .listener(object : RequestListener<Drawable> {

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean,
                ): Boolean {
                    // Returning true tells Glide the failure is handled, so the placeholder stays
                    // and no click handler is installed.
                    return true
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    // Because this callback returns true, Glide does not put the resource into the
                    // target itself, so it is set here.
                    findViewById<ShapeableImageView>(R.id.ivPictureMessage).setImageDrawable(
                        resource
                    )
                    // The image becomes clickable only after a successful load.
                    setupPictureClickListener()
                    return true
                }
            })
            .into(findViewById<ShapeableImageView>(R.id.ivPictureMessage))
    }

    private fun setupPictureClickListener() {
        // Replaces any click listener previously set on the image.
        findViewById<ShapeableImageView>(R.id.ivPictureMessage).setOnClickListener {
            pictureClickListener?.invoke()
        }
    }
}
