/*
 * Shows each ProvinceUiModel as a radio button and passes the tapped province to the listener
 * given to the constructor. There is a single view type, so onCreateViewHolder always builds a
 * ViewHolder, and onBindViewHolder binds only holders of that class.
 */
package com.bratera.app.feature.search.vendor.peresentation.ui.bottomsheet.province

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bratera.app.common.features.old.BaseAdapter
import com.bratera.app.feature.search.databinding.ItemProvinceButtomSheetBinding

class ProvinceAdapter(private val onChangeListener: (ProvinceUiModel) -> Unit) : BaseAdapter() {

    class ViewHolder(
        private val binding: ItemProvinceButtomSheetBinding,
        private val onChangeListener: (ProvinceUiModel) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(province: ProvinceUiModel) {
            // title may still be null when the model was read from a parcel
            binding.radioButton.text = province.title ?: ""
            // The click listener is replaced on every bind, so a recycled row reports the province
            // it currently shows.
            binding.radioButton.setOnClickListener {
                onChangeListener(province)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every item is cast to ProvinceUiModel, so the list must hold only those.
        when (holder) {
            is ViewHolder -> holder.bind(getItem(position) as ProvinceUiModel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(
            ItemProvinceButtomSheetBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
            onChangeListener
        )

}
