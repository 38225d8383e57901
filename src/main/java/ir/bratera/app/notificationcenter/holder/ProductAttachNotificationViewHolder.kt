/*
 * Renders a product-attach notification row with the same layout and button logic as the follow
 * row. The message is the user's name, a fixed attach phrase and a relative date.
 * bindProductAttach sets the text spans and the avatar, snapshots the followed flag, paints the
 * button and installs its tap handler, in that order. Button taps flip the followed flag on the
 * event object itself and report to the NotificationItemListener. Tapping the message text does
 * nothing.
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
 * Keeps the fragment only for the context and activity used in button styling and avatar sizing.
 */
@StabilityInferred(parameters = 0)
class ProductAttachNotificationViewHolder(
    private val view: FragmentEventItemBinding,
    frg: BaseFragment
) : RecyclerView.ViewHolder(view.getRoot()) {
    /**
     * Followed flag captured at bind. A conversation button appears only if the user was already
     * followed when the row was bound.
     */
    private var isConversationBtnTitle = false
    private var baseFragment: BaseFragment
    /**
     * Leading space keeps the phrase apart from the name, and its length shifts the date span.
     */
    private var actionText = " "
    private fun changeEventBtnState(event: Activity) {
        // Same three states as the follow holder, except the not-followed state keeps the bratera
        // text colour.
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
            view.eventBtn.background =
                baseFragment.context.getDrawableByResId(R.drawable.rectangle_rounded_50dp_red_ripple)
            view.eventBtn.setTextColor(baseFragment.context.getColorByResId(R.color.bratera))
            view.eventBtn.setText(R.string.follow_this)
        }
    }

    /**
     * Shows a Glide-loaded, centre-cropped, rounded image for a non-null URL, with no_avatar as
     * placeholder and error image. A null URL falls back to the passed drawable and leaves
     * visibility unchanged.
     */
    private fun initPhotosUrl(imageUrl: String?, imageView: ImageView, drawable: Drawable) {
        if (imageUrl != null) {
            imageView.visibility = View.VISIBLE
            val sizeUtil = SizeUtil(baseFragment.activity)
            val options =
                RequestOptions()
                    .placeholder(R.drawable.no_avatar)
                    .error(R.drawable.no_avatar)
                    .transform(CenterCrop(), RoundedCorners(sizeUtil.getNormalSize(3f).toInt()))
            GlideHelper.imageWithRequestOptions(imageUrl, imageView, options, false)
        } else {
            imageView.setImageDrawable(drawable)
        }
    }

    /**
     * Installed anew on every bind. The boolean sent to onFollowButtonClick is the followed state
     * before the tap: a not-followed user sends false, then true on the next tap. The flag is
     * written on the event, so a later bind of the same object sees the change.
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
            // Repaints so the label matches the flag just changed. In the conversation case the
            // flag is unchanged and so is the look.
            changeEventBtnState(event)
        }
    }

    /**
     * Fills every view of the reused holder. The snapshot must be taken before the button is
     * painted and its listener installed.
     */
    fun bindProductAttach(
        event: Activity,
        listener: NotificationItemListener
    ) {
        // Unlike the follow row, this phrase does not depend on the follow state.
        actionText = " " + itemView.resources.getString(R.string.event_product_attach_txt)
        val name = event.user?.name
        val dateUtils = DateUtils.elevate(DateUtils.getTimeInMillis(event.time), itemView.context)
        val text = "$name$actionText\n$dateUtils"
        val ssb = SpannableStringBuilder(text)

        // If the user or name is null, the !! throws here. Past this line name is treated as
        // non-null, so the offsets below use name.length directly.
        ssb.setSpan(StyleSpan(Typeface.BOLD), 0, name?.length!!, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Date offset is name + actionText + 1 for the newline. With a name of 4 and actionText of 12, the date
        // starts at 17.
        val start: Int = name.length + actionText.length + 1
        val end = start + dateUtils.length
        ssb.setSpan(
            ForegroundColorSpan(itemView.context.getColorByResId(R.color.light_text)),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Date text is sized to 10 dp, since the true flag marks the value as density-independent.
        ssb.setSpan(
            AbsoluteSizeSpan(10, true),
            start,
            end,
            0
        )
        view.eventMessage?.text = ssb
        // The empty listener replaces whatever listener a previous bind left on the message view.
        view.eventMessage?.setOnClickListener {
        }
        view.eventGroupAvatar?.gone()
        onAvatarClick(listener, event)
        val avatarUrlAvatar = event.user.avatar.mEDIUM
        initPhotosUrl(
            avatarUrlAvatar,
            view.eventAvatar,
            itemView.context.getDrawableByResId(R.drawable.no_avatar)!!
        )
        view.eventBtn.visible()
        view.eventImage.gone()
        // Must precede changeEventBtnState so the first paint uses this bind's snapshot.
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

    /**
     * Keeps the fragment given to the constructor.
     */
    init {
        baseFragment = frg
    }
}
