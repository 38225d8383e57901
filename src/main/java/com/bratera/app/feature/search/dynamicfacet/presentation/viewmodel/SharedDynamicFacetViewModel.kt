/*
 * Holds search facet state shared between screens: one facet and one facet list passed as route
 * params, the search query, and the active facets exposed as a StateFlow. Facets come in through
 * setDynamicFacetView or setDynamicFacetItems and are deep-copied, so edits on one screen don't
 * reach another screen's objects. They are then committed with applyFilter or applyFilters.
 * getFacetForRequest turns a facet list into query parameters, and getProductSearchCount sends
 * them with the stored query and publishes the count as a SearchEvent on the EventBus. setQuery
 * must run before counting, because the request reads querySearch, and clear resets all of this
 * state.
 */
package com.bratera.app.feature.search.dynamicfacet.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.common.features.eventbus.EventBus
import com.bratera.app.common.eventbus.event.SearchEvent
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.feature.search.dynamicfacet.domain.model.DynamicFacetItem
import com.bratera.app.feature.search.products.domain.SearchProductsRepository
import com.bratera.app.feature.search.products.domain.entity.ProductFilter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SharedDynamicFacetViewModel @Inject constructor(
    private val currentUserManager: CurrentUserManager,
    private val searchProductsRepository: SearchProductsRepository
) : NewBaseViewModel() {

    /**
     * Null means no filter has been applied since creation or clear, while an empty list means
     * filters were cleared; applyFilter relies on this difference to seed the first list.
     */
    private val _activeDynamicFacets = MutableStateFlow<MutableList<DynamicFacetItem>?>(null)
    val activeDynamicFacets = _activeDynamicFacets.asStateFlow()

    private var querySearch = ""
    private var dynamicFacetItemRouteParams: DynamicFacetItem? = null
    private var dynamicFacetItemsRouteParams: ArrayList<DynamicFacetItem>? = null

    // Copies the facet together with its nested item lists
    private fun dynamicFacetsDeepCopy(dynamicFacet: DynamicFacetItem): DynamicFacetItem {
        // Only the variants that hold lists get new lists of copied elements; the others use the
        // data class copy, which is shallow, and None is returned as the same object.
        return when (dynamicFacet) {
            is DynamicFacetItem.Switch -> dynamicFacet.copy()
            is DynamicFacetItem.MultiSelect -> dynamicFacet.copy(
                selectedItems = dynamicFacet.selectedItems.map { it.copy() }.toCollection(ArrayList())
            )
            is DynamicFacetItem.Rate -> dynamicFacet.copy()
            is DynamicFacetItem.Categories -> dynamicFacet.copy(
                selectedCategories = dynamicFacet.selectedCategories.map { it.copy() }.toCollection(ArrayList())
            )
            is DynamicFacetItem.Cities -> dynamicFacet.copy(
                selectedCities = dynamicFacet.selectedCities.map { it.copy() }.toCollection(ArrayList())
            )
            is DynamicFacetItem.Price -> dynamicFacet.copy()
            is DynamicFacetItem.SingleSelect -> dynamicFacet.copy(
                items = dynamicFacet.items.map { it.copy() }.toCollection(ArrayList())
            )
            is DynamicFacetItem.Sort -> dynamicFacet.copy()
            is DynamicFacetItem.None -> dynamicFacet
        }
    }

    /**
     * With deepCopy false the caller's object itself is stored, so later edits to it show through
     * dynamicFacetView.
     */
    fun setDynamicFacetView(dynamicFacetItem: DynamicFacetItem, deepCopy: Boolean = true) {
        dynamicFacetItemRouteParams = if (deepCopy) dynamicFacetsDeepCopy(dynamicFacetItem) else dynamicFacetItem
    }

    val dynamicFacetView get() = dynamicFacetItemRouteParams

    fun setDynamicFacetItems(
        dynamicFacetItems: ArrayList<DynamicFacetItem>
    ) {
        // The copy is taken before clearing, so passing in the list returned by dynamicFacetItems
        // still works; clearing first would empty the source.
        val copiedItems = dynamicFacetsDeepCopy(dynamicFacetItems)
        // The old list is emptied in place, so anyone still holding it from dynamicFacetItems sees
        // it become empty.
        dynamicFacetItemsRouteParams?.clear()
        dynamicFacetItemsRouteParams = copiedItems
    }

    val dynamicFacetItems get() = dynamicFacetItemsRouteParams

    /**
     * Each facet with a selection adds one "f.<key>" entry, and unselected facets add nothing. For
     * example, a MultiSelect with key "brand" and selected items keyed "a" and "b" gives "f.brand"
     * -> "a,b". Facets that share a key overwrite each other, so the later one in the list wins.
     */
    fun getFacetForRequest(dynamicFacets: ArrayList<DynamicFacetItem>): MutableMap<String, String> {
        val queries = mutableMapOf<String, String>()
        dynamicFacets.forEach { it ->
            when (it) {
                is DynamicFacetItem.Switch -> {
                    if (it.isCheck) queries["f.${it.key}"] = "true"
                    // userCityId is added whether or not isCheck is set; when there is no current
                    // user or city, the value sent is "0".
                    if (it.isSameCity) {
                        val userCityId = currentUserManager.getCurrentUser()?.city?.id ?: 0L
                        queries["userCityId"] = userCityId.toString()
                    }
                }
                is DynamicFacetItem.SingleSelect -> {
                    if (it.selectedItem != null) {
                        queries["f.${it.key}"] = it.selectedItem!!.id
                    }
                }
                is DynamicFacetItem.MultiSelect -> {
                    if (it.selectedItems.isNotEmpty()) {
                        queries["f.${it.key}"] = it.selectedItems.map { it.key }.joinToString(",")
                    }
                }
                is DynamicFacetItem.Price -> {
                    val values = arrayListOf(it.selectedMin, it.selectedMax)
                    // Sent when either bound is set, as "min,max" in that order.
                    if (it.selectedMin != null || it.selectedMax != null) {
                        queries["f.${it.key}"] = values.joinToString(",")
                    }
                }
                is DynamicFacetItem.Rate -> {
                    if (it.selectedRate != null) {
                        queries["f.${it.key}"] = it.selectedRate.toString()
                    }
                }
                is DynamicFacetItem.Categories -> {
                    if (it.selectedCategories.isNotEmpty()) {
                        val ids = it.selectedCategories.map { it.id }.joinToString(",")
                        queries["f.${it.key}"] = ids
                    }
                }
                is DynamicFacetItem.Cities -> {
                    if (it.selectedCities.isNotEmpty()) {
                        val ids = it.selectedCities.map { it.id }.joinToString(",")
                        queries["f.${it.key}"] = ids
                    }
                }
                is DynamicFacetItem.Sort -> {
                    // Sort writes to the plain "sort" parameter instead of an f. key.
                    if (it.selectedSort != null) {
                        queries["sort"] = it.selectedSort!!.id
                    }
                }
                else -> {}
            }
        }
        return queries
    }

    /**
     * The count comes back through the EventBus rather than a return value, and errors are dropped
     * by the empty onError.
     */
    fun getProductSearchCount(dynamicFacets: ArrayList<DynamicFacetItem>) {
        val param = ProductFilter().apply {
            query = querySearch
            filters.dynamicFacets = getFacetForRequest(dynamicFacets = dynamicFacets)
        }
        fetchData(
            call =  {
                searchProductsRepository.getProductSearchCount(param)
            }, onSuccess = {
                viewModelScope.launch {
                    EventBus.publish(SearchEvent(it))
                }
            }, onError = {})
    }

    fun setQuery(query: String) {
        querySearch = query
    }

    /**
     * Public list overload of the single-facet copy; it returns a new ArrayList and leaves the
     * input untouched.
     */
    fun dynamicFacetsDeepCopy(dynamicFacets: ArrayList<DynamicFacetItem>): ArrayList<DynamicFacetItem> {
        return dynamicFacets.map { dynamicFacet ->
            dynamicFacetsDeepCopy(dynamicFacet)
        }.toCollection(ArrayList())
    }

    /**
     * Unlike clearFilters, this sets the active facets back to null, so the next applyFilter
     * starts a fresh list.
     */
    fun clear() {
        _activeDynamicFacets.value = null
        dynamicFacetItemRouteParams = null
        dynamicFacetItemsRouteParams = null
        querySearch = ""
    }

    /**
     * True when f1 is the same variant as f2 and should give way to it. For most variants this
     * means the keys are equal. For Sort, f2 is checked only by class: an existing Sort matches
     * when its selection differs from its own first sort entry.
     */
    private fun shouldRemove(f1: DynamicFacetItem, f2: DynamicFacetItem): Boolean {
        return f1::class.java == f2::class.java && when(f1) {
            is DynamicFacetItem.Switch -> f1.key == (f2 as? DynamicFacetItem.Switch)?.key
            is DynamicFacetItem.MultiSelect -> f1.key == (f2 as? DynamicFacetItem.MultiSelect)?.key
            is DynamicFacetItem.Rate -> f1.key == (f2 as? DynamicFacetItem.Rate)?.key
            is DynamicFacetItem.Price -> f1.key == (f2 as? DynamicFacetItem.Price)?.key
            is DynamicFacetItem.Cities -> f1.key == (f2 as? DynamicFacetItem.Cities)?.key
            is DynamicFacetItem.Categories -> f1.key == (f2 as? DynamicFacetItem.Categories)?.key
            is DynamicFacetItem.SingleSelect -> f1.key == (f2 as? DynamicFacetItem.SingleSelect)?.key
            is DynamicFacetItem.Sort -> f1.selectedSort != null && f1.selectedSort!!.id != f1.sorts[0].id
            else -> false
        }
    }

    /**
     * Works on a copy so the StateFlow gets a new instance and emits. For example, applying Switch
     * "x" while Switch "x" is active removes it and adds nothing, which acts as a toggle. Applying
     * a Price with key "p" replaces the active Price "p".
     */
    fun applyFilter(dynamicFacet: DynamicFacetItem) {
        val isDynamicFacetSwitch = dynamicFacet is DynamicFacetItem.Switch

        // Create a new list to avoid mutating the existing one directly
        val newDynamicFacets = activeDynamicFacets.value?.toMutableList()?.apply {
            val removed = removeAll { shouldRemove(it, dynamicFacet) }

            // If not removed and is a switch or not a switch, add the new filter.
            if (!removed && isDynamicFacetSwitch || !isDynamicFacetSwitch) {
                add(dynamicFacet)
            }
        }

        // Update the state with the new list
        if (_activeDynamicFacets.value == null) _activeDynamicFacets.value = mutableListOf(dynamicFacet)
        else _activeDynamicFacets.value = newDynamicFacets
    }

    /**
     * Replaces the active list with only the facets that carry a selection, in input order;
     * unselected facets and None are dropped.
     */
    fun applyFilters(dynamicFacets: ArrayList<DynamicFacetItem>) {
        val newDynamicFacets: ArrayList<DynamicFacetItem> = dynamicFacets.mapNotNull {
            when (it) {
                is DynamicFacetItem.Switch -> {
                    if (it.isCheck) it else null
                }
                is DynamicFacetItem.MultiSelect -> {
                    if (it.selectedItems.isNotEmpty()) it else null
                }
                is DynamicFacetItem.Rate -> {
                    if (it.selectedRate != null) it else null
                }
                is DynamicFacetItem.Price -> {
                    if (it.selectedMin != null || it.selectedMax != null) it else null
                }
                is DynamicFacetItem.Cities -> {
                    if (it.selectedCities.isNotEmpty()) it else null
                }
                is DynamicFacetItem.Categories -> {
                    if (it.selectedCategories.isNotEmpty()) it else null
                }
                is DynamicFacetItem.SingleSelect -> {
                    if (it.selectedItem != null) it else null
                }
                is DynamicFacetItem.Sort -> {
                    if (it.selectedSort != null) it else null
                }

                else -> null
            }
        }.toCollection(ArrayList())

        // The previous list is emptied in place before it is replaced, so a holder of the old list
        // object sees it empty.
        if(_activeDynamicFacets.value != null) {
            _activeDynamicFacets.value?.let {
                it.clear()
            }
        }

        _activeDynamicFacets.value = newDynamicFacets
    }

    fun clearFilters() {
        // Leaves an empty, non-null list, which differs from the null state that clear sets.
        _activeDynamicFacets.value = arrayListOf()
    }

    /**
     * Uses the same matching as applyFilter; if nothing has been applied, the value stays null.
     */
    fun clearFilter(dynamicFacet: DynamicFacetItem) {
        _activeDynamicFacets.value = activeDynamicFacets.value?.toMutableList()?.apply {
            removeAll { shouldRemove(it, dynamicFacet) }
        }
    }
}
