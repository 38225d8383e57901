package com.bratera.app.feature.share.presentation.adapter

import androidx.recyclerview.widget.DiffUtil
import com.bratera.app.feature.share.presentation.model.User

/**
 * A row stands for one user; it is redrawn when anything shown in it (name, avatar, sent state,
 * progress) changed.
 */
class UsersDiffUtilCallback(
    private val oldUsers: List<User>,
    private val newUsers: List<User>,
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldUsers.size

    override fun getNewListSize(): Int = newUsers.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldUsers[oldItemPosition].userId == newUsers[newItemPosition].userId

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldUsers[oldItemPosition] == newUsers[newItemPosition]
}
