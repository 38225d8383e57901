/*
 * Shows a province name as a list row and passes taps on the whole row to a callback supplied by
 * the caller.
 */
package com.bratera.app.citySelection.presentation.ui.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.feature_cityselection.databinding.ProvinceNameViewholderBinding

class ProvinceNameViewHolder(val binding: ProvinceNameViewholderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun showProvinceName(name: String) {
        binding.txtTitle.text = name
    }

    fun setOnProvinceClick(callBack: () -> Unit) {
        // Each call replaces the row's previous click listener.
        binding.root.setOnClickListener { callBack() }
    }
}
