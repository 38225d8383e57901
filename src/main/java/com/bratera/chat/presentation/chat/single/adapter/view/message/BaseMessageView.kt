/*
 * Provides the shared frame for every chat message bubble. Subclasses supply a content view, which
 * goes into a width-limited container, and bind their data through setMessage. The base class also
 * creates and removes two optional children on demand: a replied-message preview above the
 * content, and a full-size colored overlay that marks selection. setAsReceivedMessage and
 * setAsSentMessage pick the container's background and push it to the left or right edge. The
 * previous style stays until one of them is called again.
 */
package com.bratera.chat.presentation.chat.single.adapter.view.message

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.bratera.chat.R
import com.bratera.chat.domain.model.Message
import com.bratera.chat.domain.model.RepliedMessage
import com.bratera.chat.presentation.chat.single.adapter.view.message.replied.RepliedMessageView

/**
 * An abstract class to inherit from in order to implement
 * a message view in the adapter.
 *
 * @param M the type of message that this view is going to represent
 */
abstract class BaseMessageView<M : Message> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Null whenever no selection is shown; toggleSelectionOverlayVisibility checks it to avoid
     * adding a second overlay.
     */
    private var selectionOverlayView: View? = null

    var repliedMessageView: RepliedMessageView? = null
        private set

    abstract fun getContentView(): View

    /**
     * Inflating with this view as root attaches the layout's children to it and returns the root,
     * so view refers to this same FrameLayout.
     */
    private val view: FrameLayout =
        inflate(context, R.layout.layout_base_message_view, this) as FrameLayout

    init {
        // getContentView runs here, inside the base constructor, before any subclass property is
        // initialized, so implementations must build their view from context alone. Index 0 puts
        // the content ahead of any children the layout already declares in the container.
        view.findViewById<BaseMessageContainerView>(R.id.llMessageContainerView).addView(getContentView(), 0)
    }

    private fun createSelectionOverlayView() {
        selectionOverlayView = View(context).apply {
            setBackgroundColor(ContextCompat.getColor(context, R.color.orange_p200))
        }

        val params = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        selectionOverlayView?.layoutParams = params

        // Added after the content, so in the frame's child order it draws on top and covers the
        // whole bubble.
        view.addView(selectionOverlayView)
    }

    private fun removeSelectionOverlayView() {
        view.removeView(selectionOverlayView)
        selectionOverlayView = null
    }

    fun createRepliedMessageView(repliedMessage: RepliedMessage) {
        // The preview is created once and kept, and later calls only swap the displayed message.
        // Inserting it at index 0 places it before the content, so it sits above it.
        if (repliedMessageView == null) {
            repliedMessageView = RepliedMessageView(context)
            // LinearLayout params are used because the container is a LinearLayout. Margins come
            // from dimension resources truncated to whole pixels.
            val params = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            params.topMargin =
                context.resources.getDimension(R.dimen.replied_message_view_top_margin)
                    .toInt()
            params.rightMargin =
                context.resources.getDimension(R.dimen.replied_message_view_horizontal_margin)
                    .toInt()
            params.leftMargin =
                context.resources.getDimension(R.dimen.replied_message_view_horizontal_margin)
                    .toInt()
            repliedMessageView?.layoutParams = params
            view.findViewById<BaseMessageContainerView>(R.id.llMessageContainerView)
                .addView(repliedMessageView, 0)
        }

        repliedMessageView?.repliedMessage = repliedMessage

    }

    fun removeRepliedMessageView() {
        if (repliedMessageView != null) {
            view.findViewById<BaseMessageContainerView>(R.id.llMessageContainerView)
                .removeView(repliedMessageView)
            repliedMessageView = null
        }
    }

    /**
     * Call this function to set the style of this [BaseMessageView]
     * as a received message.
     *
     * @param highlight whether to use the indicator background
     *                  instead of the normal one
     *
     * @see setAsSentMessage
     */
    fun setAsReceivedMessage(highlight: Boolean) {
        val background = if (highlight) {
            R.drawable.drawable_received_message_indicator_background
        } else {
            R.drawable.drawable_received_message_normal_background
        }
        view.findViewById<BaseMessageContainerView>(R.id.llMessageContainerView)
            .setBackgroundResource(background)

        setContainerGravity(Gravity.LEFT)
    }

    fun setAsSentMessage(highlight: Boolean) {
        val background = if (highlight) {
            R.drawable.drawable_sent_message_indicator_background
        } else {
            R.drawable.drawable_sent_message_normal_background
        }

        view.findViewById<BaseMessageContainerView>(R.id.llMessageContainerView)
            .setBackgroundResource(background)

        setContainerGravity(Gravity.RIGHT)
    }

    /**
     * The cast requires the container's params to be FrameLayout params, which holds while it sits
     * directly in a FrameLayout. The params are changed in place, so the new gravity takes effect
     * on the next layout pass.
     */
    fun setContainerGravity(gravity: Int) {
        (view.findViewById<BaseMessageContainerView>(R.id.llMessageContainerView)
            .layoutParams as LayoutParams).gravity = gravity
    }

    abstract fun setMessage(message: M)

    abstract fun toggleSeenStatusIconVisibility(visibility: Boolean)

    /**
     * Showing reuses an existing overlay, so repeated calls add only one. Hiding removes the
     * overlay and clears the reference.
     */
    fun toggleSelectionOverlayVisibility(visibility: Boolean) {
        if (visibility) {
            if (selectionOverlayView == null) {
                createSelectionOverlayView()
            }
        } else {
            removeSelectionOverlayView()
        }
    }

}
