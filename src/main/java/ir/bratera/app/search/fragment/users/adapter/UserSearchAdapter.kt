/*
 * Shows user search results in a RecyclerView, with a loading row mixed into the same list. Each
 * position's view type comes from comparing its item to the base adapter's loading marker.
 * onCreateViewHolder uses that type to build either a loading holder or a UserSearchViewHolder,
 * handing the listener and fragment to the latter. onBindViewHolder then binds only the user rows.
 */
package ir.bratera.app.search.fragment.users.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.bratera.app.R
import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.extension.inflate
import ir.bratera.app.common.utils.holder.LoadingViewHolder
import ir.bratera.app.databinding.UserSearchItemViewBinding
import ir.bratera.app.feed.oldclasses.model.followsuggestion.UsersItem
import ir.bratera.app.search.fragment.users.UserSearchListener

class UserSearchAdapter(
    private val callBack: UserSearchListener,
    private val baseFragment: BaseFragment
) : BaseAdapter() {
    /**
     * Enum ordinals serve as the view-type ints, so LOADING is 0 and USERS is 1 for both type
     * lookup and holder creation.
     */
    override fun getItemViewType(position: Int): Int =
        if (getItem(position) == getLoading()) {
            Type.LOADING.ordinal
        } else {
            Type.USERS.ordinal
        }

    enum class Type {
        LOADING,
        USERS
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading rows carry no data, so only USERS rows are bound.
        if (getItemViewType(position) == Type.USERS.ordinal) {
            (holder as UserSearchViewHolder).bind(getItem(position) as UsersItem, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == Type.LOADING.ordinal) {
            val view = parent.inflate(R.layout.item_timeline_loading)
            LoadingViewHolder(view)
        } else {
            UserSearchViewHolder(
                UserSearchItemViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), callBack, baseFragment
            )

        }
    }

}
