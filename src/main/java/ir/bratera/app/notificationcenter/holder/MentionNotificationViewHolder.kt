/*
 * Binds one mention notification row. It builds one styled text from the user name, a label, the
 * post text and a relative time, loads the avatar, and drives a three-state follow button. Text
 * clicks open the post and avatar clicks open the profile, both through MentionListener. The
 * button either opens a conversation or toggles following. The button state comes from
 * item.user.followed combined with isFollowed, so updateFollowButton and onFollowClick must keep
 * the same three cases in the same order.
 */
package ir.bratera.app.notificationcenter.holder

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import callback.MentionListener
import com.bumptech.glide.load.resource.bitmap.j_2
import com.bumptech.glide.load.resource.bitmap.x_2
import com.bumptech.glide.request.RequestOptions
import ir.bratera.app.databinding.MentionNotificationBinding
import dp.DensityHelper
import ir.bratera.app.common.utils.glide.ImageLoader
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.extension.getColorCompat
import ir.bratera.app.common.extension.getDrawableCompat
import com.bratera.chat.presentation.util.extension.hide
import ir.bratera.app.common.extension.safeRun
import com.bratera.chat.presentation.util.extension.show
import ir.bratera.app.common.utils.other.DateUtils
import notification.NotificationItem

class MentionNotificationViewHolder(
    view: MentionNotificationBinding,
    frg: BaseFragment,
) : RecyclerView.ViewHolder(view.root) {
    val binding = view
    var baseFragment = frg
    /**
     * Only bindMention writes this field, and follow clicks change item.user.followed without
     * touching it. A user followed from this row therefore shows the followed label, not the
     * conversation label, until the row is bound again.
     */
    private var isFollowed = false
    fun bindMention(event: NotificationItem, listener: MentionListener) {
        // The label gets a leading space and a trailing newline. Every span offset below adds the
        // length of temp, so changing this layout shifts all of the spans.
        val temp =
            " " + itemView.resources.getString(R.string.event_mention_txt) + "\n"
        val user = event.user?.name
        val time =
            DateUtils.getRelativeTime(DateUtils.parse(event.date))
        // If the post or its text is null, the !! throws and the catch yields an empty string,
        // which keeps the later offset arithmetic well defined.
        val postText =
            try {
                event.post?.text?.trim()!!
            } catch (e: Exception) {
                ""
            }
        // Counts the whitespace that trim removed from the front. Take text "  hi @bob", user
        // "Ann" and a 10-character label, so temp is 12 characters. A mention starting at 5 is
        // then placed at 5 - 2 + 15 = 18.
        val leading = event.post?.text?.let { it.length - it.trimStart().length } ?: 0
        val spannable = SpannableString.valueOf(user + temp + postText + "\n" + time)
        if (!event.post?.mentions.isNullOrEmpty()) {
            val mentions = event.post?.mentions
            for (index in 0 until mentions!!.size) {
                // Only mentions ending before offset 500 are coloured. setSpan throws on offsets
                // outside the text, and each call is wrapped in safeRun.
                if (mentions[index].end < 500) {
                    // Mention offsets are relative to the untrimmed post text, which follows the user name and label
                    safeRun {
                        spannable.setSpan(
                            ForegroundColorSpan(itemView.context.getColorCompat(R.color.link_blue)),
                            mentions[index].start - leading + (user + temp).length,
                            mentions[index].end - leading + (user + temp).length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
        }
        // Bolds characters 0 up to the length of the name.
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            user?.length!!,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The +1 skips the newline after the post text. With user "Ann" (3), temp 12 and postText
        // 20, the time runs from 36 to 36 + time.length, which is the end of the text.
        spannable.setSpan(
            ForegroundColorSpan(itemView.context.getColorCompat(R.color.light_text)),
            user!!.length + (temp + postText).length + 1,
            user.length + (temp + postText).length + time.length + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // With dip set to true, the size is 10 dp, applied over the same time range.
        spannable.setSpan(
            AbsoluteSizeSpan(10, true),
            user.length + (temp + postText).length + 1,
            user.length + (temp + postText).length + time.length + 1,
            0
        )
        binding.eventText?.text = spannable
        binding.eventText?.setOnClickListener {
            onMentionClick(listener, event, it)
        }
        binding.eventGroupAvatar.hide()
        bindAvatarClick(listener, event)
        // A null avatar URL falls back to this placeholder drawable.
        loadAvatar(event.user.avatar.url, binding.eventAvatar, itemView.context.getDrawableCompat(R.drawable.no_avatar)!!)
        binding.eventBtn.show()
        binding.eventImage.hide()
        // isFollowed is set here, marking a user who was already followed when bound.
        isFollowed = event.user.followed
        // Must run after isFollowed is assigned, because the first branch compares against it.
        updateFollowButton(event)
        bindButtonListener(listener, event)
        binding.eventActionmessageConstrain.hide()
    }

    /**
     * Case order matters: followed at bind time gives the conversation button, followed since bind
     * gives the followed label, and not followed gives the red follow button.
     */
    private fun updateFollowButton(item: NotificationItem) {
        if (item.user?.followed!! && isFollowed == true) {
            binding.eventBtn.background =
                baseFragment.context.getDrawableCompat(R.drawable.rectangle_rounded_50dp_white_stroke_teaberry_ripple)
            binding.eventBtn.setTextColor(baseFragment.context.getColorCompat(R.color.bratera))
            binding.eventBtn.setText(R.string.conversation)
        } else if (item.user.followed) {
            binding.eventBtn.background =
                baseFragment.context.getDrawableCompat(R.drawable.rectangle_rounded_50dp_white_stroke_teaberry_ripple)
            binding.eventBtn.setTextColor(baseFragment.context.getColorCompat(R.color.bratera))
            binding.eventBtn.setText(R.string.followed_string)
        } else {
            binding.eventBtn.background =
                baseFragment.context.getDrawableCompat(R.drawable.rectangle_rounded_50dp_red_ripple)
            binding.eventBtn.setTextColor(baseFragment.context.getColorCompat(R.color.pure_white))
            binding.eventBtn.setText(R.string.follow_this)
        }
    }

    private fun loadAvatar(url: String?, imageView: ImageView, placeHolder: Drawable) {
        if (url != null) {
            imageView.visibility = View.VISIBLE
            // DensityHelper converts 3 dp to pixels for the request options, and no_avatar is
            // shown while the image loads.
            val dpUtils = DensityHelper(baseFragment.activity)
            val requestOptions = RequestOptions()
                .placeholder(R.drawable.no_avatar)
                .j(R.drawable.no_avatar)
                .z0(j_2(), x_2(dpUtils.dpToPx(3.0f).toInt()))
            ImageLoader.loadImageWithOptions(url, imageView, requestOptions, false)
        } else {
            imageView.setImageDrawable(placeHolder)
        }
    }

    private fun bindButtonListener(listener: MentionListener, item: NotificationItem) {
        binding.eventBtn.setOnClickListener {
            onFollowClick(item, this, listener, it)
        }
    }

    private fun onFollowClick(
        item: NotificationItem,
        holder: MentionNotificationViewHolder,
        listener: MentionListener,
        it: View?
    ) {
        when {
            // This mirrors the first case in updateFollowButton. It passes the user id and
            // targetId as strings, plus an empty fourth argument.
            item.user?.followed!! && holder.isFollowed -> {
                listener.openConversation(
                    "${item.user.id}",
                    item.user.userId,
                    "${item.user.targetId}",
                    ""
                )
            }
            // Passes the current state (true) to changeFollowState and then flips the local flag
            // to false. The else branch does the reverse.
            item.user.followed -> {
                listener.changeFollowState(item.user.userId, true)
                item.user.setFollowed(false)
            }
            else -> {
                listener.changeFollowState(item.user.userId, false)
                item.user.setFollowed(true)
            }
        }
        // Redraws the button from the flipped flag, so the label changes right away without
        // waiting for a rebind.
        updateFollowButton(item)
    }

    private fun bindAvatarClick(listener: MentionListener, item: NotificationItem) {
        binding.eventAvatar.setOnClickListener {
            onAvatarClick(listener, item, it)
        }
    }

    private fun onAvatarClick(listener: MentionListener, item: NotificationItem, it: View?) {
        listener.openUserProfile(item.user?.userId)
    }

    private fun onMentionClick(
        listener: MentionListener,
        item: NotificationItem,
        it: View?
    ) {
        // Requires a post id, and passes the detail type with -1 as the third argument.
        listener.openPost(
            item.post?.id!!,
            item.detail?.type,
            -1
        )
    }
}
