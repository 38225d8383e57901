/*
 * Shows a pinned product message as a card with name, price, picture, and an optional original
 * price with a discount percent. Assigning message does all the work: its setter fills the card
 * and wires the hide and add-to-cart buttons. It skips the card when shared preferences already
 * mark the message id as hidden. Tapping hide stores that id, so the same message stays gone when
 * assigned again.
 */
package com.bratera.chat.presentation.chat.single.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.bratera.chat.R
import com.bratera.chat.data.sharedprefs.SharedPrefsManager
import com.bratera.chat.domain.model.Message
import com.bratera.chat.presentation.common.BaseTextView
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView

class PinMessageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    init {
        inflate(context, R.layout.layout_pin_message, this)
    }

    /**
     * The host must set this before taps count; a tap while it is unset is ignored.
     */
    lateinit var addToCart: (Int) -> Unit

    private fun setupHideButton(messageId: Int) {
        findViewById<ImageButton>(R.id.ibHidePinMessageView).setOnClickListener {
            visibility = View.GONE
            SharedPrefsManager(context).addHide(messageId)
        }
    }

    /**
     * setMessage passes the product id here, so addToCart receives a product id despite the
     * parameter name.
     */
    fun setupAddToCart(messageId: Int) {
        findViewById<BaseTextView>(R.id.tvAddToCart).setOnClickListener {
            if (::addToCart.isInitialized)
                addToCart(messageId)
        }
    }

    private fun setMessage() {
        // A null message leaves the card exactly as it was.
        if (message == null) return
        val message = message!!


        if (SharedPrefsManager(context).isHide(message.id)) {
            visibility = View.GONE
            return
        }

        findViewById<BaseTextView>(R.id.tvProductPrimaryPrice).apply {
            // Assigning replaces any other paint flags with strike-through alone.
            paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        }

        findViewById<BaseTextView>(R.id.tvProductName).apply {
            text = message.name
        }

        findViewById<BaseTextView>(R.id.tvProductPrice).apply {
            text = message.price.toString()
        }

        message.primaryPrice?.let {
            findViewById<BaseTextView>(R.id.tvProductPrimaryPrice).apply {
                text = it.toString()
                visibility = View.VISIBLE
            }

            findViewById<BaseTextView>(R.id.tvOffPercent).apply {
                // With an original price of 200 and a price of 150, this is (200 − 150) × 100 /
                // 200, a 25 percent discount.
                val percent = (((it - message.price) * 100) / it).toString()
                text = "$percent٪"
                visibility = View.VISIBLE
            }
        } ?: kotlin.run {
            findViewById<BaseTextView>(R.id.tvProductPrimaryPrice).visibility = View.GONE
            findViewById<BaseTextView>(R.id.tvOffPercent).visibility = View.GONE
        }



        Glide.with(context)
            .load(message.picture)
            .placeholder(R.drawable.drawable_picture_placeholder)
            .error(R.drawable.drawable_picture_placeholder)
            .into(findViewById<ShapeableImageView>(R.id.imgPinMessageView))


        // Set visible again because an earlier hidden message may have left the card gone.
        visibility = View.VISIBLE
        setupHideButton(message.id)
        setupAddToCart(message.productId)
    }


    /**
     * Each assignment redraws the card at once; init has already inflated the layout the setter
     * looks up.
     */
    var message: Message.Product? = null
        set(value) {
            field = value
            setMessage()
        }
}
