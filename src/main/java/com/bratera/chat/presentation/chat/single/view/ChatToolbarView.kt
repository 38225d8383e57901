/*
 * Chat screen toolbar that stacks two inflated layouts in one FrameLayout: a default header and a
 * message-selection bar. The default header holds the title, subtitle, avatar and status icons;
 * the selection bar holds a count and cancel, copy and delete buttons. showDefaultView and
 * showMessageSelectionModeView swap which of the two is visible, and init starts in the default
 * state. setData fills the title and avatar, and for private chats a last-activity subtitle from
 * getUserLastActivity. Each listener setter wires taps to a caller lambda, replacing any earlier
 * one.
 */
package com.bratera.chat.presentation.chat.single.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView

import com.bratera.chat.R
import com.bratera.chat.domain.model.Chat
import com.bratera.chat.presentation.chat.common.ProfilePictureImageView
import com.bratera.chat.presentation.common.BaseTextView
import com.bratera.chat.presentation.util.DateTimeUtils
import com.bratera.chat.presentation.util.Utils
import com.google.android.material.imageview.ShapeableImageView

import java.util.Date

class ChatToolbarView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleRes: Int = 0
) : FrameLayout(context, attributeSet, defStyleRes) {

    /**
     * Both layouts are inflated without a parent so init can add them here. They stay attached for
     * the view's lifetime, and only their visibility changes.
     */
    private val defaultView = inflate(context, R.layout.layout_chat_toolbar, null)
    private val messageSelectionModeView =
        inflate(context, R.layout.layout_message_selection_mode_toolbar, null)

    /**
     * The selection bar is added last, so it draws above the default header; showDefaultView hides
     * it at start.
     */
    init {
        addView(defaultView)
        addView(messageSelectionModeView)

        showDefaultView()
    }

    /**
     * A null date gives the undefined string. A time from earlier today gives the today string
     * with that time, yesterday works the same way, and any older date is shown as a Jalali date.
     */
    private fun getUserLastActivity(lastActivity: Date?): String {
        lastActivity ?: return context.getString(R.string.user_last_activity_undefined)

        return when {
            DateTimeUtils.isToday(lastActivity) -> {
                val time = DateTimeUtils.getTime(lastActivity)
                context.getString(R.string.user_last_activity_today, time)
            }

            DateTimeUtils.isYesterday(lastActivity) -> {
                val time = DateTimeUtils.getTime(lastActivity)
                context.getString(R.string.user_last_activity_yesterday, time)
            }

            else -> {
                val date = DateTimeUtils.getJalaliDate(lastActivity)
                context.getString(R.string.user_last_activity, date)
            }
        }
    }

    fun setBackButtonListener(listener: () -> Unit) {
        // Hides the soft keyboard before running the caller's listener.
        findViewById<ImageButton>(R.id.ibChatBack).setOnClickListener {
            Utils.hideSoftKeyboard(context, this)
            listener()
        }
    }

    /**
     * Title, subtitle and avatar share one listener, so a tap on any of them has the same effect.
     */
    fun setClickListener(listener: () -> Unit) {
        defaultView
            .findViewById<BaseTextView>(R.id.tvChatTitle)
            .setOnClickListener {
                listener()
            }
        defaultView
            .findViewById<BaseTextView>(R.id.tvChatSubtitle)
            .setOnClickListener {
                listener()
            }
        defaultView.findViewById<ProfilePictureImageView>(R.id.ivChatProfilePicture)
            .setOnClickListener {
                listener()
            }
    }

    fun setData(chat: Chat) {
        defaultView
            .findViewById<BaseTextView>(R.id.tvChatTitle).text = chat.title

        /* set subtitle & profile picture */
        val pictureType = when (chat) {
            is Chat.Private -> {
                val lastActivity = chat.user.lastActivity
                // Only private chats set the subtitle; for group and unknown chats it keeps
                // whatever text it had before.
                findViewById<BaseTextView>(R.id.tvChatSubtitle)
                    .text = getUserLastActivity(lastActivity)
                ProfilePictureImageView.PictureType.USER
            }

            is Chat.Group -> {
                ProfilePictureImageView.PictureType.GROUP
            }

            is Chat.Unknown -> {
                ProfilePictureImageView.PictureType.USER
            }
        }
        // A null profilePicture passes a null Uri to load, along with the chosen pictureType.
        defaultView.findViewById<ProfilePictureImageView>(
            R.id.ivChatProfilePicture
        ).load(chat.profilePicture?.let { Uri.parse(it) }, pictureType)
    }

    fun setLastActivity(date: Date) {
        // Uses the same formatting as setData, but the date here cannot be null.
        findViewById<BaseTextView>(R.id.tvChatSubtitle)
            .text = getUserLastActivity(date)
    }

    /** Shows the vendor badge beside the chat title; nothing hides it again. */
    fun showVendorIcon() {
        defaultView.findViewById<ImageView>(R.id.imgVendor).visibility = View.VISIBLE
    }

    fun showDefaultView() {
        // INVISIBLE rather than GONE keeps the hidden layout counted in the FrameLayout's
        // measurement, so the toolbar's size stays the same when switching.
        messageSelectionModeView.visibility = INVISIBLE
        defaultView.visibility = VISIBLE
    }

    fun showMessageSelectionModeView(canDelete: Boolean) {
        // The delete button is shown or hidden here on each entry, following canDelete.
        messageSelectionModeView.findViewById<ImageButton>(R.id.ibDeleteMessage).visibility =
            if (canDelete) View.VISIBLE else View.GONE
        messageSelectionModeView.visibility = VISIBLE
        defaultView.visibility = INVISIBLE
    }

    fun setSelectedMessageCount(count: Int) {
        // Shows the raw number; for example, a count of 3 becomes "3".
        messageSelectionModeView
            .findViewById<BaseTextView>(R.id.tvSelectedMessageCount)
            .text = count.toString()
    }

    fun setCancelSelectionModeButtonListener(listener: () -> Unit) {
        // This sets only the tap action; switching back to the default view is left to the
        // caller's lambda.
        messageSelectionModeView.findViewById<ImageButton>(R.id.ibCancelMessageSelection)
            .setOnClickListener { listener() }
    }

    fun setCopySelectedMessagesButtonListener(listener: () -> Unit) {
        messageSelectionModeView.findViewById<ImageButton>(R.id.ibCopySelectedMessages)
            .setOnClickListener { listener() }
    }

    fun setDeleteSelectionModeButtonListener(listener: () -> Unit) {
        messageSelectionModeView.findViewById<ImageButton>(R.id.ibDeleteMessage)
            .setOnClickListener { listener() }
    }

    fun setReplySelectedMessageButtonListener(listener: () -> Unit) {}

    fun showUserOnlineIcons(userIsOnline: Boolean) {
        // The online indicator is GONE when offline, so it takes no space in the default header.
        if (userIsOnline) {
            this.findViewById<ShapeableImageView>(R.id.user_online).visibility =
                VISIBLE
        } else {
            this.findViewById<ShapeableImageView>(R.id.user_online).visibility =
                GONE
        }

    }
}
