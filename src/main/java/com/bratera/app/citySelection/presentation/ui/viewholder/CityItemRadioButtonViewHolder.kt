/*
 * Binds a city row and reports a tap on the row through one callback. The radio button's checked
 * state comes from the isSelected argument rather than from the model.
 */
package com.bratera.app.citySelection.presentation.ui.viewholder

import com.bratera.app.citySelection.domain.ProvinceModel
import com.bratera.app.feature_cityselection.databinding.CitySelectionViewholderRadioBinding
import androidx.recyclerview.widget.RecyclerView

class CityItemRadioButtonViewHolder(val binding: CitySelectionViewholderRadioBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        city: ProvinceModel,
        isSelected: Boolean,
        onSelectCityCallBack: () -> Unit,
    ) {
        binding.txtTitle.text = city.title
        binding.radioCity.isChecked = isSelected
        binding.root.setOnClickListener {
            // Checked locally on tap; other rows change only when they are bound again.
            binding.radioCity.isChecked = true
            onSelectCityCallBack()
        }
    }
}
