/*
 * Renders a follow notification row: the user's name, a follow phrase and a relative date in one
 * styled text, an avatar loaded from a URL, and a three-state button. bindFollow drives
 * everything. It records the user's followed flag into isConversationBtnTitle, paints the button
 * with changeEventBtnState and installs the tap handler from onEventBtnClick. Taps flip the
 * followed flag on the event object itself and repaint the button. Every outward action goes to
 * the NotificationItemListener.
 */
package ir.bratera.app.notificationcenter.holder

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

import ir.bratera.app.R
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.extension.getColorByResId
import ir.bratera.app.common.extension.getDrawableByResId
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.glide.GlideHelper
import ir.bratera.app.common.utils.other.DateUtils
import ir.bratera.app.common.utils.other.SizeUtil
import ir.bratera.app.databinding.FragmentEventItemBinding
import ir.bratera.app.notificationcenter.listener.NotificationItemListener
import ir.bratera.app.notificationcenter.model.Activity

/**
 * Holds the fragment only for the context and activity that the button styling and the avatar
 * sizing read.
 */
@StabilityInferred(parameters = 0)
class FollowNotificationViewHolder(
    private val view: FragmentEventItemBinding,
    frg: BaseFragment
) : RecyclerView.ViewHolder(view.getRoot()) {
    /**
     * Snapshot of the followed flag taken at bind time. The button acts as a conversation link
     * only when this snapshot and the live flag are both true, so a follow made by tapping within
     * one bind shows the followed label instead.
     */
    private var isConversationBtnTitle = false
    private var baseFragment: BaseFragment
    /**
     * Replaced on every bind. Its leading space separates the phrase from the name, and its length
     * moves the date span offsets.
     */
    private var actionText = " "
    /**
     * Chooses one of three looks from the live followed flag and the bind-time snapshot. A null
     * user throws here through the !!.
     */
    private fun changeEventBtnState(event: Activity) {
        if (event.user?.isFollowedByCurrentUser!! && isConversationBtnTitle) {
            view.eventBtn.background =
                baseFragment.context.getDrawableByResId(R.drawable.rectangle_rounded_50dp_white_stroke_teaberry_ripple)
            view.eventBtn.setTextColor(baseFragment.context.getColorByResId(R.color.bratera))
            view.eventBtn.setText(R.string.conversation)
        } else if (event.user.isFollowedByCurrentUser) {
            view.eventBtn.background =
                baseFragment.context.getDrawableByResId(R.drawable.rectangle_rounded_50dp_white_stroke_teaberry_ripple)
            view.eventBtn.setTextColor(baseFragment.context.getColorByResId(R.color.bratera))
            view.eventBtn.setText(R.string.followed_string)
        } else {
            view.eventBtn.background = baseFragment.context.getDrawableByResId(R.drawable.rectangle_rounded_50dp_red_ripple)
            view.eventBtn.setTextColor(baseFragment.context.getColorByResId(R.color.pure_white))
            view.eventBtn.setText(R.string.follow_this)
        }
    }

    /**
     * With a URL, the image is loaded through Glide with a no-avatar placeholder and error image,
     * centre-cropped and then given rounded corners. A null URL shows the given drawable instead
     * and leaves the view's visibility as it was.
     */
    private fun initPhotosUrl(imageUrl: String?, imageView: ImageView, drawable: Drawable) {
        if (imageUrl != null) {
            imageView.visibility = View.VISIBLE
            val sizeUtil = SizeUtil(baseFragment.activity)
            val options =
                RequestOptions()
                    .placeholder(R.drawable.ic_no_avatar)
                    .error(R.drawable.ic_no_avatar)
                    .transform(CenterCrop(), RoundedCorners(sizeUtil.getNormalSize(3f).toInt()))
            GlideHelper.imageWithRequestOptions(imageUrl, imageView, options, false)
        } else {
            imageView.setImageDrawable(drawable)
        }
    }

    /**
     * Each bind replaces the earlier listener. Example: a user not followed at bind shows
     * follow_this. The first tap sends onFollowButtonClick(hashId, false), sets the flag to true
     * and repaints as followed_string. A second tap sends true and returns to follow_this. The
     * boolean sent is the state before the tap. A user followed at bind only opens the
     * conversation.
     */
    private fun onEventBtnClick(
        listener: NotificationItemListener,
        event: Activity
    ) {
        view.eventBtn.setOnClickListener {
            if (event.user?.isFollowedByCurrentUser!! && isConversationBtnTitle) {
                listener.onGoToConversationClicked(
                    event.user.id.toString(),
                    event.user.hashId,
                    event.user.vendorId.toString(),
                    ""
                )
            } else if (event.user.isFollowedByCurrentUser) {
                listener.onFollowButtonClick(event.user.hashId, true)
                event.user.isFollowedByCurrentUser = false
            } else {
                listener.onFollowButtonClick(event.user.hashId, false)
                event.user.isFollowedByCurrentUser = true
            }
            changeEventBtnState(event)
        }
    }

    /**
     * Sets every view of the row each time because the holder is reused. isConversationBtnTitle
     * must be set before changeEventBtnState and onEventBtnClick read it.
     */
    fun bindFollow(
        event: Activity,
        listener: NotificationItemListener
    ) {
        // The phrase depends on the followed state at bind time. A null user or flag throws here.
        actionText = if (event.user?.isFollowedByCurrentUser!!) {
            " " + itemView.resources.getString(R.string.event_follow_txt2)
        } else {
            " " + itemView.resources.getString(R.string.event_follow_txt)
        }
        val name = event.user.name
        val dateUtils =
            DateUtils.elevate(DateUtils.getTimeInMillis(event.time), itemView.context)
        // Layout is name, actionText, a newline, then the date. With a name of 3 chars, actionText of 10 and a
        // date of 5, the date spans 14..19.
        val text = "$name$actionText\n$dateUtils"
        val ssb = SpannableStringBuilder(text)

        // Bold covers only the name, from 0 up to name.length.
        ssb.setSpan(StyleSpan(Typeface.BOLD), 0, name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The +1 skips the newline between actionText and the date.
        val start = name.length + actionText.length + 1
        val end = start + dateUtils.length
        ssb.setSpan(
            ForegroundColorSpan(itemView.context.getColorByResId(R.color.light_text)),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The true argument makes the 10 a density-independent size, so the date is drawn at 10
        // dp.
        ssb.setSpan(
            AbsoluteSizeSpan(10, true),
            start,
            end,
            0
        )
        view.eventMessage?.text = ssb
        // Tapping the message text reports the same avatar click as tapping the avatar image.
        view.eventMessage?.setOnClickListener {
            listener.onAvatarClick(
                event.user.hashId
            )
        }
        view.eventGroupAvatar?.gone()
        onAvatarClick(listener, event)
        val avatarUrlAvatar = event.user.avatar.mEDIUM
        initPhotosUrl(
            avatarUrlAvatar,
            view.eventAvatar,
            itemView.context.getDrawableByResId(R.drawable.ic_no_avatar)!!
        )
        view.eventBtn.visible()
        view.eventImage.gone()
        // Must run before changeEventBtnState so the first paint sees this bind's snapshot.
        isConversationBtnTitle = event.user.isFollowedByCurrentUser
        changeEventBtnState(event)
        onEventBtnClick(listener, event)
        view.eventActionmessageConstrain.gone()
    }

    private fun onAvatarClick(
        listener: NotificationItemListener,
        event: Activity
    ) {
        view.eventAvatar.setOnClickListener {
            listener.onAvatarClick(
                event.user?.hashId
            )
        }
    }

    init {
        baseFragment = frg
    }
}
