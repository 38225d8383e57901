/*
 * Shows a list of emoji strings in a RecyclerView and passes the tapped emoji to the constructor's
 * callback; onCreateViewHolder inflates a row, and onBindViewHolder sets its text and click
 * handler.
 */
package com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.emoji.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.common.features.old.BaseAdapter
import com.bratera.app.feature_story.databinding.ViewRowEmojiBinding

class EmojiAdapter(private val onItemClickListener: (String) -> Unit) : BaseAdapter() {

    inner class ViewHolder(val view: ViewRowEmojiBinding) : RecyclerView.ViewHolder(view.root) {

        fun bind(emoji: String, onItemClickListener: (String) -> Unit) {
            view.txtEmoji.text = emoji
            // The listener is set again on every bind, so a recycled row reports its current
            // emoji, not an earlier one.
            itemView.setOnClickListener { onItemClickListener(emoji) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ViewRowEmojiBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Both casts require every item to be a String and every holder to come from
     * onCreateViewHolder; otherwise a ClassCastException is thrown.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(items[position] as String, onItemClickListener)
    }
}
