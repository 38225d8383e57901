/*
 * Shows a city facet as a list of provinces. Tapping a province that has child cities opens a
 * bottom sheet, and each check change there updates the facet's selected list and a row of
 * removable tag views. show must run first, because it stores the facet model and change listener
 * that the other methods read. The model's selectedCities list is shared and changed in place, and
 * the tag views in tagsLayout mirror it, keyed by city id. Every tag add or removal fires the
 * change listener.
 */
package com.bratera.app.feature.search.dynamicfacet.presentation.ui.facetview.city

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.bratera.app.feature.search.R
import ir.bratera.app.common.extension.verticalLinearLayoutManager
import com.bratera.app.feature.search.databinding.FragmentDynamicFacetsCityBinding
import com.bratera.app.feature.search.dynamicfacet.domain.model.DynamicFacetItem

class CitiesFacetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Null until show runs, so setSelectedItem and reset do nothing before then. The object is the
     * caller's own, so every change here is visible to the caller.
     */
    private var dynamicFacetItem: DynamicFacetItem.Cities? = null
    private var onChangeFacetListener: (() -> Unit)? = null
    private val binding =
        FragmentDynamicFacetsCityBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Fires the listener after each add, including each tag that show rebuilds from an existing
     * selection.
     */
    private fun addTag(city: DynamicFacetItem.Cities.City) {
        binding.tagsLayout.addView(getCustomTextView(city))
        onChangeFacetListener?.invoke()
    }

    private fun getCustomTextView(city: DynamicFacetItem.Cities.City): View {
        val layout =
            LayoutInflater.from(context).inflate(R.layout.view_city_tags_textview, null)

        val textview = layout.findViewById<TextView>(R.id.txtTitle)
        val imgClose = layout.findViewById<ImageView>(R.id.imgClose)
        textview.text = city.title
        // Setting the view id to the city id is what lets removeTag find this tag again with
        // findViewById.
        layout.id = city.id
        layout.tag = city
        imgClose.tag = city
        // The close icon clears the city's flag, drops it from the selected list by id and removes
        // the tag. These are the same model and tag effects as unchecking the city in the bottom
        // sheet.
        imgClose.setOnClickListener {
            city.isSelected = false
            setSelectedItem(false, city)
            removeTag(city.id)
        }
        return layout
    }

    private fun removeTag(id: Int) {
        // If no view has this id, nothing is removed, but the listener still fires.
        binding.tagsLayout.findViewById<View>(id)?.run { binding.tagsLayout.removeView(this) }
        onChangeFacetListener?.invoke()
    }

    /**
     * Checking appends without looking for duplicates, so checking the same city twice leaves two
     * entries.
     */
    internal fun setSelectedItem(isCheck: Boolean, city: DynamicFacetItem.Cities.City) {
        if (isCheck) {
            dynamicFacetItem?.let { dynamicFacetItemFromInput ->
                dynamicFacetItemFromInput.selectedCities?.add(city)
            }
        } else {
            // With an empty or missing list there is nothing to find, so the removal is skipped.
            if (dynamicFacetItem?.selectedCities?.isNotEmpty() == true) {
                // Selected entries are matched by id, not by reference
                dynamicFacetItem?.let { dynamicFacetItemFromInput ->
                    dynamicFacetItemFromInput.selectedCities?.remove(dynamicFacetItemFromInput.selectedCities?.find { selectedCity -> selectedCity.id == city.id })
                }
            }
        }
    }

    internal fun tagHandler(isCheck: Boolean, city: DynamicFacetItem.Cities.City) {
        if (isCheck) {
            addTag(city)
        } else {
            removeTag(city.id)
        }
    }

    /**
     * Clears the selection and the flags on top-level cities and their direct children only. It
     * neither removes tag views nor fires the listener.
     */
    fun reset() {
        dynamicFacetItem?.run {
            selectedCities.clear()
            cities.forEach {
                it.isSelected = false
                if (it.children?.isNotEmpty() == true) {
                    it.children?.forEach { child -> child.isSelected = false }
                }
            }
        }
    }

    fun show(
        dynamicFacetItem: DynamicFacetItem.Cities,
        childFragmentManager: FragmentManager,
        onChangeFacetListener: (() -> Unit)?,
    ) {
        this.onChangeFacetListener = onChangeFacetListener
        this.dynamicFacetItem = dynamicFacetItem
        with(binding) {
            recycler.verticalLinearLayoutManager(recycler.context)
            // A province with no children does nothing when tapped.
            recycler.adapter = ProvinceAdapter { city ->
                if (city.children?.isNotEmpty() == true) {
                    val citiesBottomSheet = CitiesBottomSheet.newInstance(city.children)
                    // The model is updated before the tag, so the listener fired by the tag change
                    // already sees the new selected list.
                    citiesBottomSheet.setListener { isCheck, cityFromCitiesBottomSheet ->
                        setSelectedItem(isCheck, cityFromCitiesBottomSheet)
                        tagHandler(isCheck, cityFromCitiesBottomSheet)
                    }
                    citiesBottomSheet.show(childFragmentManager, "")
                }
            }.apply {
                addItems(dynamicFacetItem.cities)
            }
            // Tags are rebuilt only for a non-empty selection, so an empty one leaves any existing
            // tag views as they are.
            if (dynamicFacetItem.selectedCities.isNotEmpty()) {
                tagsLayout.removeAllViews()
                dynamicFacetItem.selectedCities.forEach {
                    addTag(it)
                }
            }
        }
    }
}
