/*
 * Holder for the unseen-messages header row; it binds nothing and keeps no state.
 */
package com.bratera.chat.presentation.chat.single.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class UnseenMessagesHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)
