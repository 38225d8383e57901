package invitefriendholder

import androidx.recyclerview.widget.RecyclerView
import callback.InviteFriendCallBack
import contactitem.ContactItem
import ir.bratera.app.R
import ir.bratera.app.common.utils.glide.ImageLoader
import ir.bratera.app.databinding.ItemInviteFriendBinding
import ir.bratera.app.referral.ui.invitefriends.adapter.InviteFriendAdapter

/**
 * A friend's row. A user row shows the avatar, opens the profile on a tap and follows from its
 * button; a row of a contact who is not yet a user shows the phone and shares the app link.
 */
class InviteFriendViewHolder(
    private val binding: ItemInviteFriendBinding,
    private val callBack: InviteFriendCallBack,
    private val type: InviteFriendAdapter.Type
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ContactItem) {
        binding.inviteFriendName.text = item.name
        if (type == InviteFriendAdapter.Type.NONE_USER) {
            binding.inviteFriendSubtitle.text = item.phone
            binding.inviteFriendAvatar.setImageResource(R.drawable.no_avatar)
            binding.inviteFriendAction.setText(R.string.invite)
            binding.root.setOnClickListener(null)
            binding.inviteFriendAction.setOnClickListener {
                callBack.shareAppLink(bindingAdapterPosition, item.name)
            }
        } else {
            binding.inviteFriendSubtitle.text = null
            ImageLoader.loadAvatar(item.avatar, binding.inviteFriendAvatar, 100)
            binding.inviteFriendAction.setText(R.string.follow)
            binding.root.setOnClickListener { callBack.openProfile(item.hashId.orEmpty()) }
            binding.inviteFriendAction.setOnClickListener {
                callBack.followUser(bindingAdapterPosition, item.hashId.orEmpty())
            }
        }
    }
}
