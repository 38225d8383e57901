/*
 * Binds every list item as a String city name into an ItemOtherCityBinding row through
 * OtherCityViewHolder.
 */
package ir.bratera.app.product.bottomSheet

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.databinding.ItemOtherCityBinding

@StabilityInferred(parameters = 1)
class OtherCityAdapter : BaseAdapter() {
    /**
     * There is only one view type; an item that is not a String throws ClassCastException here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OtherCityViewHolder).bind(getItem(position) as String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = ItemOtherCityBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OtherCityViewHolder(itemBinding)
    }
}
