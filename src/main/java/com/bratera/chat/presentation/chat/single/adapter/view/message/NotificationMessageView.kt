/*
 * Renders a product notification card. setMessage loads the product picture, title, prices and
 * user name into the inflated layout, and copies the product and user fields into private state.
 * The chat click listener reads that state, so it reports the most recently bound message, even if
 * it was registered before setMessage.
 */
package com.bratera.chat.presentation.chat.single.adapter.view.message

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.bratera.chat.R
import com.bratera.chat.domain.model.Message
import com.bratera.chat.presentation.chat.single.adapter.view.message.common.MessageTimeView
import com.bratera.chat.presentation.common.BaseTextView
import com.bratera.chat.presentation.util.Utils
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView

class NotificationMessageView : BaseMessageView<Message.Notification> {

    /**
     * Hold the last bound message's product and user fields, which the click callback reads.
     */
    private var productPrice: Int? = 0
    private var userHashId: String = ""
    private var productPrimaryPrice: Int? = 0
    private var productTitle: String? = ""
    private var productPicture: String? = ""
    private var productId: Int? = 0

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, int: Int) : super(context, attrs, int)

    override fun getContentView(): View =
        inflate(context, R.layout.layout_notification_message_view, null)

    @SuppressLint("SetTextI18n")
    override fun setMessage(message: Message.Notification) {
        userHashId = message.userHashId
        productPrimaryPrice = message.productPrimaryPrice
        productPrice = message.productPrice
        productTitle = message.productTitle
        productPicture = message.productPicture
        productId = message.productId

        // The placeholder serves for both loading and error, so a null or failing picture URL
        // still leaves the slot filled.
        Glide.with(context)
            .load(message.productPicture)
            .placeholder(R.drawable.drawable_picture_placeholder)
            .error(R.drawable.drawable_picture_placeholder)
            .into(findViewById<ShapeableImageView>(R.id.imgProductPicture))

        findViewById<BaseTextView>(R.id.tvProductNotificationMessage).text = message.productTitle

        // Both branches set visibility, so a recycled view never keeps the old state. When a
        // primary price exists, it is drawn struck through next to the current price.
        if (message.productPrimaryPrice == null) {
            findViewById<BaseTextView>(R.id.tvProductPrimaryPriceNotificationMessage).visibility = View.GONE
        } else {
            findViewById<BaseTextView>(R.id.tvProductPrimaryPriceNotificationMessage).visibility = View.VISIBLE
            message.productPrimaryPrice?.let {
                findViewById<BaseTextView>(R.id.tvProductPrimaryPriceNotificationMessage).paintFlags =
                    Paint.STRIKE_THRU_TEXT_FLAG
                findViewById<BaseTextView>(R.id.tvProductPrimaryPriceNotificationMessage).text =
                    Utils.getCorrectPriceString(it)
            }
        }

        findViewById<BaseTextView>(R.id.tvProductPriceNotificationMessage).text =
            Utils.getCorrectPriceString(message.productPrice)

        // The user name comes first, followed by the localized label. The lint check for
        // concatenated text is suppressed on this method.
        findViewById<BaseTextView>(R.id.tvTextNotificationMessage).text =
            "" + message.userName + " " + context.getString(R.string.notification_label)

        findViewById<TextView>(R.id.tv_userName).text =
            context.getString(R.string.notification_chat) + " " + message.userName + " "

        findViewById<MessageTimeView>(R.id.timeNotificationMessage).time = message.date
    }

    fun setUserChatMessageViewClickListener(listener: (userId: String, productPrimaryPrice: Int?, productPrice: Int? , productTitle:String?, productPicture: String? , productId:Int?) -> Unit) {
        findViewById<LinearLayout>(R.id.tvChatNotificationMessage).setOnClickListener{
            // userHashId starts empty, so clicks on a view that has not been bound yet do nothing.
            if (userHashId.isNotEmpty())
                listener.invoke(userHashId ,productPrimaryPrice  ,productPrice , productTitle , productPicture , productId)
        }
    }

    override fun toggleSeenStatusIconVisibility(visibility: Boolean) {
        TODO("Not yet implemented")
    }

}
