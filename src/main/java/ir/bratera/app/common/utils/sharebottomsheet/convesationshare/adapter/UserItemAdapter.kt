/*
 * Turns a list of user rows plus a loading placeholder into RecyclerView views. The row type is
 * chosen by comparing each item with the base adapter's loading marker. Every item that is not
 * that marker is cast to ChatListUserModel when bound. The list must therefore hold only that
 * model or the marker.
 */
package ir.bratera.app.common.utils.sharebottomsheet.convesationshare.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.bratera.app.R
import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.extension.inflate
import ir.bratera.app.common.utils.holder.LoadingViewHolder
import ir.bratera.app.common.utils.sharebottomsheet.model.ChatListUserModel
import ir.bratera.app.databinding.UsersItemVerticalBinding

class UserItemAdapter(private val callBack: UserItemListener, private val baseFragment: BaseFragment) :
    BaseAdapter() {
    enum class Type {
        LOADING,
        USERS,
    }

    override fun getItemViewType(position: Int): Int {
        // Any item equal to getLoading() counts as the loading row. Each enum ordinal serves as
        // the numeric view type.
        return if (getItem(position) == getLoading()) {
            Type.LOADING.ordinal
        } else {
            Type.USERS.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading rows need no data. Only USERS rows are bound, and an item of any other class
        // would fail the cast here.
        if (getItemViewType(position) == Type.USERS.ordinal) {
            (holder as UserItemHolder).bind(getItem(position) as ChatListUserModel)
        }
    }

    /**
     * The listener and fragment are handed to each user holder. This lets its clicks reach the
     * owner and lets it get a view model scoped to that fragment.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == Type.LOADING.ordinal) {
            LoadingViewHolder(parent.inflate(R.layout.item_timeline_loading))
        } else {
            UserItemHolder(
                UsersItemVerticalBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                callBack,
                baseFragment
            )
        }
    }
}
