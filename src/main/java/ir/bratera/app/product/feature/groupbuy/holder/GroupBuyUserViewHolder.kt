package ir.bratera.app.product.feature.groupbuy.holder

import androidx.recyclerview.widget.RecyclerView
import bw.GroupBuyParticipant
import ir.bratera.app.R
import ir.bratera.app.common.extension.getDrawableRes
import ir.bratera.app.common.extension.hideView
import ir.bratera.app.common.extension.showView
import ir.bratera.app.databinding.GroupBuyUserBinding
import ir.bratera.app.uikit.loadImage
import listener.GroupBuyActionListener

/**
 * A member row of the group page. The last row may be the "N more needed" row, which shows its
 * text with the empty avatar.
 */
class GroupBuyUserViewHolder(
    private val view: GroupBuyUserBinding,
    private val listener: GroupBuyActionListener
) : RecyclerView.ViewHolder(view.root) {

    fun bind(participant: GroupBuyParticipant) = with(view) {
        val avatar = participant.user.avatarUrl()
        if (participant.isRemainingItem || avatar == null) {
            userAvatarImageView.setImageDrawable(itemView.context.getDrawableRes(R.drawable.ic_empty_user_tp))
        } else {
            userAvatarImageView.loadImage(avatar)
        }
        userNameTextView.text = if (participant.isRemainingItem) participant.remainingText else participant.user.name
        if (participant.hasDivider) userDivider.showView() else userDivider.hideView()
    }
}
