/*
 * Lists contacts to invite in a RecyclerView, on top of BaseAdapter's item list and loading
 * marker. The type given at construction fixes which holder variant every contact row gets.
 * getItemViewType carries that choice as an ordinal, and onCreateViewHolder passes the matching
 * Type to InviteFriendViewHolder with the callback. Loading rows use the shared timeline loading
 * layout.
 */
package ir.bratera.app.referral.ui.invitefriends.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import contactitem.ContactItem
import ir.bratera.app.databinding.ItemInviteFriendBinding
import callback.InviteFriendCallBack
import invitefriendholder.InviteFriendViewHolder
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.common.extension.inflate
import ir.bratera.app.common.utils.holder.LoadingViewHolder

class InviteFriendAdapter(val callBack: InviteFriendCallBack, val type: Type) : BaseAdapter() {

    override fun getItemViewType(position: Int): Int {
        if (getItem(position) == loading) {
            return Type.LOADING.ordinal
        } else {
            // An adapter built with LOADING or USER shows its contact rows as USER.
            return when (type) {
                Type.NONE_USER -> Type.NONE_USER.ordinal
                else -> Type.USER.ordinal
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            Type.LOADING.ordinal -> {
                LoadingViewHolder(parent.inflate(R.layout.item_timeline_loading))
            }
            Type.NONE_USER.ordinal -> {
                val binding =
                    ItemInviteFriendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                InviteFriendViewHolder(binding, callBack, Type.NONE_USER)
            }
            else -> {
                val binding =
                    ItemInviteFriendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                InviteFriendViewHolder(binding, callBack, Type.USER)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as InviteFriendViewHolder).bind(getItem(position) as ContactItem)
    }

    /** The invite screens' names: clear and removeAll empty the list, addAll appends, removeAt drops one row. */
    override fun clear() = clearItems()

    fun removeAll() = clearItems()

    fun addAll(items: List<Any>) {
        hideLoading()
        // start is read after hideLoading, so the notified range matches the list as hideLoading
        // leaves it; with 5 rows and 3 new items, positions 5 to 7 are reported.
        val start = list.size
        list.addAll(items)
        notifyItemRangeInserted(start, items.size)
    }

    fun removeAt(position: Int) = removeItem(position)

    fun removeLoading() = hideLoading()

    /**
     * View types are these ordinals: LOADING 0, USER 1, NONE_USER 2.
     */
    enum class Type {
        LOADING, USER, NONE_USER
    }
}
