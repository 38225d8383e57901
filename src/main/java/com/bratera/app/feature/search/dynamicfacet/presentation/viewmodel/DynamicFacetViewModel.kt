/*
 * Keeps the product-search filter facets a user is editing and turns the chosen ones into request
 * parameters and event data. dynamicFacetDeepCopy takes a snapshot of incoming facets into
 * copyDynamicFacetItems, but only while that list is empty. deepCopyReset empties it.
 * addAllActiveFacetItems rebuilds activeFacetItems from that snapshot, and addActiveFacetItem
 * changes it one item at a time. getFacetForRequest, getFacetForEvent and getSortTitleForEvent
 * read only activeFacetItems. getProductSearchCount sends a request built from that map and
 * publishes the result as a SearchEvent on EventBus, where callbacks registered through
 * subscribeEventBus receive it.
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
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

/**
 * Hilt supplies the current user manager, which is read only for the same-city parameter, and the
 * repository used for the count request.
 */
@HiltViewModel
internal class DynamicFacetViewModel @Inject constructor(
    private val currentUserManager: CurrentUserManager,
    private val searchProductsRepository: SearchProductsRepository
) : NewBaseViewModel() {
    /**
     * Working snapshot of the facets that addAllActiveFacetItems reads. dynamicFacetDeepCopy fills
     * it only while it is empty, and deepCopyReset empties it. It is a var because
     * dynamicFacetDeepCopy replaces the whole list in one assignment.
     */
    var copyDynamicFacetItems = arrayListOf<DynamicFacetItem>()
    /**
     * Source for every request and event map. Entries with the same type and key can appear more
     * than once. In the maps a later entry overwrites an earlier one, because both are put under
     * the same key.
     */
    private val activeFacetItems = arrayListOf<DynamicFacetItem>()
    /**
     * Replaced as a whole by saveDynamicFacetData; nothing in this class reads it.
     */
    val saveDynamicFacet = arrayListOf<DynamicFacetItem>()

    /**
     * Removes every active entry that shouldRemove matches, so all duplicates for one key go
     * together.
     */
    private fun removeActiveFacetItem(dynamicFacetItem: DynamicFacetItem) {
        // Matches are gathered first and removed after the loop, because removing from an
        // ArrayList while forEach iterates it throws ConcurrentModificationException.
        val itemsToRemove = arrayListOf<DynamicFacetItem>()
        activeFacetItems.forEach { item ->
            if (shouldRemove(item, dynamicFacetItem)) {
                itemsToRemove.add(item)
            }
        }
        activeFacetItems.removeAll(itemsToRemove.toSet())
    }

    private fun shouldRemove(
        item: DynamicFacetItem,
        dynamicFacetItem: DynamicFacetItem
    ): Boolean {
        // For every non-sort type, an entry matches only when the argument is the same subtype
        // with an equal key. A Switch and a MultiSelect that share the key "brand" never match
        // each other. None and any other type never match.
        return when (item) {
            is DynamicFacetItem.Switch -> {
                dynamicFacetItem is DynamicFacetItem.Switch && item.key == dynamicFacetItem.key
            }

            is DynamicFacetItem.MultiSelect -> {
                dynamicFacetItem is DynamicFacetItem.MultiSelect && item.key == dynamicFacetItem.key
            }

            is DynamicFacetItem.Rate -> {
                dynamicFacetItem is DynamicFacetItem.Rate && item.key == dynamicFacetItem.key
            }

            is DynamicFacetItem.Price -> {
                dynamicFacetItem is DynamicFacetItem.Price && item.key == dynamicFacetItem.key
            }

            is DynamicFacetItem.Cities -> {
                dynamicFacetItem is DynamicFacetItem.Cities && item.key == dynamicFacetItem.key
            }

            is DynamicFacetItem.Categories -> {
                dynamicFacetItem is DynamicFacetItem.Categories && item.key == dynamicFacetItem.key
            }

            is DynamicFacetItem.SingleSelect -> {
                dynamicFacetItem is DynamicFacetItem.SingleSelect && item.key == dynamicFacetItem.key
            }

            is DynamicFacetItem.Sort -> {
                // A sort is only removed when its selection differs from the first (default) sort
                if (dynamicFacetItem is DynamicFacetItem.Sort && item.selectedSort != null) {
                    // The decision rests on the stored entry's own fields, not on the argument's.
                    // sorts must be non-empty here, or indexing 0 throws. Example: sorts with ids
                    // [a, b] and selectedSort b gives true; selectedSort a gives false.
                    item.selectedSort!!.id != item.sorts[0].id
                } else false
            }

            else -> false
        }
    }

    /**
     * Only a Switch can be removed through this method: an unchecked one removes every active
     * Switch with its key. Every other type is appended without looking for an existing entry, so
     * calling this twice with the same Price adds it twice.
     */
    fun addActiveFacetItem(dynamicFacetItem: DynamicFacetItem) {
        if (dynamicFacetItem is DynamicFacetItem.Switch) {
            if (dynamicFacetItem.isCheck) {
                activeFacetItems.add(dynamicFacetItem)
            } else {
                removeActiveFacetItem(dynamicFacetItem)
            }
        } else {
            activeFacetItems.add(dynamicFacetItem)
        }
    }

    /**
     * Rebuilds activeFacetItems from copyDynamicFacetItems, so dynamicFacetDeepCopy must have run
     * first or the result is empty.
     */
    fun addAllActiveFacetItems() {
        // Clearing first discards anything added earlier through addActiveFacetItem.
        resetActiveFacetItem()
        copyDynamicFacetItems.forEach { item ->
            when (item) {
                is DynamicFacetItem.Switch -> {
                    // An unchecked Switch is skipped; the list was just cleared, so there is
                    // nothing of it to remove.
                    if (item.isCheck) {
                        activeFacetItems.add(item)
                    }
                }

                is DynamicFacetItem.MultiSelect -> {
                    if (item.selectedItems.isNotEmpty()) {
                        activeFacetItems.add(item)
                    } else {
                        // The list was cleared at the start, so this removal only drops entries
                        // added earlier in this same loop with the same type and key. Example: a
                        // second MultiSelect "color" with no selection removes a first "color"
                        // that had selections.
                        removeActiveFacetItem(item)
                    }
                }

                is DynamicFacetItem.Cities -> {
                    if (item.selectedCities.isNotEmpty()) {
                        activeFacetItems.add(item)
                    } else {
                        removeActiveFacetItem(item)
                    }
                }

                is DynamicFacetItem.Categories -> {
                    if (item.selectedCategories.isNotEmpty()) {
                        activeFacetItems.add(item)
                    } else {
                        removeActiveFacetItem(item)
                    }
                }

                is DynamicFacetItem.Rate -> {
                    if (item.selectedRate != null) {
                        activeFacetItems.add(item)
                    } else {
                        removeActiveFacetItem(item)
                    }
                }

                is DynamicFacetItem.Price -> {
                    // Either bound alone is enough: selectedMin 100 with selectedMax null still
                    // makes the price active.
                    if (item.selectedMax != null || item.selectedMin != null) {
                        activeFacetItems.add(item)
                    } else {
                        removeActiveFacetItem(item)
                    }
                }

                is DynamicFacetItem.SingleSelect -> {
                    if (item.selectedItem != null) {
                        activeFacetItems.add(item)
                    } else {
                        removeActiveFacetItem(item)
                    }
                }

                is DynamicFacetItem.Sort -> {
                    // Any selection makes the Sort active here, including the first sort.
                    if (item.selectedSort != null) {
                        activeFacetItems.add(item)
                    } else {
                        removeActiveFacetItem(item)
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Must be called before dynamicFacetDeepCopy can take a new snapshot, since that method does
     * nothing while the copy is non-empty.
     */
    fun deepCopyReset() {
        copyDynamicFacetItems.clear()
    }

    /**
     * Creates a new object for each facet, and for each element of the selected lists and of the
     * SingleSelect items. Other fields are passed on as they are. The when is used as an
     * expression and has no else branch, so adding a DynamicFacetItem subtype requires a new
     * branch here before it compiles.
     */
    fun dynamicFacetDeepCopy(dynamicFacetItems: ArrayList<DynamicFacetItem>) {
        // A non-empty copy is left untouched, so a second call with different facets has no effect
        // until deepCopyReset runs.
        if (copyDynamicFacetItems.isEmpty()) {
            val itemsCopy = arrayListOf<DynamicFacetItem>()
            dynamicFacetItems.forEach { item ->
                itemsCopy.add(
                    when (item) {
                        is DynamicFacetItem.MultiSelect -> {
                            DynamicFacetItem.MultiSelect(
                                title = item.title,
                                key = item.key,
                                items = item.items,
                                selectedItems = arrayListOf<DynamicFacetItem.MultiSelect.Item>().apply {
                                    item.selectedItems.forEach { selected ->
                                        this.add(
                                            DynamicFacetItem.MultiSelect.Item(
                                                key = selected.key,
                                                title = selected.title,
                                                count = selected.count,
                                                isCheck = selected.isCheck
                                            )
                                        )
                                    }
                                },
                                showDivider = item.showDivider
                            )
                        }

                        is DynamicFacetItem.Switch -> {
                            DynamicFacetItem.Switch(
                                isSameCity = item.isSameCity,
                                userHasCity = item.userHasCity,
                                title = item.title,
                                key = item.key,
                                isCheck = item.isCheck,
                                showDivider = item.showDivider
                            )
                        }

                        is DynamicFacetItem.Price -> {
                            DynamicFacetItem.Price(
                                title = item.title,
                                key = item.key,
                                min = item.min,
                                max = item.max,
                                selectedMax = item.selectedMax,
                                selectedMin = item.selectedMin,
                                steps = item.steps,
                                showDivider = item.showDivider
                            )
                        }

                        is DynamicFacetItem.Cities -> {
                            DynamicFacetItem.Cities(
                                title = item.title,
                                key = item.key,
                                cities = item.cities,
                                selectedCities = arrayListOf<DynamicFacetItem.Cities.City>().apply {
                                    item.selectedCities.forEach { city ->
                                        add(
                                            DynamicFacetItem.Cities.City(
                                                id = city.id,
                                                title = city.title,
                                                count = city.count,
                                                isSelected = city.isSelected,
                                                parentId = city.parentId,
                                                children = city.children
                                            )
                                        )
                                    }
                                },
                                showDivider = item.showDivider
                            )
                        }

                        is DynamicFacetItem.Categories -> {
                            DynamicFacetItem.Categories(
                                title = item.title,
                                key = item.key,
                                categories = item.categories,
                                selectedCategories = arrayListOf<DynamicFacetItem.Categories.Category>()
                                    .apply {
                                        item.selectedCategories.forEach { category ->
                                            add(
                                                DynamicFacetItem.Categories.Category(
                                                    id = category.id,
                                                    title = category.title,
                                                    count = category.count,
                                                    isSelected = category.isSelected,
                                                    parentId = category.parentId,
                                                    slug = category.slug,
                                                    children = category.children
                                                )
                                            )
                                        }
                                    },
                                showDivider = item.showDivider
                            )
                        }

                        is DynamicFacetItem.Rate -> {
                            DynamicFacetItem.Rate(
                                title = item.title,
                                key = item.key,
                                selectedRate = item.selectedRate,
                                showDivider = item.showDivider
                            )
                        }

                        is DynamicFacetItem.SingleSelect -> {
                            DynamicFacetItem.SingleSelect(
                                title = item.title,
                                key = item.key,
                                items = arrayListOf<DynamicFacetItem.SingleSelect.Item>().apply {
                                    item.items.forEach { selectItem ->
                                        this.add(
                                            DynamicFacetItem.SingleSelect.Item(
                                                id = selectItem.id,
                                                title = selectItem.title,
                                                isCheck = selectItem.isCheck
                                            )
                                        )
                                    }
                                },
                                selectedItem = item.selectedItem,
                                showDivider = item.showDivider
                            )
                        }

                        is DynamicFacetItem.Sort -> {
                            DynamicFacetItem.Sort(
                                sorts = item.sorts,
                                selectedSort = item.selectedSort,
                                showDivider = item.showDivider
                            )
                        }

                        is DynamicFacetItem.None -> DynamicFacetItem.None
                    }
                )
            }
            // The copy is built in itemsCopy and assigned at the end, so the field goes from empty to
            // complete in one step.
            copyDynamicFacetItems = itemsCopy
        }
    }

    private fun camelToSnakeCase(key: String): String {
        // Matches an uppercase letter that follows a letter. A leading capital, or one after a
        // digit or underscore, gets no underscore.
        val regex = "(?<=[a-zA-Z])[A-Z]".toRegex()
        // Example: "isSameCity" becomes "is_same_city", "Price" becomes "price" and "URL" becomes
        // "u_r_l". The final lowercase handles letters the regex did not match.
        return key.replace(regex) { matchResult ->
            "_${matchResult.value.lowercase()}"
        }.lowercase()
    }

    /**
     * Builds the event map with snake_case keys and typed values: Booleans, lists, numbers and
     * ids. Sort entries are left out here and reported by getSortTitleForEvent instead.
     */
    fun getFacetForEvent(): Map<String, Any> {
        return buildMap {
            activeFacetItems.forEach { item ->
                when (item) {
                    is DynamicFacetItem.Switch -> {
                        // The value is isCheck itself, which was true for any switch at the moment
                        // addActiveFacetItem or addAllActiveFacetItems added it.
                        put(camelToSnakeCase(item.key), item.isCheck)
                    }

                    is DynamicFacetItem.MultiSelect -> {
                        if (item.selectedItems.isNotEmpty()) {
                            put(
                                camelToSnakeCase(item.key),
                                item.selectedItems.map { it.key }
                            )
                        }
                    }

                    is DynamicFacetItem.Price -> {
                        if (item.selectedMin != null || item.selectedMax != null) {
                            put(
                                camelToSnakeCase(item.key),
                                arrayListOf(
                                    item.selectedMin ?: item.min,
                                    item.selectedMax ?: item.max
                                )
                            )
                        }
                    }

                    is DynamicFacetItem.Rate -> {
                        item.selectedRate?.let { put(camelToSnakeCase(item.key), it) }
                    }

                    is DynamicFacetItem.Categories -> {
                        if (item.selectedCategories.isNotEmpty()) {
                            // Only the first selected category's id is reported, whereas
                            // getFacetForRequest sends all of them.
                            put(camelToSnakeCase(item.key), item.selectedCategories[0].id)
                        }
                    }

                    is DynamicFacetItem.Cities -> {
                        if (item.selectedCities.isNotEmpty()) {
                            put(
                                camelToSnakeCase(item.key),
                                item.selectedCities.map { it.id }
                            )
                        }
                    }

                    is DynamicFacetItem.SingleSelect -> {
                        item.selectedItem?.let { put(camelToSnakeCase(item.key), it.id) }
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Looks only at the first Sort in activeFacetItems and returns null when no Sort is active.
     */
    fun getSortTitleForEvent(): String? {
        activeFacetItems.forEach { item ->
            if (item is DynamicFacetItem.Sort) {
                // Falls back to the first sort's title when nothing is selected or the selected
                // sort has a null title, so sorts must be non-empty. The return leaves the whole
                // function because forEach is inline.
                return item.selectedSort?.let { it.title ?: item.sorts[0].title } ?: item.sorts[0].title
            }
        }
        return null
    }

    /**
     * Builds the query map for search requests. Each facet goes under "f." plus its raw key,
     * without snake_case conversion. Multi-value facets are joined with commas, and the sort goes
     * under "sort". Example: Cities with key "city" and ids 3 and 7 gives "f.city" → "3,7".
     */
    fun getFacetForRequest(): Map<String, String> {
        return buildMap {
            activeFacetItems.forEach { item ->
                when (item) {
                    is DynamicFacetItem.Switch -> {
                        put("f.${item.key}", item.isCheck.toString())
                        // A same-city switch also sends the user's city id, or "0" when there is
                        // no current user or that user has no city.
                        if (item.isSameCity) {
                            put(
                                "userCityId",
                                (currentUserManager.getCurrentUser()?.city?.id ?: 0)
                                    .toString()
                            )
                        }
                    }

                    is DynamicFacetItem.MultiSelect -> {
                        if (item.selectedItems.isNotEmpty()) {
                            put(
                                "f.${item.key}",
                                item.selectedItems.joinToString(",") { it.key }
                            )
                        }
                    }

                    is DynamicFacetItem.Price -> {
                        if (item.selectedMin != null || item.selectedMax != null) {
                            put(
                                "f.${item.key}",
                                arrayListOf(item.selectedMin, item.selectedMax)
                                    .joinToString(",")
                            )
                        }
                    }

                    is DynamicFacetItem.Rate -> {
                        item.selectedRate?.let { put("f.${item.key}", item.selectedRate.toString()) }
                    }

                    is DynamicFacetItem.Categories -> {
                        if (item.selectedCategories.isNotEmpty()) {
                            put(
                                "f.${item.key}",
                                item.selectedCategories.joinToString(",") { it.id.toString() }
                            )
                        }
                    }

                    is DynamicFacetItem.Cities -> {
                        if (item.selectedCities.isNotEmpty()) {
                            put(
                                "f.${item.key}",
                                item.selectedCities.joinToString(",") { it.id.toString() }
                            )
                        }
                    }

                    is DynamicFacetItem.SingleSelect -> {
                        item.selectedItem?.let { put("f.${item.key}", it.id) }
                    }

                    is DynamicFacetItem.Sort -> {
                        // The sort key has no "f." prefix; when nothing is selected, no sort is
                        // sent.
                        item.selectedSort?.let { put("sort", it.id) }
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Each call starts one more collector on viewModelScope, so calling it twice delivers every
     * SearchEvent to both callbacks. Collectors stop when that scope is cancelled.
     */
    fun subscribeEventBus(onSubscribe: (SearchEvent) -> Unit) {
        viewModelScope.launch {
            // collectLatest cancels a callback that is still running when the next event arrives.
            EventBus.events.filterIsInstance<SearchEvent>().collectLatest {
                // Throws CancellationException when the job is cancelled, so onSubscribe is not
                // started after cancellation.
                coroutineContext.ensureActive()
                onSubscribe(it)
            }
        }
    }

    fun saveDynamicFacetData(saveDynamicFacet: ArrayList<DynamicFacetItem>) {
        // The field is cleared before copying, so passing the field itself as the argument leaves
        // it empty.
        this.saveDynamicFacet.clear()
        this.saveDynamicFacet.addAll(saveDynamicFacet)
    }

    fun resetActiveFacetItem() {
        activeFacetItems.clear()
    }

    /**
     * Sends the query and the current active facets to the count endpoint. The count reaches
     * callers only as a SearchEvent on EventBus, through the subscribeEventBus collectors.
     */
    suspend fun getProductSearchCount(query: String) {
        val filter = ProductFilter().apply {
            this.query = query
            // The facet map is built at this moment, so items activated later do not change this
            // request.
            filters.dynamicFacets = getFacetForRequest()
        }
        fetchData(
            call = { searchProductsRepository.getProductSearchCount(filter) },
            onSuccess = {
                viewModelScope.launch {
                    EventBus.publish(
                        SearchEvent(it)
                    )
                }
            },
            onError = {}
        )

    }

}
