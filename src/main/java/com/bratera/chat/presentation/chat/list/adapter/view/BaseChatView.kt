/*
 * Builds a chat-list row entirely in code: a FrameLayout holding one RelativeLayout, rlContainer,
 * whose children are placed by RelativeLayout rules keyed on the small integer ids in the
 * companion object. The constructor creates the views in a fixed order. A nested RelativeLayout,
 * rlSecondContainer, sits beside the profile picture and holds the title, date and unseen-count
 * views. Callers fill the row through the setters and switch optional parts at runtime. The
 * seen-status icon and the selection icon are created on demand and removed again, and showing or
 * hiding the seen-status icon also rewrites the date view's layout rules.
 */
package com.bratera.chat.presentation.chat.list.adapter.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.bratera.chat.R
import com.bratera.chat.presentation.chat.common.ProfilePictureImageView
import com.bratera.chat.presentation.chat.single.view.MessageSeenStatusIconView
import com.bratera.chat.presentation.common.BaseTextView

/**
 * Abstract, so each concrete row type subclasses it; all three constructors funnel into the
 * three-argument one, which runs the view-building sequence.
 */
abstract class BaseChatView : FrameLayout {

    lateinit var rlSecondContainer: RelativeLayout
    lateinit var tvChatTitle: BaseTextView
    private lateinit var ivChatTypeIcon: ImageView
    lateinit var tvLastMessageDate: BaseTextView
    private lateinit var tvUnseenMessageCount: BaseTextView
    /**
     * Nullable because the icon is not built in the constructor and exists only after
     * showLastMessageSeenStatusIcon until hideLastMessageSeenStatusIcon; null means no icon is in
     * rlContainer.
     */
    private var ivLastMessageSeenStatusIcon: MessageSeenStatusIconView? = null
    lateinit var tvLastMessage: BaseTextView
    lateinit var ivProfilePicture: ProfilePictureImageView
    lateinit var rlContainer: RelativeLayout
    private lateinit var vDivider: View
    /**
     * Non-null only while the row is shown as selected, so the null check in toggleSelectionMode
     * keeps a second icon from being added.
     */
    private var ivSelectedChatIcon: ImageView? = null
    /**
     * Loaded once per row from the view's context, which property initializers can read because
     * they run after the superclass constructor; used when the selection icon appears or leaves
     * with animate set to true.
     */
    val scaleUpAnim: Animation = AnimationUtils.loadAnimation(context, R.anim.center_scale_up)
    val scaleDownAnim: Animation = AnimationUtils.loadAnimation(context, R.anim.center_scale_down)

    /**
     * These ids let RelativeLayout rules such as BELOW or LEFT_OF point at sibling views, so each
     * value must stay distinct among views that share a parent for the rules to find the intended
     * view.
     */
    companion object {
        private const val PROFILE_PICTURE_IMAGEVIEW_ID = 1
        private const val SECOND_CONTAINER_RELATIVE_LAYOUT_ID = 2
        private const val CHAT_TITLE_TEXTVIEW_ID = 3
        private const val LAST_MESSAGE_DATE_TEXTVIEW_ID = 4
        private const val LAST_MESSAGE_TEXTVIEW_ID = 5
        private const val UNSEEN_MESSAGE_COUNT_TEXTVIEW_ID = 6
        private const val LAST_MESSAGE_SEEN_STATUS_ICON_IMAGEVIEW_ID = 7
        private const val CHAT_TYPE_ICON_IMAGEVIEW_ID = 8
        private const val CHAT_LAST_MESSAGE_ICON_IMAGEVIEW_ID = 9

    }

    /**
     * Passes a null attribute set and zero default style, so a row created in code carries no XML
     * attributes.
     */
    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Order matters: rlContainer must exist before any child is added to it, and
        // rlSecondContainer before the title, date and count views that go into it, otherwise
        // reading the lateinit property throws. Rules such as the divider's BELOW may name ids of
        // views added later, because RelativeLayout resolves them when it measures.
        createContainer()
        createDivider()
        createProfilePictureImageView()
        createSecondContainer()
        createChatTitleTextView()
        createLastMessageDateTextView()
        createUnseenMessageCountTextView()
        createLastMessageTextView()
    }

    /**
     * Single line, cut with an ellipsis at the end and right-aligned; the size and color assigned
     * here are resource ids, not pixel or color values.
     */
    private fun createChatTitleTextView() {
        tvChatTitle = BaseTextView(context)
        tvChatTitle.id = CHAT_TITLE_TEXTVIEW_ID
        tvChatTitle.size = R.dimen.base_chat_view_chat_title_text_size
        tvChatTitle.color = R.color.mainTextGrey
        tvChatTitle.setGravity(Gravity.RIGHT)
        tvChatTitle.isBold = true
        tvChatTitle.ellipsize = TextUtils.TruncateAt.END
        tvChatTitle.maxLines = 1
        RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        ).let { params ->
            params.addRule(RelativeLayout.LEFT_OF, CHAT_TYPE_ICON_IMAGEVIEW_ID)
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            tvChatTitle.layoutParams = params
            rlSecondContainer.addView(tvChatTitle)
        }
    }

    private fun createChatTypeIconImageView() {
        ivChatTypeIcon = ImageView(context)
        ivChatTypeIcon.id = CHAT_TYPE_ICON_IMAGEVIEW_ID
        ivChatTypeIcon.setImageResource(R.drawable.ic_group)
        RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        ).let { params ->
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            params.topMargin = ivChatTypeIcon.context.resources.getDimension(R.dimen.base_chat_view_chat_icon_type_top_margin)
                .toInt()
            ivChatTypeIcon.layoutParams = params
            rlSecondContainer.addView(ivChatTypeIcon)
        }
    }

    /**
     * The background comes from the theme's selectableItemBackground attribute; passing true
     * follows attribute references, so outValue.resourceId holds a drawable resource for touch
     * feedback.
     */
    private fun createContainer() {
        rlContainer = RelativeLayout(context)
        val outValue = TypedValue()
        rlContainer.context.theme.resolveAttribute(
            android.R.attr.selectableItemBackground,
            outValue,
            true
        )
        rlContainer.setBackgroundResource(outValue.resourceId)
        // One dimension drives both padding and margins. If it resolves to 16 px, the container
        // gets 16 px of top and right padding, none on the left or bottom, and 16 px margins on
        // both sides inside the FrameLayout; getDimension returns a float and toInt truncates it,
        // so 16.5 becomes 16.
        val padding = rlContainer.context.resources.getDimension(R.dimen.base_chat_view_padding)
            .toInt()
        rlContainer.setPadding(0, padding, padding, 0)
        LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        ).let { params ->
            val margin = rlContainer.context.resources.getDimension(R.dimen.base_chat_view_padding)
                .toInt()
            params.rightMargin = margin
            params.leftMargin = margin
            rlContainer.layoutParams = params
        }
        addView(rlContainer)
    }

    /**
     * Thin colored strip whose height comes from a dimension, laid out below the last-message view
     * and centered, with equal side margins.
     */
    private fun createDivider() {
        vDivider = View(context)
        vDivider.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.base_chat_view_divider_color
            )
        )
        val defaultHeight = context.resources.getDimension(R.dimen.base_chat_view_divider_height)
            .toInt()
        RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            defaultHeight
        ).let { params ->
            params.addRule(RelativeLayout.BELOW, LAST_MESSAGE_TEXTVIEW_ID)
            params.addRule(RelativeLayout.CENTER_IN_PARENT, 1)
            params.topMargin =
                context.resources.getDimension(R.dimen.base_chat_view_divider_top_margin).toInt()
            // The side margins read the same dimension as the top margin, so changing that
            // resource moves all three together.
            val margin =
                context.resources.getDimension(R.dimen.base_chat_view_divider_top_margin).toInt()
            params.leftMargin = margin
            params.rightMargin = margin
            vDivider.layoutParams = params
            rlContainer.addView(vDivider)
        }
    }

    /**
     * Rules place the date to the right of the seen-status icon id and on the title's baseline;
     * showLastMessageSeenStatusIcon and hideLastMessageSeenStatusIcon later edit these same params
     * in place.
     */
    private fun createLastMessageDateTextView() {
        tvLastMessageDate = BaseTextView(context)
        tvLastMessageDate.id = LAST_MESSAGE_DATE_TEXTVIEW_ID
        tvLastMessageDate.size = R.dimen.base_chat_view_last_message_date_text_size
        tvLastMessageDate.color = R.color.darkGrey
        RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        ).let { params ->
            params.addRule(RelativeLayout.RIGHT_OF, LAST_MESSAGE_SEEN_STATUS_ICON_IMAGEVIEW_ID)
            params.addRule(RelativeLayout.ALIGN_BASELINE, CHAT_TITLE_TEXTVIEW_ID)
            tvLastMessageDate.layoutParams = params
            rlSecondContainer.addView(tvLastMessageDate)
        }
    }

    /**
     * Called only when the field is null. The icon has a fixed width, equal left and right
     * margins, and sits below the profile picture in rlContainer. The !! accesses rely on the
     * assignment just above.
     */
    private fun createLastMessageSeenStatusIconImageView() {
        ivLastMessageSeenStatusIcon = MessageSeenStatusIconView(context)
        ivLastMessageSeenStatusIcon?.id = LAST_MESSAGE_SEEN_STATUS_ICON_IMAGEVIEW_ID
        val width = ivLastMessageSeenStatusIcon!!.context.resources.getDimension(R.dimen.base_chat_view_last_message_seen_status_icon_width)
            .toInt()
        RelativeLayout.LayoutParams(
            width,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        ).let { params ->
            val margin = ivLastMessageSeenStatusIcon!!.context.resources.getDimension(R.dimen.base_chat_view_last_message_seen_status_icon_right_margin)
                .toInt()
            params.rightMargin = margin
            params.topMargin = ivLastMessageSeenStatusIcon!!.context.resources.getDimension(R.dimen.base_chat_view_last_message_seen_status_icon_top_margin)
                .toInt()
            params.leftMargin = margin
            params.addRule(RelativeLayout.BELOW, PROFILE_PICTURE_IMAGEVIEW_ID)
            ivLastMessageSeenStatusIcon!!.layoutParams = params
            rlContainer.addView(ivLastMessageSeenStatusIcon)
        }
    }

    /**
     * minLines and maxLines of 1 keep this text one line tall whether it is empty or long; long
     * text ends in an ellipsis.
     */
    private fun createLastMessageTextView() {
        tvLastMessage = BaseTextView(context)
        tvLastMessage.id = LAST_MESSAGE_TEXTVIEW_ID
        tvLastMessage.ellipsize = TextUtils.TruncateAt.END
        tvLastMessage.minLines = 1
        tvLastMessage.maxLines = 1
        tvLastMessage.size = R.dimen.base_chat_view_last_message_text_size
        tvLastMessage.color = R.color.mediumGrey
        tvLastMessage.setGravity(Gravity.RIGHT)
        RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        ).let { params ->
            params.addRule(RelativeLayout.BELOW, PROFILE_PICTURE_IMAGEVIEW_ID)
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            params.addRule(RelativeLayout.RIGHT_OF, LAST_MESSAGE_SEEN_STATUS_ICON_IMAGEVIEW_ID)
            params.topMargin =
                tvLastMessage.context.resources.getDimension(R.dimen.base_chat_view_last_message_top_margin)
                    .toInt()
            params.leftMargin =
                tvLastMessage.context.resources.getDimension(R.dimen.base_chat_view_last_message_left_margin)
                    .toInt()
            tvLastMessage.layoutParams = params
            rlContainer.addView(tvLastMessage)
        }
    }

    /**
     * Square, because the width dimension is used for both sides; it is pinned to the right edge,
     * and several other views' rules refer to its id.
     */
    private fun createProfilePictureImageView() {
        ivProfilePicture = ProfilePictureImageView(context)
        ivProfilePicture.id = PROFILE_PICTURE_IMAGEVIEW_ID
        val width =
            ivProfilePicture.context.resources.getDimension(R.dimen.base_chat_view_profile_picture_width)
                .toInt()
        RelativeLayout.LayoutParams(
            width,
            width
        ).let {
            it.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            ivProfilePicture.layoutParams = it
            rlContainer.addView(ivProfilePicture)
        }
    }

    private fun createSecondContainer() {
        rlSecondContainer = RelativeLayout(context)
        rlSecondContainer.id =
            SECOND_CONTAINER_RELATIVE_LAYOUT_ID
        RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        ).let { params ->
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            // With both ALIGN_PARENT_LEFT and LEFT_OF the picture, the container spans from the
            // left edge up to the picture, less its own margins.
            params.addRule(RelativeLayout.LEFT_OF, PROFILE_PICTURE_IMAGEVIEW_ID)
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
            params.rightMargin = context.resources.getDimension(R.dimen.base_chat_view_second_container_right_margin).toInt()
            params.leftMargin = context.resources.getDimension(R.dimen.base_chat_view_second_container_left_margin).toInt()
            rlSecondContainer.layoutParams = params
            rlContainer.addView(rlSecondContainer)
        }
    }

    /**
     * A fresh icon with no id is built on each selection and laid over the profile picture's
     * bottom-left corner; the scale-up animation starts only after the view has been added.
     */
    private fun createSelectedChatIconImageView(animate: Boolean) {
        ivSelectedChatIcon = ImageView(context)
        ivSelectedChatIcon?.setImageResource(R.drawable.ic_selected_chat)
        val dimension =
            context.resources.getDimension(R.dimen.base_chat_view_selected_chat_icon_width).toInt()
        RelativeLayout.LayoutParams(
            dimension,
            dimension
        ).let { params ->
            params.addRule(RelativeLayout.ALIGN_BOTTOM, PROFILE_PICTURE_IMAGEVIEW_ID)
            params.addRule(RelativeLayout.ALIGN_LEFT, PROFILE_PICTURE_IMAGEVIEW_ID)
            ivSelectedChatIcon?.layoutParams = params
            rlContainer.addView(ivSelectedChatIcon)
            if (animate)
                ivSelectedChatIcon?.startAnimation(scaleUpAnim)
        }
    }

    /**
     * Square badge of the count-width dimension with centered white text on a drawable background;
     * it stays visible from construction until a caller hides it.
     */
    private fun createUnseenMessageCountTextView() {
        tvUnseenMessageCount = BaseTextView(context)
        tvUnseenMessageCount.id = UNSEEN_MESSAGE_COUNT_TEXTVIEW_ID
        tvUnseenMessageCount.setBackgroundResource(R.drawable.drawable_unseen_message_count_background)
        tvUnseenMessageCount.size = R.dimen.base_chat_view_unseen_message_count_text_size
        tvUnseenMessageCount.color = R.color.pureWhite
        tvUnseenMessageCount.gravity = Gravity.CENTER
        val dimension =
            tvUnseenMessageCount.context.resources.getDimension(R.dimen.base_chat_view_unseen_message_count_width)
                .toInt()
        RelativeLayout.LayoutParams(
            dimension,
            dimension
        ).let { params ->
            params.topMargin = tvUnseenMessageCount.context.resources.getDimension(R.dimen.base_chat_ic_seen_margin).toInt()
            params.addRule(RelativeLayout.ALIGN_LEFT, LAST_MESSAGE_DATE_TEXTVIEW_ID)
            params.addRule(RelativeLayout.ALIGN_BASELINE, LAST_MESSAGE_TEXTVIEW_ID)
            tvUnseenMessageCount.layoutParams = params
            rlSecondContainer.addView(tvUnseenMessageCount)
        }
    }

    /**
     * Clearing the field lets the next selection build a new icon; when the field is already null,
     * the safe call skips the animation.
     */
    private fun removeSelectedChatIconImageView(animate: Boolean) {
        if (animate) {
            ivSelectedChatIcon?.startAnimation(scaleDownAnim)
        }
        rlContainer.removeView(ivSelectedChatIcon)
        ivSelectedChatIcon = null
    }

    /**
     * Removing the icon and clearing the field lets showLastMessageSeenStatusIcon build it again
     * later. ALIGN_PARENT_LEFT gives the date a left anchor once the icon it was placed right of
     * is gone, and reassigning layoutParams requests a new layout.
     */
    fun hideLastMessageSeenStatusIcon() {
        rlContainer.removeView(ivLastMessageSeenStatusIcon)
        ivLastMessageSeenStatusIcon = null
        val params = tvLastMessageDate.layoutParams as RelativeLayout.LayoutParams
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        tvLastMessageDate.layoutParams = params
    }

    fun hideUnseenMessageCount() {
        tvUnseenMessageCount.visibility = View.GONE
    }

    /**
     * A selected row gets an orange background and exactly one selection icon, because the null
     * check means a second call with true adds nothing. Deselecting sets the background to null
     * rather than restoring an earlier one.
     */
    open fun toggleSelectionMode(selected: Boolean, animate: Boolean) {
        if (selected) {
            background = ColorDrawable(ContextCompat.getColor(context, R.color.orange_p200))
            if (ivSelectedChatIcon == null)
                createSelectedChatIconImageView(animate)
        } else {
            background = null
            removeSelectedChatIconImageView(animate)
        }
    }

    /**
     * A null value clears the text, and the view keeps its single line.
     */
    fun setLastMessage(lastMessage: String?) {
        tvLastMessage.text = lastMessage
    }

    fun setLastMessageDate(date: String?) {
        tvLastMessageDate.text = date
    }

    /**
     * Forwards both arguments unchanged to the picture view's load method.
     */
    fun setProfilePicture(uri: Uri?, type: ProfilePictureImageView.PictureType) {
        ivProfilePicture.load(uri, type)
    }

    fun setTitle(title: String) {
        tvChatTitle.text = title
    }

    /**
     * Reuses the existing icon or builds one, then sets its seen state. Passing 0 to addRule
     * removes ALIGN_PARENT_LEFT, which undoes hideLastMessageSeenStatusIcon, so the date is placed
     * by its RIGHT_OF rule again.
     */
    fun showLastMessageSeenStatusIcon(seen: Boolean) {
        if (ivLastMessageSeenStatusIcon == null)
            createLastMessageSeenStatusIconImageView()
        ivLastMessageSeenStatusIcon?.seen = seen
        val params = tvLastMessageDate.layoutParams as RelativeLayout.LayoutParams
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0)
        tvLastMessageDate.layoutParams = params
    }

    /**
     * The flag decides visibility: when it is false the badge is hidden and its text left as it
     * was, whatever count is passed. The count arrives as a preformatted string and is shown
     * exactly as given.
     */
    fun showUnseenMessageCount(unseenMessageCount: String, unseenFeatureFlag: Boolean) {
        Log.d("unseenMessageCount", "unseenFeatureFlag: $unseenFeatureFlag")
        if (unseenFeatureFlag == false) {
            tvUnseenMessageCount.visibility = View.GONE
        } else {
            tvUnseenMessageCount.text = unseenMessageCount
            tvUnseenMessageCount.visibility = View.VISIBLE
        }
    }
}
