/*
 * Fills one user row with a name, an avatar and an optional vendor label. It wires the row click
 * and a send button to UserItemListener. The send button is hidden when the row's hashId matches
 * the current user's, which comes from a fragment-scoped UserViewModel. Pressing send notifies the
 * listener first, then restyles the button into a sent state and makes it unclickable.
 */
package ir.bratera.app.common.utils.sharebottomsheet.convesationshare.adapter

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import ir.bratera.app.R
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.extension.getColorByResId
import ir.bratera.app.common.extension.getDrawableByResId
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.glide.GlideHelper
import ir.bratera.app.common.utils.other.DateUtils
import ir.bratera.app.common.utils.other.StringUtils
import ir.bratera.app.common.utils.sharebottomsheet.model.ChatListUserModel
import ir.bratera.app.databinding.UsersItemVerticalBinding
import ir.bratera.app.user.data.UserViewModel

class UserItemHolder(
    private val view: UsersItemVerticalBinding,
    private val callBack: UserItemListener,
    private val baseFragment: BaseFragment
) : RecyclerView.ViewHolder(view.root) {

    val activeVendorId = 2987L
    /**
     * Lazy, so the view model is only fetched the first time checkSelfFollow runs, which happens
     * only for items with a non-null hashId.
     */
    private val userViewModel by lazy {
        ViewModelProvider(baseFragment)[UserViewModel::class.java]
    }

    // Hides the send button on the current user's own row
    private fun checkSelfFollow(hashId: String) {
        if (userViewModel.getUserHashId() == hashId) {
            view.usersFollowConversation.gone()
        } else {
            view.usersFollowConversation.visible()
        }
    }


    fun bind(item: ChatListUserModel) {
        view.usersName.text = StringUtils.getBrief(item.name)
        // Hidden first so a recycled row does not keep a previous vendor title unless the check
        // below shows it again.
        view.usersStall.gone()

        // The vendor label appears only for recent activity with a known title. For example, 3
        // hours with a title shows it, while 7 hours or a null title hides it.
        if (DateUtils.distanceWithLastActivityInHour(item.lastActivity) <= 6 && item.vendor?.title != null) {
            view.usersStall.text = StringUtils.getBrief(item.vendor?.title)
            view.usersStall.visible()
            view.usersVendorStatus.visible()
        } else {
            view.usersVendorStatus.gone()
            view.usersStatus.gone()
        }
        item.hashId?.let { checkSelfFollow(it) }

        // A medium avatar URL is loaded at size 100. Otherwise the bundled placeholder avatar is
        // shown.
        if (item.avatar?.medium != null) {
            GlideHelper.avatarWithSize(item.avatar?.medium, view.usersAvatar, 100)
        } else {
            view.usersAvatar.setImageResource(R.drawable.no_avatar)
        }

        // Listeners are set again on every bind, so they always point at the item currently in
        // this row.
        itemView.setOnClickListener { callBack.onClick(item) }
        view.usersFollowConversation.setOnClickListener {
            // The listener runs before the button changes, so the send request is issued even
            // though the visual update follows.
            callBack.sendMessageConversation(item)
            view.usersFollowConversation.setBackground(baseFragment.context.getDrawableByResId(R.drawable.rectangle_rounded_50dp_white_stroke_green_ripple))
            view.usersFollowConversation.setTextColor(baseFragment.context.getColorByResId(R.color.bratera))
            view.usersFollowConversation.text = "ارسال شد"
            // Disabling clicks keeps a second tap on this bound row from sending the same message
            // again.
            it.isClickable = false
        }
    }
}
