/*
 * Turns a mixed list of loading markers and people into RecyclerView rows. getItemViewType tags
 * each item, onCreateViewHolder picks a layout for that tag, and onBindViewHolder fills only
 * person rows. Follow, unfollow and ban actions are left to the UserFollowViewHolder, which gets
 * the fragment and the listener.
 */
package ir.bratera.app.profile.presentation.ui.fragment.userfollow.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.extension.inflate
import ir.bratera.app.common.utils.holder.LoadingViewHolder
import ir.bratera.app.databinding.ItemPersonLinearBinding
import ir.bratera.app.profile.presentation.ui.fragment.userfollow.callback.UserFollowListener
import ir.bratera.app.profile.presentation.ui.fragment.userfollow.model.PersonItemUIModel
import ir.bratera.app.profile.presentation.ui.fragment.userfollow.viewholder.UserFollowViewHolder

class UserFollowAdapter(
    private val baseFragment: BaseFragment,
    private val callback: UserFollowListener
) : BaseAdapter() {
    /**
     * Enum ordinals serve as the RecyclerView view-type ids, so reordering the constants changes
     * those ids.
     */
    enum class Type {
        LOADING, USERS
    }

    /**
     * A row counts as loading when its item equals the value getLoading returns. Every other item
     * is treated as a user row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) == getLoading())
            Type.LOADING.ordinal
        else
            Type.USERS.ordinal
    }

    /**
     * Loading rows are left unbound. User rows assume a UserFollowViewHolder holding a
     * PersonItemUIModel, so the casts throw if the list holds another type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == Type.USERS.ordinal) {
            val userViewHolder = holder as UserFollowViewHolder
            val item = getItem(position) as PersonItemUIModel
            return userViewHolder.bind(item)
        }
    }

    /**
     * Loading rows get the linear loading layout. Every other view type gets a person row built
     * from an unattached binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == Type.LOADING.ordinal)
            LoadingViewHolder(parent.inflate(R.layout.item_loading_linear_layout))
        else {
            UserFollowViewHolder(
                ItemPersonLinearBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                baseFragment,
                callback
            )
        }
    }
}
