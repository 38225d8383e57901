package com.bratera.chat.chat.presentation.customview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.bratera.chat.chat_list.domain.Chat

/**
 * The card of a channel, opened from the chat screen (ChannelInfoClickAction): the shop that runs
 * it, by its identifier; empty while the channel's owner is unknown.
 */
class ChannelInfoDialog(private val channel: Chat.Channel) : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply {
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            text = channel.user?.vendorIdentifier.orEmpty()
        }
}
