/*
 * Fills one user row with avatar, name and a send button whose look follows the user's flags: a
 * loading spinner from isSendButtonProgressBarVisible, then the border style with "sent" text once
 * isMessageSent is true, otherwise the fill style with "send" text.
 */
package com.bratera.app.feature.share.presentation.adapter

import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.feature.share.R
import com.bratera.app.feature.share.databinding.ViewHolderUserBinding
import com.bratera.app.feature.share.presentation.model.User
import com.bratera.app.uikit.component.core.button.BSButtonType

class UserViewHolder(private val binding: ViewHolderUserBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(user: User, onSendMessage: (User) -> Unit) {
        binding.avAvatar.loadAvatar(user.avatarUrl)
        binding.tvName.text = user.name
        binding.btnSendMessage.showLoading(user.isSendButtonProgressBarVisible)
        if (user.isMessageSent) {
            binding.btnSendMessage.setType(BSButtonType.PrimaryBorder)
            binding.btnSendMessage.setText(itemView.context.getString(R.string.message_sent))
        } else {
            binding.btnSendMessage.setType(BSButtonType.PrimaryFill)
            binding.btnSendMessage.setText(itemView.context.getString(R.string.send_message))
        }
        binding.btnSendMessage.setOnButtonClickListener {
            // Clicks on a row already marked sent do nothing, so onSendMessage is called only
            // while the bound user's isMessageSent is false.
            if (!user.isMessageSent) {
                onSendMessage(user)
            }
        }
    }
}
