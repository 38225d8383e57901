/*
 * Shows a list of parcel items mixed with loading rows, in the same way as the order list. A row
 * is LOADING when its item equals the inherited loading marker, and PARCEL otherwise.
 * onCreateViewHolder picks a LoadingViewHolder or a ParcelListViewHolder by that type, and only
 * parcel rows are bound.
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
import ir.bratera.app.databinding.ItemParcelBinding
import ir.bratera.app.purchase.problem.callback.ParcelItemsCallBack
import ir.bratera.app.purchase.problem.model.ParcelItemsResult

@StabilityInferred(parameters = 0)
class ParcelListAdapter(private val callBack: ParcelItemsCallBack) : BaseAdapter() {

    /**
     * The ordinals serve as view type ids, LOADING 0 and PARCEL 1, and the create and bind sides
     * both read them.
     */
    enum class Type {
        LOADING,
        PARCEL
    }

    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) == loading)
            Type.LOADING.ordinal
        else
            Type.PARCEL.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Unlike the order adapter, this passes the adapter position to bind along with the item.
        // Any non-loading item is cast to ParcelItem.
        if (getItemViewType(position) == Type.PARCEL.ordinal)
            (holder as ParcelListViewHolder).bind(
                getItem(position) as ParcelItemsResult.ParcelItem,
                position
            )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == Type.LOADING.ordinal) {
            LoadingViewHolder(parent.inflate(R.layout.item_timeline_loading))
        } else {
            ParcelListViewHolder(
                ItemParcelBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                callBack
            )
        }
    }
}
