/*
 * Shows vendor search results in a RecyclerView, with a loading row for any item equal to the base
 * adapter's loading marker. getItemViewType picks the row type, onCreateViewHolder builds the
 * matching holder, and onBindViewHolder binds only vendor rows, casting each one to Vendor.
 */
package ir.bratera.app.search.fragment.vendor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.bratera.app.R
import ir.bratera.app.cart.basket.model.Vendor
import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.common.extension.inflate
import ir.bratera.app.common.utils.holder.LoadingViewHolder
import ir.bratera.app.databinding.HomeItemVendorBinding
import ir.bratera.app.explore.callback.ExploreListener
import ir.bratera.app.search.fragment.vendor.viewholder.VendorViewHolder

class VendorSearchAdapter constructor(private val callBack: ExploreListener): BaseAdapter() {

    enum class Type {
        LOADING,
        VENDOR
    }

    override fun getItemViewType(position: Int): Int {
        // Items are split only by equality with the loading marker; every other item is treated as
        // a Vendor.
        return if(getItem(position) == getLoading()){
            Type.LOADING.ordinal
        }else{
            Type.VENDOR.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading rows need no binding. Recomputing the view type here keeps the cast in line with
        // the holder that onCreateViewHolder built.
        if(getItemViewType(position) == Type.VENDOR.ordinal){
            (holder as VendorViewHolder).bind(getItem(position) as Vendor, 8)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder = if(viewType == Type.LOADING.ordinal){
            LoadingViewHolder(parent.inflate(R.layout.item_timeline_loading))
        } else {
            VendorViewHolder(HomeItemVendorBinding.inflate(LayoutInflater.from(parent.context),parent,false),callBack)
        }
        return holder
    }

}
