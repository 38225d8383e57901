/*
 * Shows the participants of a group buy in a RecyclerView, with a loading row from BaseAdapter for
 * paging. getItemViewType tells the loading item apart from participants. onCreateViewHolder then
 * inflates the layout for that type, and onBindViewHolder binds only participant rows.
 */
package ir.bratera.app.product.feature.groupbuy.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import listener.GroupBuyActionListener
import bw.GroupBuyParticipant
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.utils.holder.LoadingViewHolder
import ir.bratera.app.product.feature.groupbuy.holder.GroupBuyUserViewHolder
import ir.bratera.app.databinding.GroupBuyUserBinding

class GroupBuyUserAdapter(val productWishListListener: GroupBuyActionListener, val baseFragment: BaseFragment) :
    BaseAdapter() {
    /**
     * The ordinals, LOADING 0 and USER 1, are used as RecyclerView view types.
     */
    enum class Type { LOADING, USER }

    /**
     * Any item that is not equal to the loading item counts as a participant.
     */
    override fun getItemViewType(position: Int) =
        if (getItem(position) == getLoadingItem()) Type.LOADING.ordinal else Type.USER.ordinal

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type = getItemViewType(position)
        // Every non-loading item must be a GroupBuyParticipant, or this cast fails. Loading rows
        // need no binding.
        if (type == Type.USER.ordinal)
            (holder as GroupBuyUserViewHolder).bind(getItem(position) as GroupBuyParticipant)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            Type.LOADING.ordinal -> LoadingViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_timeline_loading, parent, false
                )
            )
            Type.USER.ordinal -> GroupBuyUserBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ).run {
                // Each participant holder gets the shared action listener to report user actions.
                return@run GroupBuyUserViewHolder(this, productWishListListener)
            }
            else -> {
                // This is only reached if a view type is returned that has no case in this when.
                throw IllegalArgumentException("unknown view type $viewType")
            }
        }
    }
}
