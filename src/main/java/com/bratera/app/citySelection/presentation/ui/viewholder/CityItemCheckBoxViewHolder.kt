/*
 * Binds one city row with a checkbox that mirrors the model's isSelected flag. A tap anywhere on
 * the row inverts that flag and passes it to either the all-cities callbacks or the single-city
 * callbacks. The checkbox is not toggled here, so it changes only when the row is bound again.
 */
package com.bratera.app.citySelection.presentation.ui.viewholder

import com.bratera.app.citySelection.domain.ProvinceModel
import com.bratera.app.feature_cityselection.databinding.CitySelectionViewholderBinding
import androidx.recyclerview.widget.RecyclerView

class CityItemCheckBoxViewHolder(val binding: CitySelectionViewholderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        city: ProvinceModel,
        onSelectCityCallBack: () -> Unit,
        onRemoveCityCallBack: () -> Unit,
        onSelectAllCities: () -> Unit,
        onRemoveAllCities: () -> Unit,
    ) {
        binding.txtTitle.text = city.title
        // The checkbox does not act on taps itself, so the row listener below is the only place a
        // tap is handled.
        binding.chbCity.isClickable = false
        binding.chbCity.isChecked = city.isSelected
        // Reads city.isSelected as captured at bind time: false gives isChecked true, which calls
        // a select callback.
        binding.root.setOnClickListener { _ ->
            val isChecked = !city.isSelected
            // The id -1010 marks the "all cities" entry
            if (city.id == -1010L) {
                handleAllCitySelection(
                    isChecked = isChecked,
                    onRemoveAllCities = onRemoveAllCities,
                    onSelectAllCities = onSelectAllCities
                )
            } else {
                handleCitySelection(
                    checked = isChecked,
                    onSelectCityCallBack = onSelectCityCallBack,
                    onRemoveCityCallBack = onRemoveCityCallBack
                )
            }
        }

    }


    private fun handleAllCitySelection(
        isChecked: Boolean,
        onRemoveAllCities: () -> Unit,
        onSelectAllCities: () -> Unit,
    ) {
        if (isChecked) {
            onSelectAllCities()
        } else {
            onRemoveAllCities()
        }
    }


    private fun handleCitySelection(
        checked: Boolean,
        onSelectCityCallBack: () -> Unit,
        onRemoveCityCallBack: () -> Unit,
    ) {
        if (checked) {
            onSelectCityCallBack()
        } else {
            onRemoveCityCallBack()
        }
    }
}
