/*
 * Renders a product chat message: name, current price, struck-through former price, picture,
 * rating, optional text, time, seen state and an add-to-cart button. setMessage fills these
 * through small private helpers. The two public setters let the owner attach click handlers for
 * the add button and the product info block. Glide uses the same drawable as both placeholder and
 * error image.
 */
package com.bratera.chat.presentation.chat.single.adapter.view.message

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.bratera.chat.R
import com.bratera.chat.domain.model.Message
import com.bratera.chat.presentation.chat.single.adapter.view.message.common.MessageTextView
import com.bratera.chat.presentation.chat.single.adapter.view.message.common.MessageTimeView
import com.bratera.chat.presentation.chat.single.view.MessageSeenStatusIconView
import com.bratera.chat.presentation.common.BaseTextView
import com.bratera.chat.presentation.util.Utils
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView

class ProductMessageView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    BaseMessageView<Message.Product>(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    override fun getContentView(): View {
        return FrameLayout.inflate(context, com.bratera.chat.R.layout.layout_product_message_view, null)
    }

    /**
     * Each call installs a new click listener, so the latest listener replaces any earlier one on
     * the button.
     */
    fun setAddToCartViewClickListener(listener: () -> Unit) {
        findViewById<ImageView>(R.id.tvProductAdd).setOnClickListener {
            listener.invoke()
        }
    }

    /**
     * Covers only the product info block. Clicks on the add button are handled separately by
     * setAddToCartViewClickListener.
     */
    fun setProductMessageViewClickListener(listener: () -> Unit) {
        findViewById<ConstraintLayout>(R.id.constraintLayoutProductInfo).setOnClickListener {
            listener.invoke()
        }
    }

    override fun toggleSeenStatusIconVisibility(isVisible: Boolean) {
        findViewById<MessageSeenStatusIconView>(R.id.messageSeenStatusIconView).isVisible = isVisible
    }

    override fun setMessage(message: Message.Product) {
        findViewById<BaseTextView>(R.id.tvProductName).text = message.name
        setProductPrice(message)
        Glide.with(context).load(message.picture).placeholder(com.bratera.chat.R.drawable.drawable_picture_placeholder)
            .error(com.bratera.chat.R.drawable.drawable_picture_placeholder).into(
                findViewById<ShapeableImageView>(R.id.ivProductPicture))
        findViewById<MessageTimeView>(R.id.messageTimeView).time = message.date
        findViewById<MessageSeenStatusIconView>(R.id.messageSeenStatusIconView).seen = message.seen
        setProductRating(message)
        // Unlike the picture caption, an empty or blank text still shows the view, trimmed to an
        // empty string.
        message.text?.let {
            findViewById<MessageTextView>(R.id.tvProductMessageText).isVisible = true
            findViewById<MessageTextView>(R.id.tvProductMessageText).text = it.trim()
        } ?: run {
            findViewById<MessageTextView>(R.id.tvProductMessageText).isVisible = false
        }

        toggleFreeShippingBadgeVisibility(message)

        // A null canAddToCart leaves the button's visibility unchanged. A recycled view keeps
        // whatever the previous message or the layout set.
        message.canAddToCart?.let {
            if (it) {
                findViewById<ImageView>(R.id.tvProductAdd).visibility = View.VISIBLE
            } else {
                findViewById<ImageView>(R.id.tvProductAdd).visibility = View.GONE
            }
        }
    }

    private fun toggleFreeShippingBadgeVisibility(message: Message.Product) {
        // Intentionally does nothing.
    }

    private fun setProductPrice(message: Message.Product) {
        val productPrice = message.price
        findViewById<BaseTextView>(R.id.tvProductPrice).text = Utils.getCorrectPriceString(productPrice)
        // The strike-through flag is OR-ed into the existing paint flags, so repeated binds keep
        // it set without clearing other flags.
        findViewById<BaseTextView>(R.id.tvProductPrimaryPrice).paintFlags = findViewById<BaseTextView>(R.id.tvProductPrimaryPrice).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // primaryPrice is converted with toInt before formatting. A null primaryPrice sets the
        // text to null, leaving the field empty but still struck through.
        findViewById<BaseTextView>(R.id.tvProductPrimaryPrice).text = message.primaryPrice?.toInt()?.let { Utils.getCorrectPriceString(it) }
    }

    private fun setProductRating(message: Message.Product) {
        // The rating views are hidden only when the count is 0 and the rating is 0f. INVISIBLE
        // keeps their space, so the layout does not shift. Example: count 0 with rating 4.5f shows
        // them. Count 0 with rating null also shows them, since null is not equal to 0f.
        if (message.ratingCount == 0 && message.rating == 0f) {
            findViewById<ImageView>(R.id.ivProductRatingIcon).visibility = View.INVISIBLE
            findViewById<BaseTextView>(R.id.tvProductRating).visibility = View.INVISIBLE
            findViewById<BaseTextView>(R.id.tvProductRatingCount).visibility = View.INVISIBLE
        } else {
            findViewById<ImageView>(R.id.ivProductRatingIcon).visibility = View.VISIBLE
            findViewById<BaseTextView>(R.id.tvProductRating).visibility = View.VISIBLE
            findViewById<BaseTextView>(R.id.tvProductRatingCount).visibility = View.VISIBLE
        }
        // Both texts are written only for a non-null rating. The count line is the
        // product_rating_count string formatted with ratingCount.
        message.rating?.let {
            val productRating = it.toFloat()
            findViewById<BaseTextView>(R.id.tvProductRating).text = productRating.toString()
            findViewById<BaseTextView>(R.id.tvProductRatingCount).text = rootView.context.getString(
                com.bratera.chat.R.string.product_rating_count, message.ratingCount)
        }
    }
}
