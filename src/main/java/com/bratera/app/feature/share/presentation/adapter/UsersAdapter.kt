/*
 * Keeps the user list behind a RecyclerView and changes it only by swapping in a whole new list:
 * updateUsers diffs the old list against the new one, replaces the contents and dispatches the
 * change events. The two state helpers copy every user, set one flag on the user whose userId
 * matches, and send the result through updateUsers.
 */
package com.bratera.app.feature.share.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.feature.share.databinding.ViewHolderUserBinding
import com.bratera.app.feature.share.presentation.model.User

class UsersAdapter(
    private val onSendMessageClick: (User) -> Unit,
) : RecyclerView.Adapter<UserViewHolder>() {

    private val users: MutableList<User> = mutableListOf()

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        holder.bind(users[position], onSendMessageClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        return UserViewHolder(
            ViewHolderUserBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int = users.size

    fun updateUsers(data: List<User>) {
        // The diff runs here, before users is cleared, because the callback receives this same
        // list object.
        val diffResult = DiffUtil.calculateDiff(UsersDiffUtilCallback(users, data))
        users.clear()
        users.addAll(data)
        diffResult.dispatchUpdatesTo(this)
    }

    fun toggleSendButtonProgressBarVisibility(user: User, visible: Boolean) {
        val usersWithUpdatedState = users.map {
            if (it.userId == user.userId) {
                it.copy(isSendButtonProgressBarVisible = visible)
            } else {
                it.copy()
            }
        }
        updateUsers(usersWithUpdatedState)
    }

    fun changeSendButtonState(user: User) {
        val usersWithUpdatedState = users.map {
            if (it.userId == user.userId) {
                // Only the matched user changes; every other user becomes a copy with identical
                // values.
                it.copy(isMessageSent = true)
            } else {
                it.copy()
            }
        }
        updateUsers(usersWithUpdatedState)
    }

}
