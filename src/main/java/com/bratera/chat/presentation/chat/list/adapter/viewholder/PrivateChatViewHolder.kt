/*
 * Binds private chat rows to PrivateChatView: after the base holder has stored the item and filled
 * the shared fields, it sets the profile picture, a badge chosen by the user's account kind and
 * the optional vendor title.
 */
package com.bratera.chat.presentation.chat.list.adapter.viewholder

import android.net.Uri
import com.bratera.chat.R
import com.bratera.chat.domain.model.User
import com.bratera.chat.presentation.chat.common.ProfilePictureImageView
import com.bratera.chat.presentation.chat.list.ChatListFragment
import com.bratera.chat.presentation.chat.list.adapter.ChatListAdapter
import com.bratera.chat.presentation.chat.list.adapter.ChatListItem
import com.bratera.chat.presentation.chat.list.adapter.view.PrivateChatView

class PrivateChatViewHolder(
    private val view: PrivateChatView
) : BaseChatViewHolder<ChatListItem.Private>(view) {

    private fun setUserBadge() {
        // Each account subtype maps to its own badge drawable, while User.Default maps to null,
        // which makes the view remove any badge left from a previously bound item.
        view.setUserBadge(
            item.chat.user.let { user ->
                when (user) {
                    is User.Default -> null
                    is User.OfficialAccount -> R.drawable.ic_bratera_official_account
                    is User.BrateraTeam -> R.drawable.ic_bratera_team
                    is User.BrateraSupport -> R.drawable.ic_bratera_support
                    is User.BrateraYar -> R.drawable.ic_bratera_salam_yar
                }
            }
        )
    }

    private fun showProfilePicture() {
        // A missing picture string is passed on as a null Uri instead of being parsed.
        view.setProfilePicture(
            item.chat.profilePicture?.let { profilePicture ->
                Uri.parse(profilePicture)
            },
            ProfilePictureImageView.PictureType.USER
        )
    }

    private fun showVendorTitle() {
        // A user without a vendor, or a vendor without a title, passes null and so removes the
        // vendor line.
        view.setVendorTitle(item.chat.user.vendor?.title)
    }

    override fun bind(
        item: ChatListItem.Private,
        selected: Boolean,
        listener: ChatListFragment.Listener?,
        adapter: ChatListAdapter
    ) {
        // The base bind must come first, since it sets the lateinit item these helpers read.
        super.bind(item, selected, listener, adapter)
        showProfilePicture()
        setUserBadge()
        showVendorTitle()
    }
}
