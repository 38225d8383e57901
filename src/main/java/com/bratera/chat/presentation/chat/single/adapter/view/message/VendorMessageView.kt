/*
 * Renders a vendor message: it inflates its own layout and fills a cover image, time, seen icon
 * and title from a Message.Vendor. A click callback can be attached to the vendor info area. The
 * cover is either loaded with Glide or cleared, so the image always matches the current message.
 */
package com.bratera.chat.presentation.chat.single.adapter.view.message

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.bratera.chat.R
import com.bratera.chat.domain.model.Message
import com.bratera.chat.presentation.chat.single.adapter.view.message.common.MessageTimeView
import com.bratera.chat.presentation.chat.single.view.MessageSeenStatusIconView
import com.bratera.chat.presentation.common.BaseTextView
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView

class VendorMessageView : BaseMessageView<Message.Vendor> {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    override fun getContentView(): View {
        // With a null root the inflated view is returned unattached and without layout params from
        // a parent.
        return FrameLayout.inflate(context, R.layout.layout_vendor_message_view, null)
    }

    override fun toggleSeenStatusIconVisibility(seen: Boolean) {
        // GONE rather than INVISIBLE, so the hidden icon gives up its space in the layout.
        findViewById<MessageSeenStatusIconView>(R.id.messageSeenStatusIconView).visibility =
            if (seen) VISIBLE else GONE
    }

    override fun setMessage(message: Message.Vendor) {
        showCover(message)
        findViewById<MessageTimeView>(R.id.messageTimeView).time = message.date
        // This sets the icon's seen state only; whether the icon is shown at all is decided
        // separately by toggleSeenStatusIconVisibility.
        findViewById<MessageSeenStatusIconView>(R.id.messageSeenStatusIconView).seen =
            message.seen
        findViewById<BaseTextView>(R.id.tvVendorTitle).text = message.title
    }

    /**
     * Each call replaces the previous listener on the info container. The callback gets no
     * arguments, so the caller must already know which vendor it belongs to.
     */
    fun setVendorMessageViewClickListener(listener: () -> Unit) {
        findViewById<ConstraintLayout>(R.id.constraintLayoutVendorInfo).setOnClickListener {
            listener.invoke()
        }
    }

    private fun showCover(vendorMessage: Message.Vendor) {
        // A placeholder shows while loading and on error. With no cover, any pending request is
        // cancelled and the old drawable removed, so an earlier message's cover cannot appear
        // here.
        vendorMessage.cover?.let { cover ->
            Glide.with(context)
                .load(cover)
                .placeholder(R.drawable.drawable_picture_placeholder)
                .error(R.drawable.drawable_picture_placeholder)
                .into(findViewById<ShapeableImageView>(R.id.ivVendorCover))
        } ?: findViewById<ShapeableImageView>(R.id.ivVendorCover).let { imageView ->
            Glide.with(context).clear(imageView)
            imageView.setImageDrawable(null)
        }
    }
}
