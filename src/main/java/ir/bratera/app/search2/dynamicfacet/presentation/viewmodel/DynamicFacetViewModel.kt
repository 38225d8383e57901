/*
 * Tracks which dynamic search facets the user has set and turns them into parameter maps for
 * analytics events and for search requests, then asks the repository how many products match. A
 * working deep copy of the facet list is taken once by dynamicFacetDeepCopy and kept until
 * deepCopyReset runs. addAllActiveFacetItems rebuilds the active list from that copy, while
 * addActiveFacetItem updates it one item at a time. getSortTitleForEvent, getFacetForEvent and
 * getFacetForRequest read only the active list. getProductSearchCount builds a ProductFilter from
 * the request map and merges a loading state with the mapped repository result.
 */
package ir.bratera.app.search2.dynamicfacet.presentation.viewmodel

import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.common.features.old.UIDataWrapper
import com.bratera.app.currentuser.CurrentUserManager

import dagger.hilt.android.lifecycle.HiltViewModel

import ir.bratera.app.common.base.Resource
import ir.bratera.app.search2.dynamicfacet.domain.model.DynamicFacetItem
import ir.bratera.app.search2.products.domain.SearchProductsRepository
import ir.bratera.app.search2.products.domain.entity.ProductFilter

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

@HiltViewModel
class DynamicFacetViewModel @Inject constructor(
    private val currentUserManager: CurrentUserManager,
    private val searchProductsRepository: SearchProductsRepository
) : NewBaseViewModel() {

    /**
     * Facets currently applied, in insertion order; addActiveFacetItem appends without looking for
     * an entry with the same key, so the map builders below let a later entry with a repeated key
     * overwrite an earlier one.
     */
    private val activeFacetItems = arrayListOf<DynamicFacetItem>()
    /**
     * A var because dynamicFacetDeepCopy replaces the whole list; its rebuilt selection lists let
     * edits to it stay apart from the caller's list.
     */
    private var copyDynamicFacetItems = arrayListOf<DynamicFacetItem>()
    private val saveDynamicFacet = arrayListOf<DynamicFacetItem>()

    /**
     * Puts an underscore before every uppercase letter that follows a letter, then lowercases the
     * whole string; the first character never gets one. For example, "minPrice" becomes
     * "min_price" and "HTTPCode" becomes "h_t_t_p_code".
     */
    private fun camelToSnakeCase(name: String): String {
        return name.replace(Regex("(?<=[a-zA-Z])[A-Z]")) {
            "_${it.value}"
        }.lowercase()
    }

    /**
     * Removes every active entry of the same subtype with the same key; an argument of a different
     * subtype matches nothing, and None entries are always kept.
     */
    private fun removeActiveFacetItem(dynamicFacetItem: DynamicFacetItem) {
        activeFacetItems.removeAll { it: DynamicFacetItem ->
            when (it) {
                is DynamicFacetItem.Cities -> {
                    dynamicFacetItem is DynamicFacetItem.Cities && it.key == dynamicFacetItem.key
                }
                is DynamicFacetItem.Categories -> {
                    dynamicFacetItem is DynamicFacetItem.Categories && it.key == dynamicFacetItem.key
                }
                is DynamicFacetItem.MultiSelect -> {
                    dynamicFacetItem is DynamicFacetItem.MultiSelect && it.key == dynamicFacetItem.key
                }
                is DynamicFacetItem.SingleSelect -> {
                    dynamicFacetItem is DynamicFacetItem.SingleSelect && it.key == dynamicFacetItem.key
                }
                is DynamicFacetItem.Price -> {
                    dynamicFacetItem is DynamicFacetItem.Price && it.key == dynamicFacetItem.key
                }
                is DynamicFacetItem.Rate -> {
                    dynamicFacetItem is DynamicFacetItem.Rate && it.key == dynamicFacetItem.key
                }
                is DynamicFacetItem.Switch -> {
                    dynamicFacetItem is DynamicFacetItem.Switch && it.key == dynamicFacetItem.key
                }
                is DynamicFacetItem.Sort -> {
                    // A sort is removed only when a non-default (not the first) sort is selected
                    dynamicFacetItem is DynamicFacetItem.Sort && it.selectedSort != null &&
                        it.selectedSort?.id != it.sorts[0].id
                }
                else -> {
                    false
                }
            }
        }
    }

    /**
     * A checked Switch is appended and an unchecked one removes active Switches with its key;
     * every other subtype is appended as given.
     */
    fun addActiveFacetItem(dynamicFacetItem: DynamicFacetItem) {
        if (dynamicFacetItem is DynamicFacetItem.Switch) {
            if (dynamicFacetItem.isCheck)
                activeFacetItems.add(dynamicFacetItem)
            else
                removeActiveFacetItem(dynamicFacetItem)
        } else {
            activeFacetItems.add(dynamicFacetItem)
        }
    }

    /**
     * Clears first, so a remove call here only drops entries added earlier in this same pass under
     * the same key; an empty copy leaves the active list empty.
     */
    fun addAllActiveFacetItems() {
        resetActiveFacetItem()
        // The copy's order becomes the active order, which decides which Sort getSortTitleForEvent
        // returns and which repeated key wins in the maps.
        copyDynamicFacetItems.forEach { dynamicFacetItem ->
            when (dynamicFacetItem) {
                is DynamicFacetItem.Switch -> {
                    // Unchecked switches are simply skipped, with no remove call.
                    if (dynamicFacetItem.isCheck)
                        activeFacetItems.add(dynamicFacetItem)
                }
                is DynamicFacetItem.MultiSelect -> {
                    if (dynamicFacetItem.selectedItems.isNotEmpty())
                        activeFacetItems.add(dynamicFacetItem)
                    else
                        removeActiveFacetItem(dynamicFacetItem)
                }
                is DynamicFacetItem.Cities -> {
                    if (dynamicFacetItem.selectedCities.isNotEmpty())
                        activeFacetItems.add(dynamicFacetItem)
                    else
                        removeActiveFacetItem(dynamicFacetItem)
                }
                is DynamicFacetItem.Categories -> {
                    if (dynamicFacetItem.selectedCategories.isNotEmpty())
                        activeFacetItems.add(dynamicFacetItem)
                    else
                        removeActiveFacetItem(dynamicFacetItem)
                }
                is DynamicFacetItem.Rate -> {
                    if (dynamicFacetItem.selectedRate != null)
                        activeFacetItems.add(dynamicFacetItem)
                    else
                        removeActiveFacetItem(dynamicFacetItem)
                }
                is DynamicFacetItem.Price -> {
                    // A price range counts as set when either bound is chosen, even if the other
                    // is still null.
                    if (dynamicFacetItem.selectedMax != null || dynamicFacetItem.selectedMin != null)
                        activeFacetItems.add(dynamicFacetItem)
                    else
                        removeActiveFacetItem(dynamicFacetItem)
                }
                is DynamicFacetItem.SingleSelect -> {
                    if (dynamicFacetItem.selectedItem != null)
                        activeFacetItems.add(dynamicFacetItem)
                    else
                        removeActiveFacetItem(dynamicFacetItem)
                }
                is DynamicFacetItem.Sort -> {
                    if (dynamicFacetItem.selectedSort != null)
                        activeFacetItems.add(dynamicFacetItem)
                    else
                        removeActiveFacetItem(dynamicFacetItem)
                }
                DynamicFacetItem.None -> {}
            }
        }
    }

    fun resetActiveFacetItem() {
        activeFacetItems.clear()
    }

    /**
     * Must be called before dynamicFacetDeepCopy can take a new copy, since that method does
     * nothing while the copy is non-empty.
     */
    fun deepCopyReset() {
        copyDynamicFacetItems.clear()
    }

    fun saveDynamicFacetData(saveDynamicFacet: ArrayList<DynamicFacetItem>) {
        this.saveDynamicFacet.clear()
        this.saveDynamicFacet.addAll(saveDynamicFacet)
    }

    /**
     * A call while a copy exists is ignored, so edits made to the earlier copy survive. The
     * selection lists of Cities, Categories and MultiSelect, and the items list of SingleSelect,
     * are rebuilt with copied elements; Rate, Price, Switch and Sort get copy() with no arguments.
     */
    fun dynamicFacetDeepCopy(dynamicFacetItems: ArrayList<DynamicFacetItem>) {
        if (copyDynamicFacetItems.isEmpty())
            copyDynamicFacetItems = dynamicFacetItems.mapTo(arrayListOf()) { dynamicFacetItem ->
                when (dynamicFacetItem) {
                    is DynamicFacetItem.None -> DynamicFacetItem.None
                    is DynamicFacetItem.Rate -> dynamicFacetItem.copy()
                    is DynamicFacetItem.Cities -> dynamicFacetItem.copy(
                        selectedCities = dynamicFacetItem.selectedCities.mapTo(
                            arrayListOf()
                        ) {
                            it.copy()
                        }
                    )
                    is DynamicFacetItem.Categories -> dynamicFacetItem.copy(
                        selectedCategories = dynamicFacetItem.selectedCategories.mapTo(
                            arrayListOf()
                        ) {
                            it.copy()
                        }
                    )
                    is DynamicFacetItem.Price -> dynamicFacetItem.copy()
                    is DynamicFacetItem.MultiSelect -> dynamicFacetItem.copy(
                        selectedItems = dynamicFacetItem.selectedItems.mapTo(arrayListOf()) {
                            it.copy()
                        }
                    )
                    is DynamicFacetItem.Switch -> dynamicFacetItem.copy()
                    is DynamicFacetItem.SingleSelect -> dynamicFacetItem.copy(
                        items = dynamicFacetItem.items.mapTo(arrayListOf()) {
                            it.copy()
                        }
                    )
                    is DynamicFacetItem.Sort -> dynamicFacetItem.copy()
                }
            }
    }

    /**
     * Returns the title of the first active Sort, falling back to its first option when nothing is
     * selected, or null when no Sort is active.
     */
    fun getSortTitleForEvent(): String? {
        activeFacetItems.forEach {
            if (it is DynamicFacetItem.Sort)
                return (it.selectedSort?.title ?: it.sorts[0].title)
        }
        return null
    }

    /**
     * Keys are facet keys in snake case. Value types differ: only the first category id, a list of
     * city ids, a list of MultiSelect item keys, a single id, a rate, a two-element price list or
     * a boolean. Sort entries are left out.
     */
    fun getFacetForEvent(): MutableMap<String, Any> {
        val filterMap = mutableMapOf<String, Any>()
        activeFacetItems.forEach {
            when (it) {
                is DynamicFacetItem.Categories -> {
                    if (it.selectedCategories.isNotEmpty())
                        filterMap[camelToSnakeCase(it.key)] =
                            it.selectedCategories[0].id
                }
                is DynamicFacetItem.Cities -> {
                    if (it.selectedCities.isNotEmpty()) {
                        filterMap[camelToSnakeCase(it.key)] =
                            it.selectedCities.map { selectedCity -> selectedCity.id }
                    }
                }
                is DynamicFacetItem.MultiSelect -> {
                    if (it.selectedItems.isNotEmpty()) {
                        filterMap[camelToSnakeCase(it.key)] =
                            it.selectedItems.map { item -> item.key }
                    }
                }
                is DynamicFacetItem.SingleSelect -> {
                    if (it.selectedItem != null)
                        filterMap[camelToSnakeCase(it.key)] = it.selectedItem!!.id
                }
                is DynamicFacetItem.Price -> {
                    // return@forEach skips only this item and goes on with the next.
                    if (it.selectedMin == null && it.selectedMax == null) return@forEach
                    // An unset bound falls back to the facet's own limit: with selectedMin 100,
                    // selectedMax null and max 500 the value is [100, 500].
                    filterMap[camelToSnakeCase(it.key)] = arrayListOf(
                        it.selectedMin ?: it.min, it.selectedMax ?: it.max
                    )
                }
                is DynamicFacetItem.Rate -> {
                    if (it.selectedRate != null)
                        filterMap[camelToSnakeCase(it.key)] = it.selectedRate!!
                }
                is DynamicFacetItem.Switch -> {
                    // Written whether the switch is on or off; entries added through the two add
                    // methods are only ever checked.
                    filterMap[camelToSnakeCase(it.key)] = it.isCheck
                }
                else -> {}
            }
        }
        return filterMap
    }

    /**
     * Keys are "f." plus the raw key, not snake case, and multi-value selections are joined with
     * commas, so two cities with ids 3 and 7 give "3,7". The selected sort goes under the fixed
     * key "sort".
     */
    fun getFacetForRequest(): MutableMap<String, String> {
        val filterMap = mutableMapOf<String, String>()
        activeFacetItems.forEach {
            when (it) {
                is DynamicFacetItem.Categories -> {
                    if (it.selectedCategories.isNotEmpty())
                        filterMap["f.${it.key}"] =
                            it.selectedCategories.joinToString(
                                separator = ",",
                                transform = { selectedCat -> selectedCat.id.toString() })
                }
                is DynamicFacetItem.Cities -> {
                    if (it.selectedCities.isNotEmpty()) {
                        filterMap["f.${it.key}"] = it.selectedCities.joinToString(
                            separator = ",",
                            transform = { selectedCity -> selectedCity.id.toString() })
                    }
                }
                is DynamicFacetItem.MultiSelect -> {
                    if (it.selectedItems.isNotEmpty()) {
                        filterMap["f.${it.key}"] = it.selectedItems.joinToString(
                            separator = ",",
                            transform = { item -> item.key })
                    }
                }
                is DynamicFacetItem.SingleSelect -> {
                    if (it.selectedItem != null)
                        filterMap["f.${it.key}"] = it.selectedItem!!.id.toString()
                }
                is DynamicFacetItem.Sort -> {
                    if (it.selectedSort != null)
                        filterMap["sort"] = it.selectedSort!!.id.toString()
                }
                is DynamicFacetItem.Price -> {
                    if (it.selectedMin == null && it.selectedMax == null) return@forEach
                    // Both bounds are joined in min, max order: selectedMin 100 and selectedMax
                    // 500 give "100,500".
                    filterMap["f.${it.key}"] =
                        arrayListOf(it.selectedMin, it.selectedMax).joinToString(separator = ",")
                }
                is DynamicFacetItem.Rate -> {
                    if (it.selectedRate != null)
                        filterMap["f.${it.key}"] = it.selectedRate.toString()
                }
                is DynamicFacetItem.Switch -> {
                    filterMap["f.${it.key}"] = it.isCheck.toString()
                    // A same-city switch also sends the current user's city id, or 0 when there is
                    // no user or city.
                    if (it.isSameCity) {
                        filterMap["userCityId"] =
                            (currentUserManager.getCurrentUser()?.city?.id ?: 0).toString()
                    }
                }
                else -> {}
            }
        }
        return filterMap
    }

    /**
     * Builds a new filter from the active facets at call time; a failure becomes an error with an
     * empty message and no data, and any failure details are dropped.
     */
    suspend fun getProductSearchCount(query: String): Flow<Resource<Int>> {
        val productFilter = ProductFilter()
        productFilter.query = query
        // The map is read once here, so facet changes made after this call do not affect the count
        // being fetched.
        productFilter.filters.dynamicFacets = getFacetForRequest()
        return merge(
            flowOf(Resource.loading(null)),
            fetchData {
                searchProductsRepository.getProductSearchCount(productFilter)
            }.map {
                when (it) {
                    is UIDataWrapper.Failure -> Resource.error(null, "")
                    is UIDataWrapper.Success -> Resource.success(it.data)
                }
            }
        )
    }
}
