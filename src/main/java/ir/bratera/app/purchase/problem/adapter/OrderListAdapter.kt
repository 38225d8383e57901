/*
 * Shows a list of order items mixed with loading rows. getItemViewType marks a position LOADING
 * when its item equals the inherited loading marker, and ORDER otherwise. onCreateViewHolder uses
 * that type to build either a LoadingViewHolder or an OrderListViewHolder, and onBindViewHolder
 * fills only order rows. The callback given to the adapter is passed on to every order view
 * holder.
 */
package ir.bratera.app.purchase.problem.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import ir.bratera.app.R
import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.common.extension.inflate
import ir.bratera.app.common.utils.holder.LoadingViewHolder
import ir.bratera.app.databinding.ItemOrderBinding
import ir.bratera.app.purchase.problem.callback.OrderItemsCallBack
import ir.bratera.app.purchase.problem.model.OrderItemsResult

@StabilityInferred(parameters = 0)
class OrderListAdapter(private val callBack: OrderItemsCallBack) : BaseAdapter() {

    /**
     * The ordinals serve as view type ids, LOADING 0 and ORDER 1, and all three overrides compare
     * against them.
     */
    enum class Type {
        LOADING,
        ORDER
    }

    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) == loading)
            Type.LOADING.ordinal
        else
            Type.ORDER.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading rows have nothing to bind. Any other item is cast to OrderItem, so the list may
        // hold only the loading marker and order items.
        if (getItemViewType(position) == Type.ORDER.ordinal)
            (holder as OrderListViewHolder).bind(getItem(position) as OrderItemsResult.OrderItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == Type.LOADING.ordinal) {
            LoadingViewHolder(parent.inflate(R.layout.item_timeline_loading))
        } else {
            OrderListViewHolder(
                ItemOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                callBack
            )
        }
    }
}
