/*
 * Shows a list of provinces and a row of removable tags for the chosen cities, and keeps the
 * item's selectedCities in step with those tags. show must be called first, because it stores the
 * facet item and change listener that setSelectedItem, reset and the tag helpers read. It also
 * fills the recycler through ProvinceAdapter. Tapping a province with children opens
 * CitiesBottomSheet, and each check or uncheck there updates selectedCities and adds or removes a
 * tag. Every tag added or removed calls the change listener.
 */
package ir.bratera.app.search2.dynamicfacet.presentation.ui.facetview.city

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import ir.bratera.app.R
import ir.bratera.app.common.extension.verticalLinearLayoutManager
import ir.bratera.app.databinding.FragmentDynamicFacetCityBinding
import ir.bratera.app.search2.dynamicfacet.domain.model.DynamicFacetItem

class CitiesFacetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    /**
     * Inflated with attachToRoot true, so the layout becomes this view's child when the view is
     * constructed.
     */
    private val binding: FragmentDynamicFacetCityBinding =
        FragmentDynamicFacetCityBinding.inflate(LayoutInflater.from(context), this, true)

    fun show(
        dynamicFacetItem: DynamicFacetItem.Cities,
        childFragmentManager: FragmentManager,
        onChangeFacetListener: (() -> Unit)?,
    ) {
        this.onChangeFacetListener = onChangeFacetListener
        this.dynamicFacetItem = dynamicFacetItem
        binding.recycler.apply {
            verticalLinearLayoutManager(context)
            // A province with cities opens a sheet to pick its cities
            adapter = ProvinceAdapter { city ->
                if (city.children?.isNotEmpty() == true)
                    // Each tap makes a new sheet. Its listener updates both the selection list and
                    // the tag row, so the two stay in step.
                    CitiesBottomSheet.newInstance(city.children).apply {
                        setListener { isCheck, dynamicFacetItemCityCity ->
                            setSelectedItem(isCheck, dynamicFacetItemCityCity)
                            tagHandler(isCheck, dynamicFacetItemCityCity)
                        }
                        show(childFragmentManager, "")
                    }
            }.also { it.addItems(dynamicFacetItem.cities) }
        }
        // Tags are rebuilt from the stored selection only when it is non-empty, so with an empty
        // selection any existing tags are left as they are. Each addTag here also fires the change
        // listener, once per city.
        if (dynamicFacetItem.selectedCities.isNotEmpty()) {
            binding.tagsLayout.removeAllViews()
            dynamicFacetItem.selectedCities.forEach {
                addTag(it)
            }
        }
    }

    private var onChangeFacetListener: (() -> Unit)? = null

    private var dynamicFacetItem: DynamicFacetItem.Cities? = null

    /**
     * Does nothing before show has set the item. Checking adds without a duplicate check, so
     * checking the same city twice stores it twice. Unchecking removes only the first entry with a
     * matching id.
     */
    internal fun setSelectedItem(
        isCheck: Boolean,
        city: DynamicFacetItem.Cities.City,
    ) {
        dynamicFacetItem?.apply {
            if (isCheck) {
                selectedCities.add(city)
            } else {
                selectedCities
                    .takeIf { it.isNotEmpty() }
                    ?.find { it.id == city.id }
                    ?.let { selectedCities.remove(it) }
            }
        }
    }

    internal fun tagHandler(
        isCheck: Boolean,
        city: DynamicFacetItem.Cities.City,
    ) {
        if (isCheck) {
            addTag(city)
        } else {
            removeTag(city.id)
        }
    }

    /**
     * Clears the selection and the isSelected flags on provinces and their children. It does not
     * remove tag views or call the change listener.
     */
    fun reset() {
        dynamicFacetItem?.apply {
            selectedCities.clear()
            cities.forEach { city ->
                city.isSelected = false
                city.children?.takeIf { it.isNotEmpty() }?.forEach {
                    it.isSelected = false
                }
            }
        }
    }

    private fun addTag(city: DynamicFacetItem.Cities.City) {
        binding.tagsLayout.addView(getCustomTextView(city))
        onChangeFacetListener?.invoke()
    }

    private fun getCustomTextView(city: DynamicFacetItem.Cities.City): View {
        val view = LayoutInflater.from(context).inflate(R.layout.view_city_tag_textview, null)
        val txtTitle = view.findViewById<TextView>(R.id.txtTitle)
        val imgClose = view.findViewById<ImageView>(R.id.imgClose)
        txtTitle.text = city.title
        // The city id becomes the view id, and removeTag looks the tag up by it. If two tags share
        // an id, only the first one found is removed.
        view.id = city.id
        view.tag = city
        imgClose.tag = city
        // Closing a tag clears the city's flag, drops it from the selection and removes the view,
        // which fires the listener once.
        imgClose.setOnClickListener {
            city.isSelected = false
            setSelectedItem(false, city)
            removeTag(city.id)
        }
        return view
    }

    private fun removeTag(id: Int) {
        // A missing view is ignored, but the listener is still called.
        binding.tagsLayout.findViewById<View>(id)?.let { binding.tagsLayout.removeView(it) }
        onChangeFacetListener?.invoke()
    }
}
