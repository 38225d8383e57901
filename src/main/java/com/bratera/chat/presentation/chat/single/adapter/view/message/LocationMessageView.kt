/*
 * Shows a location message as a static map picture, reusing the picture-message layout. setMessage
 * hides the caption, requests a map image for the coordinates through Glide, and fills in the time
 * and seen status. The Glide listener places the image itself. The click handler that calls
 * locationClickListener is attached only after a successful load.
 */
package com.bratera.chat.presentation.chat.single.adapter.view.message

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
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

class LocationMessageView : BaseMessageView<Message.Location> {

    /**
     * The base constructor has already added the inflated content before this runs, so the lookup
     * finds the picture.
     */
    val ivPicture: ShapeableImageView =
        findViewById(R.id.ivPictureMessage)

    /**
     * Read at click time, so it can be assigned or replaced after the image has loaded.
     */
    var locationClickListener: (() -> Unit)? = null

    override fun getContentView(): View =
        inflate(context, R.layout.layout_picture_message_view, null)

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun toggleSeenStatusIconVisibility(visibility: Boolean) {
        findViewById<MessageSeenStatusIconView>(R.id.messageSeenStatusIconView).visibility =
            if (visibility) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    private fun setupLocationClickListener(){
        findViewById<ShapeableImageView>(R.id.ivPictureMessage).setOnClickListener {
            locationClickListener?.invoke()
        }
    }

    private fun showMap(longitude:Double, latitude: Double){
            // The request puts longitude before latitude, matching the parameter order of this
            // method. The placeholder shows until the listener runs.
            Glide.with(context)
                .load( "https://api.mapbox.com/styles/v1/mapbox/streets-v11/static/" + longitude + "," + latitude + ",16,0,60/600x600?access_token=YOUR_MAPBOX_ACCESS_TOKEN")
                .placeholder(R.drawable.drawable_picture_placeholder)
                .listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        findViewById<ShapeableImageView>(R.id.ivPictureMessage).setImageDrawable(resource)
                        setupLocationClickListener()
                        // Returning true tells Glide the resource was handled, so Glide does not
                        // set it on the target itself; the drawable is set on the line above
                        // instead.
                        return true
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning true also skips Glide's own failure handling, so the
                        // placeholder stays and no click listener is attached.
                        return true
                    }
                })
                .into(findViewById<ShapeableImageView>(R.id.ivPictureMessage))
        }

    override fun setMessage(message: Message.Location) {
        findViewById<MessageTextView>(R.id.tvPictureMessageCaption).visibility =
            View.GONE

        showMap(message.longitude, message.latitude)

        findViewById<MessageTimeView>(R.id.messageTimeView).time = message.date

        findViewById<MessageSeenStatusIconView>(R.id.messageSeenStatusIconView).seen = message.seen
    }

}
