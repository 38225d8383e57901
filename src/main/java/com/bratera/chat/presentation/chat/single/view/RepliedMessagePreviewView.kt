/*
 * Shows a preview of the message being replied to above the chat input, and slides it open and
 * shut. The constructor builds every child in code: a top divider, a square cancel button at the
 * top right, the sender name to the left of that button and the message text below the name.
 * RelativeLayout rules link the children through the fixed ids in the companion object. Either
 * show() overload fills the two text lines and then calls showView() to animate the height open.
 * hide() animates the height back down to zero.
 */
package com.bratera.chat.presentation.chat.single.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ImageButton
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.bratera.chat.R
import com.bratera.chat.domain.model.Message
import com.bratera.chat.presentation.common.BaseTextView

internal class RepliedMessagePreviewView : RelativeLayout {

    private lateinit var tvSenderName: BaseTextView
    private lateinit var tvMessagePreview: BaseTextView
    private lateinit var ibCancelReply: ImageButton

    /**
     * Property initialisers run before the secondary constructor body, so this size and padding
     * are ready when the create methods run.
     */
    private val cancelButtonWidth =
        context.resources.getDimension(R.dimen.replied_message_preview_cancel_button_width).toInt()

    private val padding =
        context.resources.getDimension(R.dimen.replied_message_preview_padding).toInt()

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(
        context,
        attrs,
        0
    )

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        // Each child gets its id before layout, and every rule refers to the ids, so the order in
        // which the children are added does not change the arrangement.
        setupRootView()
        createDividerView()
        createCancelReplyImageButton()
        createSenderNameTextView()
        createMessagePreviewTextView()
    }

    private fun createCancelReplyImageButton() {
        ibCancelReply = ImageButton(context)
        // The button is square because the same dimension sets both its width and its height.
        val param = LayoutParams(cancelButtonWidth, cancelButtonWidth)
        param.addRule(ALIGN_PARENT_RIGHT)
        // This top margin also places the sender name, which aligns its top with the button.
        param.topMargin = padding
        param.rightMargin = padding

        ibCancelReply.id = CANCEL_REPLY_BUTTON_ID
        ibCancelReply.setImageResource(R.drawable.ic_chat_cancel_message_reply)
        // Clearing the background leaves only the icon visible.
        ibCancelReply.background = null
        ibCancelReply.layoutParams = param
        addView(ibCancelReply)
    }

    private fun createDividerView() {
        val divider = View(context)
        divider.setBackgroundColor(ContextCompat.getColor(context, R.color.lighterGrey))
        val dividerHeight =
            context.resources.getDimension(R.dimen.replied_message_preview_divider_height).toInt()
        val dividerLayoutParams = LayoutParams(LayoutParams.MATCH_PARENT, dividerHeight)
        dividerLayoutParams.addRule(ALIGN_PARENT_TOP)
        addView(divider, dividerLayoutParams)
    }

    private fun createMessagePreviewTextView() {
        tvMessagePreview = BaseTextView(context).apply {
            val param = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            // Matching the sender name's left and right edges gives the preview line the same
            // width as the name, just below it.
            param.addRule(ALIGN_RIGHT, SENDER_NAME_TEXTVIEW_ID)
            param.addRule(BELOW, SENDER_NAME_TEXTVIEW_ID)
            param.addRule(ALIGN_LEFT, SENDER_NAME_TEXTVIEW_ID)

            id = MESSAGE_PREVIEW_TEXTVIEW_ID
            size = R.dimen.replied_message_view_text_size
            color = R.color.mediumGrey
            gravity = Gravity.RIGHT
            ellipsize = TextUtils.TruncateAt.END
            maxLines = 1
            layoutParams = param
        }
        addView(tvMessagePreview)
    }

    private fun createSenderNameTextView() {
        tvSenderName = BaseTextView(context).apply {
            val param = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            param.addRule(ALIGN_TOP, CANCEL_REPLY_BUTTON_ID)
            // The name stretches up to the button's left edge, so a long name is cut off with an
            // ellipsis before it reaches the button.
            param.addRule(LEFT_OF, CANCEL_REPLY_BUTTON_ID)
            param.leftMargin = padding

            id = SENDER_NAME_TEXTVIEW_ID
            size = R.dimen.replied_message_view_text_size
            color = R.color.primaryColor
            gravity = Gravity.RIGHT
            ellipsize = TextUtils.TruncateAt.END
            maxLines = 1
            layoutParams = param
        }
        addView(tvSenderName)
    }

    private fun setupRootView() {
        background = ColorDrawable(ContextCompat.getColor(context, R.color.pureWhite))
        // Only bottom padding is set, because the spacing at the top comes from the cancel
        // button's top margin.
        setPadding(0, 0, 0, padding)
    }

    /**
     * This only works after construction, because ibCancelReply is a lateinit set in the
     * constructor. Calling it again replaces the earlier listener.
     */
    fun setCancelReplyButtonListener(listener: () -> Unit) {
        ibCancelReply.setOnClickListener {
            listener()
        }
    }

    fun show(repliedMessage: Message) {
        // A message with no sender leaves the name line empty.
        val senderName = repliedMessage.sender?.name
        val text = when (repliedMessage) {
            is Message.Text -> repliedMessage.text
            is Message.Picture -> repliedMessage.caption?.takeIf { it != "" }
                ?: context.getString(R.string.picture)
            is Message.Voice -> context.getString(R.string.voice)
            is Message.Video -> context.getString(R.string.video)
            is Message.Product -> repliedMessage.name
            is Message.Vendor -> repliedMessage.title
            is Message.Notification -> context.getString(R.string.abandoned_cart)
            is Message.OrderProcess -> repliedMessage.title
            is Message.Location -> "${repliedMessage.latitude},${repliedMessage.longitude}"
            is Message.Unknown -> ""
        }
        tvSenderName.text = senderName
        tvMessagePreview.text = text

        showView()
    }

    /**
     * The current chat screen's messages carry no sender, so the name line stays empty; an order
     * shows the order label.
     */
    fun show(repliedMessage: com.bratera.chat.chat.domain.model.Message) {
        val text = when (repliedMessage) {
            is com.bratera.chat.chat.domain.model.Message.Text -> repliedMessage.text
            is com.bratera.chat.chat.domain.model.Message.Review -> repliedMessage.title.orEmpty()
            is com.bratera.chat.chat.domain.model.Message.Order -> context.getString(R.string.order)
        }
        tvSenderName.text = null
        tvMessagePreview.text = text

        showView()
    }

    // Expands the view from a height of 1px to its measured height.
    private fun showView() {
        // The view must have a parent when this runs, because the parent's width is the exact
        // width used for measuring.
        val parentView: View = parent as View
        this.measure(
            MeasureSpec.makeMeasureSpec(parentView.width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        val targetHeight = this.measuredHeight
        // The height starts at 1 so that the view has bounds as soon as it becomes visible.
        this.layoutParams.height = 1
        this.visibility = View.VISIBLE
        val a: Animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                layoutParams.height =
                    if (interpolatedTime == 1f) {
                        LayoutParams.WRAP_CONTENT
                    } else {
                        (targetHeight * interpolatedTime).toInt()
                    }
                requestLayout()
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }
        a.duration = VISIBILITY_ANIMATION_DURATION
        startAnimation(a)
    }

    // Collapses the view from its current height down to zero.
    fun hide() {
        // The collapse starts from the last measured height. For 120px it is 90px at
        // interpolatedTime 0.25, and 0px at the end. The view stays VISIBLE with zero height until
        // the next showView() call.
        val initialHeight = measuredHeight
        val a: Animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
                requestLayout()
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }
        a.duration = VISIBILITY_ANIMATION_DURATION
        startAnimation(a)
    }

    companion object {
        /**
         * These ids only have to be unique among this layout's own children, because they are used
         * only in the relative positioning rules.
         */
        private const val CANCEL_REPLY_BUTTON_ID = 1
        private const val SENDER_NAME_TEXTVIEW_ID = 2
        private const val MESSAGE_PREVIEW_TEXTVIEW_ID = 3
        private const val VISIBILITY_ANIMATION_DURATION = 200L
    }
}
