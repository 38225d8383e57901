/*
 * Extends the base chat list row with parts only a private chat needs: a badge icon beside the
 * chat title, a vendor title line under it and an online status dot over the profile picture. The
 * badge and vendor views are built lazily the first time a non-null value arrives, and are removed
 * and dropped again on null, so each setter both creates and tears down its view. Positions are
 * given as RelativeLayout rules relative to views the base class owns, so those views must already
 * be in place when a setter first runs.
 */
package com.bratera.chat.presentation.chat.list.adapter.view

import android.content.Context
import android.text.InputFilter
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.view.isGone
import com.bratera.chat.R
import com.bratera.chat.presentation.common.BaseTextView

class PrivateChatView : BaseChatView {

    companion object {
        /**
         * Fixed ids are given to views built in code, because RelativeLayout rules can only point
         * at views that have an id.
         */
        private const val ONLINE_USER_STATUS_ICON_IMAGEVIEW_ID = 9
        private const val VENDOR_TITLE_TEXTVIEW_ID = 10
        /**
         * While a badge is shown, the chat title is cut to this many characters, e.g. a
         * 26-character title shows only its first 20.
         */
        private const val CHAT_TITLE_MAX_LENGTH_WITH_BADGE = 20
    }

    /**
     * Each of these stays null until its create method runs, and the remove methods set it back to
     * null, so every use goes through a safe call.
     */
    private var ivUserOnlineStatusIcon: ImageView? = null
    private var ivUserBadge: ImageView? = null
    private var tvVendorTitle: BaseTextView? = null

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private fun createOnlineUserStatusIconImageView() {
        ivUserOnlineStatusIcon = ImageView(context).also {
            it.id = ONLINE_USER_STATUS_ICON_IMAGEVIEW_ID
            it.setBackgroundResource(R.drawable.drawable_online_user_status_icon_background)
            val size = it.context.resources.getDimension(
                R.dimen.base_chat_view_online_profile_icon_width
            ).toInt()
            val layoutParams =
                RelativeLayout.LayoutParams(size, size).also { params ->
                    params.addRule(RelativeLayout.ALIGN_BOTTOM, ivProfilePicture.id)
                    params.addRule(RelativeLayout.ALIGN_LEFT, ivProfilePicture.id)
                }
            it.layoutParams = layoutParams
            rlContainer.addView(it)
        }
    }

    private fun createUserBadgeIconImageView() {
        // The badge gets no id because nothing is laid out against it; it sits left of the title
        // with its top and bottom aligned to the title's, so its height follows the title's line.
        ivUserBadge = ImageView(context).also {
            val layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).also { params ->
                params.rightMargin = it.context.resources
                    .getDimension(R.dimen.private_chat_view_user_badge_right_margin)
                    .toInt()
                params.addRule(RelativeLayout.LEFT_OF, tvChatTitle.id)
                params.addRule(RelativeLayout.ALIGN_TOP, tvChatTitle.id)
                params.addRule(RelativeLayout.ALIGN_BOTTOM, tvChatTitle.id)
            }
            it.layoutParams = layoutParams
            rlSecondContainer.addView(it)
        }
    }

    private fun createVendorTitleTextView() {
        // The vendor line is a single right-aligned line, ellipsized at its end, spanning from the
        // left edge of the last-message date to the parent's right edge, directly under the title.
        tvVendorTitle = BaseTextView(context).also {
            it.id = VENDOR_TITLE_TEXTVIEW_ID
            it.size = R.dimen.private_chat_view_vendor_title_text_size
            it.color = R.color.BlackGrayWhite_1000
            it.gravity = Gravity.RIGHT
            it.ellipsize = TextUtils.TruncateAt.END
            it.maxLines = 1
            val layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).also { params ->
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                params.addRule(RelativeLayout.ALIGN_LEFT, tvLastMessageDate.id)
                params.addRule(RelativeLayout.BELOW, tvChatTitle.id)
            }
            it.layoutParams = layoutParams
            rlSecondContainer.addView(it)
        }
    }

    private fun moveLastMessageTextView(hasVendorTitle: Boolean) {
        val layoutParams =
            tvLastMessage.layoutParams as RelativeLayout.LayoutParams
        layoutParams.addRule(
            RelativeLayout.BELOW,
            if (hasVendorTitle) {
                tvVendorTitle?.id ?: 0
            } else {
                tvChatTitle.id
            }
        )
        tvLastMessage.layoutParams = layoutParams
        tvLastMessage.maxLines = if (hasVendorTitle) 1 else 2
        tvLastMessage.minLines = tvLastMessage.maxLines
    }

    private fun removeUserBadgeIconImageView() {
        rlSecondContainer.removeView(ivUserBadge)
        ivUserBadge = null
    }

    private fun removeVendorTitleTextView() {
        rlSecondContainer.removeView(tvVendorTitle)
        tvVendorTitle = null
    }

    /**
     * Does nothing while the status icon has not been created; hiding always plays the scale-down
     * animation, whereas showing animates only when asked.
     */
    fun hideOnlineUserStatusIconImageView() {
        ivUserOnlineStatusIcon?.startAnimation(scaleDownAnim)
        ivUserOnlineStatusIcon?.isGone = true
    }

    /**
     * A non-null resource shows the badge, creating its view on first use, and caps the title
     * length; null removes the badge and clears the cap.
     */
    fun setUserBadge(drawableRes: Int?) {
        drawableRes?.also {
            if (ivUserBadge == null) {
                createUserBadgeIconImageView()
            }
            ivUserBadge?.setImageResource(it)
            tvChatTitle.filters = arrayOf<InputFilter>(
                InputFilter.LengthFilter(CHAT_TITLE_MAX_LENGTH_WITH_BADGE)
            )
            // Setting the text again runs it through the new length filter, so a title already on
            // screen is cut at once rather than on its next update.
            tvChatTitle.text = tvChatTitle.text
        } ?: run {
            removeUserBadgeIconImageView()
            tvChatTitle.filters = emptyArray<InputFilter>()
        }
    }

    /**
     * The title is passed as the format argument of a placeholder string resource, so the shown
     * text is that template filled with the vendor name; null removes the line entirely.
     */
    fun setVendorTitle(title: String?) {
        title?.also {
            if (tvVendorTitle == null) {
                createVendorTitleTextView()
            }
            tvVendorTitle?.text = context.getString(R.string.vendor_title_placeholder, title)
        } ?: run {
            removeVendorTitleTextView()
        }
    }

    fun showOnlineUserStatusIconImageView(animate: Boolean) {
        if (animate) {
            ivUserOnlineStatusIcon?.startAnimation(scaleUpAnim)
        }
        ivUserOnlineStatusIcon?.isGone = false
    }

    /**
     * The base class updates its own selection visuals first; the online dot is then hidden while
     * selected and shown again when deselected, animated only if requested.
     */
    override fun toggleSelectionMode(selected: Boolean, animate: Boolean) {
        super.toggleSelectionMode(selected, animate)
        if (selected) {
            hideOnlineUserStatusIconImageView()
        } else {
            showOnlineUserStatusIconImageView(animate)
        }
    }
}
