/*
 * Holds the state of a city picker bottom sheet built from a two-level list of provinces and their
 * cities, and publishes every change as a CitiesBottomSheetUiState through a StateFlow. Private
 * fields hold the full list, the rows now shown, the open province and a city-to-province map used
 * only while searching. Each handler updates these fields and then rebuilds the view items from
 * them. initialState has to run first, because until then allCities is empty and every lookup
 * finds nothing. Handlers that change the list or the selection emit loading() before the final
 * state, and they derive that final state from the state read on entry.
 */
package com.bratera.app.feature.search.image.bottomsheet.city.viewmodelslice

import com.bratera.app.feature.search.image.viewmodel.state.ImageSearchState.SearchData.DynamicFacet.Type.Cities
import com.bratera.app.feature.search.image.viewmodel.state.ImageSearchState.SearchData.DynamicFacet.Type.Cities.City
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class CitiesBottomSheetViewModelSliceImpl : CitiesBottomSheetViewModelSlice {

    /**
     * Top-level entries as given to initialState; an entry with non-empty children acts as a
     * province.
     */
    private var allCities: List<Cities.City> = emptyList()
    /**
     * Rows now rendered: the top level, one province's children, or search results.
     */
    private var displayItems: List<Cities.City> = emptyList()
    /**
     * Province whose cities are shown; null at the top level and during any search.
     */
    private var selectedProvince: City? = null
    /**
     * Maps a nested city id to its parent province; filled only by a non-blank search and emptied
     * by every other view change.
     */
    private var provinceMap: Map<Int, City> = emptyMap()

    private val _uiState = MutableStateFlow(CitiesBottomSheetUiState())
    override val citiesBottomSheetState: StateFlow<CitiesBottomSheetUiState> = _uiState

    /**
     * Pure position-preserving builder: marks selection by id and attaches search context.
     */
    private fun buildItemsWithSelection(
        displayItems: List<Cities.City>,
        selectedCities: List<City>,
        selectedProvince: City?,
        searchText: String,
        provinceMap: Map<Int, City>
    ): List<CityTypeView> {
        // A hash set keeps each row's selection check constant-time.
        val selectedIds = selectedCities.map { it.id }.toHashSet()
        val source = displayItems
        val out = ArrayList<CityTypeView>(source.size)
        for (city in source) {
            // isSelected is always recomputed from ids, so any stale flag carried in the source
            // list is overwritten.
            val cityWithSelection = city.copy(isSelected = selectedIds.contains(city.id))

            // Branch order matters: search wins over everything, inside a province every row is a
            // plain City, and only at the top level does an entry with children become a Province.
            // For example, a top-level entry with three children becomes Province with blank
            // search text and Search during a search.
            val view = when {
                searchText.isNotBlank() -> {
                    // Top-level entries are never keys of the map, so their parent is null.
                    val parentProvince = provinceMap[city.id]
                    CityTypeView.Search(cityWithSelection, parentProvince)
                }

                selectedProvince != null -> CityTypeView.City(cityWithSelection)
                city.children.isNullOrEmpty() -> CityTypeView.City(cityWithSelection)
                else -> CityTypeView.Province(cityWithSelection)
            }
            out.add(view)
        }
        return out
    }

    /**
     * Builds province map for cities nested within provinces - only for search results
     */
    private fun buildProvinceMap(allCities: List<Cities.City>): Map<Int, City> {
        // Only one level of nesting is mapped; if one city id sits under two provinces, toMap
        // keeps the later pair.
        return allCities
            .asSequence()
            .filter { it.children?.isNotEmpty() == true }
            .flatMap { province ->
                province.children!!.asSequence().map { city -> city.id to province }
            }
            .toMap()
    }

    /**
     * Returns null at the top level, during a search, or when the province has zero or one child.
     * With children 4 and 5 and selection [4], isAllSelected is false; after 5 is added it becomes
     * true.
     */
    private fun buildSelectAllOption(
        selectedProvince: City?,
        selectedCities: List<City>,
        searchText: String
    ): SelectAllOption? {
        if (selectedProvince == null || searchText.isNotBlank()) return null
        val children = selectedProvince.children ?: return null
        if (children.size <= 1) return null

        val selectedIds = selectedCities.map { it.id }.toSet()
        val isAllSelected = children.all { selectedIds.contains(it.id) }

        return SelectAllOption(
            provinceTitle = selectedProvince.title,
            isAllSelected = isAllSelected
        )
    }

    /**
     * Depth-first search at any depth, checking a parent before its children; it returns the first
     * match in list order.
     */
    private fun findCityById(cities: List<Cities.City>, cityId: Int): Cities.City? {
        for (city in cities) {
            if (city.id == cityId) return city
            city.children?.let {
                findCityById(it, cityId)?.let { nested -> return nested }
            }
        }
        return null
    }

    /**
     * Resets to the top-level view with no search, taking the initial selection from
     * cities.selectedCities.
     */
    override fun initialState(cities: Cities) {
        allCities = cities.cities
        displayItems = allCities
        provinceMap = emptyMap()
        val items = buildItemsWithSelection(displayItems, cities.selectedCities, null, "", provinceMap)
        selectedProvince = null

        _uiState.value = _uiState.value.initialState(cities.selectedCities, items)
    }

    /**
     * Returns without emitting anything if the id is unknown or belongs to an entry with children.
     */
    override fun onCityCheckedChange(cityId: Int) {
        val currentState = _uiState.value
        val target = findCityById(allCities, cityId) ?: return

        if (!target.children.isNullOrEmpty()) return // provinces themselves can't be checked

        _uiState.value = currentState.loading()

        // Toggles by id: with selection [7, 9], toggling 9 gives [7], and toggling 3 gives [7, 9,
        // 3], because new cities are appended at the end.
        val newSelected = if (currentState.selectedCities.any { it.id == cityId }) {
            currentState.selectedCities.filterNot { it.id == cityId }
        } else {
            currentState.selectedCities + target
        }

        // Rebuilds against the current displayItems, so the open province or the search results
        // stay in view.
        val items = buildItemsWithSelection(displayItems, newSelected, selectedProvince, currentState.searchText, provinceMap)
        val selectAll = buildSelectAllOption(selectedProvince, newSelected, currentState.searchText)
        _uiState.value = currentState.updateSelectedCities(newSelected, items, selectAll)
    }

    override fun onProvinceBackClicked() {
        val currentState = _uiState.value
        _uiState.value = currentState.loading()
        selectedProvince = null
        displayItems = allCities
        provinceMap = emptyMap()
        // Rows are built with blank search text, so top-level entries with children show as
        // provinces again.
        val items = buildItemsWithSelection(displayItems, currentState.selectedCities, selectedProvince, "", provinceMap)
        _uiState.value = currentState.showAllProvinces(items)
    }

    override fun onProvinceSelected(province: City) {
        val currentState = _uiState.value
        _uiState.value = currentState.loading()
        selectedProvince = province
        // A province with null children opens as an empty list.
        val children = province.children ?: emptyList()
        displayItems = children
        provinceMap = emptyMap()
        val items = buildItemsWithSelection(displayItems, currentState.selectedCities, selectedProvince, "", provinceMap)
        val selectAll = buildSelectAllOption(province, currentState.selectedCities, "")
        _uiState.value = currentState.showProvinceCities(items, selectAll)
    }

    override fun onSearchTextChanged(searchText: String) {
        val currentState = _uiState.value
        _uiState.value = currentState.loading()

        // Blank text leaves any open province and returns to the full top-level list.
        if (searchText.isBlank()) {
            displayItems = allCities
            provinceMap = emptyMap()
            selectedProvince = null
            val items =
                buildItemsWithSelection(displayItems, currentState.selectedCities, selectedProvince, searchText, provinceMap)
            _uiState.value = currentState.updateSearchResults("", items)
        } else {
            displayItems = searchCities(allCities, searchText)
            // The map is rebuilt from all of allCities on every non-blank change.
            provinceMap = buildProvinceMap(allCities)
            selectedProvince = null
            val items = buildItemsWithSelection(
                displayItems,
                currentState.selectedCities,
                selectedProvince,
                searchText,
                provinceMap
            )
            _uiState.value = currentState.updateSearchResults(searchText, items)
        }
    }

    /**
     * Toggles the whole province. If any child is unselected, the missing children are added;
     * otherwise all of its children are removed. With children 4, 5 and 6 and selection [4], the
     * result is [4, 5, 6], and a second call gives [].
     */
    override fun onSelectAllCitiesInProvince() {
        val currentState = _uiState.value
        // With no province open, nothing is emitted, not even loading.
        val province = selectedProvince ?: return
        val provinceCities = province.children ?: return

        _uiState.value = currentState.loading()

        val selectedIds = currentState.selectedCities.map { it.id }.toHashSet()
        val provinceCityIds = provinceCities.map { it.id }.toHashSet()
        val hasUnselected = provinceCityIds.any { it !in selectedIds }

        val newSelected = if (hasUnselected) {
            val toAdd = provinceCities.filterNot { selectedIds.contains(it.id) }
            (currentState.selectedCities + toAdd).distinctBy { it.id }
        } else {
            currentState.selectedCities.filterNot { provinceCityIds.contains(it.id) }
        }

        val items = buildItemsWithSelection(displayItems, newSelected, selectedProvince, currentState.searchText, provinceMap)
        val selectAll = buildSelectAllOption(selectedProvince, newSelected, currentState.searchText)
        _uiState.value = currentState.updateSelectedCities(newSelected, items, selectAll)
    }

    /**
     * Province entries never appear in results, only leaves. For a province titled "North" with
     * children "Northport" and "Bay", searching "north" yields Northport and then Bay, because a
     * matching province contributes all of its children after the matching ones.
     */
    private fun searchCities(cities: List<Cities.City>, searchText: String): List<Cities.City> {
        val visited = HashSet<Int>()

        return cities.asSequence().flatMap { city ->
            if (!city.children.isNullOrEmpty()) {
                val nestedMatches = city.children.asSequence().filter {
                    it.title.contains(
                        searchText,
                        ignoreCase = true
                    )
                }

                if (city.title.contains(
                        searchText,
                        ignoreCase = true
                    )
                )
                    (nestedMatches + city.children.asSequence()).distinctBy { it.id }
                else
                    nestedMatches
            } else {
                if (city.title.contains(
                        searchText,
                        ignoreCase = true
                    )
                )
                    sequenceOf(city)
                else
                    emptySequence()
            }
        }.distinctBy { it.id }.toList()
    }

    /**
     * Restores the empty defaults, so initialState must run again before any other handler is
     * used.
     */
    override fun clearState() {
        _uiState.value = CitiesBottomSheetUiState()
        allCities = emptyList()
        displayItems = emptyList()
        provinceMap = emptyMap()
        selectedProvince = null
    }
}
