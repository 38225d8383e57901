/*
 * Turns a list of items into RecyclerView rows, choosing for each position between a loading row
 * and a user row. getItemViewType picks the row kind, onCreateViewHolder builds the matching
 * holder for that kind, and onBindViewHolder fills only user rows. Each user holder receives the
 * fragment and callback given to this adapter.
 */
package ir.bratera.app.profile.fragment.userfollow.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import callbacks.UserFollowCallback
import ir.bratera.app.databinding.ItemUserFollowBinding
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.extension.inflate
import ir.bratera.app.common.utils.holder.LoadingViewHolder
import ir.bratera.app.profile.fragment.userfollow.model.Persons
import viewholders.UserFollowViewHolder

class UserFollowAdapter(val baseFragment: BaseFragment, val callback: UserFollowCallback) :
    BaseAdapter() {
    /**
     * Each constant's ordinal is the integer view type, so the three overrides must all compare
     * against these same ordinals.
     */
    enum class Type {
        LOADING, USERS
    }

    override fun getItemViewType(position: Int): Int {
        // An item equal to p() becomes the loading row, and every other item becomes a user row.
        return if (getItem(position) == p()) {
            Type.LOADING.ordinal
        } else {
            Type.USERS.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading rows take no data, so only user positions are bound, and the cast expects each
        // of them to hold a Persons.Person.
        if (getItemViewType(position) == Type.USERS.ordinal) {
            (holder as UserFollowViewHolder).bindUserFollow(getItem(position) as Persons.Person)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == Type.LOADING.ordinal) {
            LoadingViewHolder(parent.inflate(R.layout.item_timeline_loading))
        } else {
            val holder = UserFollowViewHolder(
                ItemUserFollowBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), baseFragment, callback
            )

            holder
        }
    }
}
