/*
 * Drives a city-selection screen. It loads provinces through the repository, keeps them and the
 * user's picked cities in memory, and answers each UI intent by changing that state and emitting a
 * new CitySelectionUIState. Control goes from handleIntent to one private handler, and most
 * handlers rebuild a CitySelectionUiModel from provinces, selectedCities, getHeaderState and
 * isConfirmButtonEnable. Initial must come first, because provinces stays empty until
 * getProvince's fetch succeeds. The open and selected flags are set directly on ProvinceModel
 * objects, and toList copies only the list, so the lists sent to the UI share their elements with
 * the ones held here.
 */
package com.bratera.app.citySelection.presentation

import androidx.annotation.VisibleForTesting
import com.bratera.app.citySelection.data.province.ProvinceRepository
import com.bratera.app.citySelection.domain.ProvinceModel
import com.bratera.app.citySelection.domain.ProvinceModelMapper
import com.bratera.app.citySelection.presentation.intent.CitySelectionIntentUI
import com.bratera.app.citySelection.presentation.state.CitySelectionResultModel
import com.bratera.app.citySelection.presentation.state.CitySelectionUIState
import com.bratera.app.citySelection.presentation.state.CitySelectionUiModel
import com.bratera.app.citySelection.presentation.ui.model.AreaListUiState
import com.bratera.app.citySelection.presentation.ui.model.HeaderUiState
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.features.ViewError
import ir.bratera.app.common.base.mvi.BaseViewModel
import com.bratera.app.navigation.route.CitySelectionBottomSheetRoute
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CitySelectionViewModel @Inject constructor(
    private val provinceRepository: ProvinceRepository
) : BaseViewModel<CitySelectionIntentUI, CitySelectionUIState>() {

    // Template for the "all cities of the province" entry placed first in each province's children
    private val allProvinceItem = ProvinceModel(
        id = -1010,
        title = ""
    )

    /**
     * Set by a NameOfAreaSearched intent and cleared only by SearchClosed. While it is true,
     * getHeaderState returns HIDE, even when a province is open.
     */
    private var isInSearchingMode: Boolean = false

    /**
     * Assigned only in getProvince's success callback, after wrapProvinces has run. Handlers that
     * use !! on a lookup here need the provinces to be loaded.
     */
    private var provinces: List<ProvinceModel> = emptyList()

    /**
     * The user's picks, kept in the order they were made. Single selection keeps at most one
     * entry, and the confirm button is enabled only while this list is non-empty.
     */
    private val selectedCities: MutableList<ProvinceModel> = mutableListOf()

    /**
     * Plain intents are matched by equality and data-carrying ones by type. An intent that matches
     * no branch is ignored, and discard and back press share one handler.
     */
    override fun handleIntent(intent: CitySelectionIntentUI) {
        when {
            intent == CitySelectionIntentUI.BackToProvincesList -> handleBackProvinceIntent()
            intent == CitySelectionIntentUI.SearchClosed -> handleSearchCloseIntent()
            intent == CitySelectionIntentUI.ConfirmSelectionClick -> handleConfirmIntent()
            intent == CitySelectionIntentUI.DiscardClick ||
                    intent == CitySelectionIntentUI.BackPressClick -> handleBackIntent()

            intent == CitySelectionIntentUI.Idle -> setState { CitySelectionUIState.IdleState }
            intent == CitySelectionIntentUI.ShowDiscardBottomSheetState -> setState { CitySelectionUIState.ShowDiscardBottomSheetState }

            intent is CitySelectionIntentUI.AllCitiesOfProvinceSelected ->
                handleAllProvinceCitiesSelectionIntent(intent)

            intent is CitySelectionIntentUI.AllSelectedProvinceCitiesRemoved ->
                handleRemoveAllSelectedProvinceCitiesIntent(intent)

            intent is CitySelectionIntentUI.CitySelected -> handleSelectCityIntent(intent)
            intent is CitySelectionIntentUI.Initial -> getProvince(intent)
            intent is CitySelectionIntentUI.NameOfAreaSearched -> handleSearchIntent(intent)
            intent is CitySelectionIntentUI.ProvinceSelected -> handleSelectProvince(intent)
            intent is CitySelectionIntentUI.SelectedCityRemoved -> handleRemoveSelectedCity(intent)
        }
    }

    /**
     * The screen starts in loading with the province header, and stays there until Initial
     * triggers the fetch.
     */
    override fun createInitialState(): CitySelectionUIState {
        return CitySelectionUIState.GetProvinceState(getLoadingData())
    }

    /**
     * Clearing isOpen matters because getHeaderState and handleSearchCloseIntent both read it to
     * tell whether the user is inside a province.
     */
    private fun handleBackProvinceIntent() {
        provinces.firstOrNull { it.isOpen }?.apply {
            isOpen = false
        }

        val uiResultModel = CitySelectionUiModel(
            areaListState = AreaListUiState.AreaModel(provinces),
            selectedAreaList = selectedCities.toList(),
            headerListState = HeaderUiState.PROVINCE_HEADER,
            isConfirmButtonEnable = isConfirmButtonEnable()
        )
        setState { CitySelectionUIState.BackToProvinceListState(uiResultModel) }
    }

    private fun handleConfirmIntent() {
        val result = mutableListOf<CitySelectionResultModel>()
        collectSelectedCities(
            cities = result,
            selectedCities = getSelectedCities()
        )
        setState { CitySelectionUIState.SendSelectedAreas(result.toList()) }
    }

    /**
     * Walks the selection head first, one call per element, and tailrec turns this into a loop. An
     * entry is kept only if its parentId matches a loaded province id. For example, picks A
     * (parent 5) and B (parent 99), with only province 5 loaded, give [A].
     */
    private tailrec fun collectSelectedCities(
        cities: MutableList<CitySelectionResultModel>,
        selectedCities: List<ProvinceModel>
    ) {
        if (selectedCities.isEmpty()) return
        selectedCities[0].run {
            provinces.firstOrNull {
                it.id == parentId
            }?.let {
                cities.add(
                    element = mapScreenProvinceModel(selectedCities[0])
                )
            }
        }
        collectSelectedCities(
            cities = cities,
            selectedCities = selectedCities.drop(1)
        )
    }

    /**
     * Drops the province's cities from the selection and unticks them both in the stored children
     * and in the intent's cities list. That list is what the screen shows, and it is returned as
     * the area list. The !! lookup requires provinceId to belong to a loaded province with
     * children.
     */
    private fun handleRemoveAllSelectedProvinceCitiesIntent(intent: CitySelectionIntentUI.AllSelectedProvinceCitiesRemoved) {
        val cities = intent.cities
        val province =
            provinces.firstOrNull { it.id == intent.provinceId }?.children!!

        selectedCities.removeAll { it.parentId == intent.provinceId }
        province.forEach {
            if (it.parentId == intent.provinceId)
                it.isSelected = false
        }

        cities.forEach {
            it.isSelected = false
        }

        val uiModel = CitySelectionUiModel(
            areaListState = AreaListUiState.AreaModel(cities.toList()),
            selectedAreaList = selectedCities.toList(),
            headerListState = getHeaderState(),
            isConfirmButtonEnable = isConfirmButtonEnable()
        )
        setState {
            CitySelectionUIState.RemoveAllSelectedProvinceCitiesState(uiModel)
        }
    }

    /**
     * Ticks every child in both the stored children and the shown list, then adds all stored
     * children to the selection. In multi-selection this includes the leading template entry,
     * which carries the province id as its parentId.
     */
    private fun handleAllProvinceCitiesSelectionIntent(intent: CitySelectionIntentUI.AllCitiesOfProvinceSelected) {
        val provinceId = intent.provinceId
        val showedCities = intent.showedCities
        val province = provinces.firstOrNull { it.id == provinceId }?.children!!

        // Removing first stops cities picked one by one from being added twice. For example, with
        // children [all, x, y] and x already picked, the selection ends with all, x and y once
        // each.
        selectedCities.removeAll { it.parentId == provinceId }

        showedCities.forEach {
            if (it.parentId == provinceId)
                it.isSelected = true
        }

        province.forEach {
            if (it.parentId == provinceId)
                it.isSelected = true
        }

        selectedCities.addAll(province)

        val uiModel = CitySelectionUiModel(
            areaListState = AreaListUiState.AreaModel(showedCities.toList()),
            selectedAreaList = selectedCities.toList(),
            headerListState = getHeaderState(),
            isConfirmButtonEnable = isConfirmButtonEnable()
        )

        setState { CitySelectionUIState.SelectAllCitiesState(uiModel) }
    }

    /**
     * Shows the full province list whichever province is open, but the header still follows
     * getHeaderState, so it reads CITY_HEADER if a province is still open.
     */
    private fun handleBackIntent() {
        val uiModel = CitySelectionUiModel(
            areaListState = AreaListUiState.AreaModel(provinces.toList()),
            selectedAreaList = selectedCities.toList(),
            headerListState = getHeaderState(),
            isConfirmButtonEnable = isConfirmButtonEnable()
        )

        setState { CitySelectionUIState.BackPressState(uiModel) }
    }

    /**
     * Removes the first entry equal to the city and leaves its isSelected flag untouched. The UI
     * is told which city to uncheck.
     */
    private fun handleRemoveSelectedCity(intent: CitySelectionIntentUI.SelectedCityRemoved) {
        selectedCities.remove(intent.city)
        setState {
            CitySelectionUIState.UnCheckCityState(intent.city,isConfirmButtonEnable())
        }
    }

    /**
     * Restores the list shown before the search: the open province's children, or the province
     * list when no province is open or its children are null.
     */
    private fun handleSearchCloseIntent() {
        isInSearchingMode = false

        val areas: List<ProvinceModel> =
            provinces.firstOrNull { it.isOpen }?.children ?: provinces

        val uiModel = CitySelectionUiModel(
            areaListState = AreaListUiState.AreaModel(areas.toList()),
            selectedAreaList = selectedCities.toList(),
            headerListState = getHeaderState(),
            isConfirmButtonEnable = isConfirmButtonEnable()
        )
        setState { CitySelectionUIState.CloseSearchState(uiModel) }
    }

    /**
     * Flags both the stored province and the intent's instance, since they may be different
     * objects. The stored one is what getHeaderState reads, so the header becomes CITY_HEADER. The
     * intent's province must have non-null children.
     */
    private fun handleSelectProvince(selectedProvince: CitySelectionIntentUI.ProvinceSelected) {
        val province = provinces.firstOrNull { it.id == selectedProvince.province.id }

        province?.isOpen = true
        selectedProvince.province.isOpen = true

        val computedData = selectedProvince.province.children!!

        val uiResultModel = CitySelectionUiModel(
            areaListState = AreaListUiState.AreaModel(computedData.toList()),
            selectedAreaList = selectedCities.toList(),
            headerListState = getHeaderState(),
            isConfirmButtonEnable = isConfirmButtonEnable()
        )
        setState { CitySelectionUIState.ShowCitiesState(uiResultModel) }
    }

    private fun handleSearchIntent(intent: CitySelectionIntentUI.NameOfAreaSearched) {
        isInSearchingMode = true

        // Search mode is already set when a query is empty, but nothing is emitted, so the header
        // stays hidden until SearchClosed.
        if (intent.query.isEmpty()) return

        // Matches only cities, meaning the children of all provinces, not province titles, using a
        // case-sensitive substring test. In multi-selection the template entries are children too,
        // so they can match.
        val filtered = getAllCitiesOfCounty()
            .filter {
                it.title.contains(intent.query)
            }
        val state: AreaListUiState = if (filtered.isEmpty()) AreaListUiState.EmptyModel
        else AreaListUiState.AreaModel(filtered.toList())
        val uiModel = CitySelectionUiModel(
            areaListState = state,
            selectedAreaList = selectedCities.toList(),
            headerListState = getHeaderState(),
            isConfirmButtonEnable = isConfirmButtonEnable()
        )
        setState { CitySelectionUIState.ShowSearchResultState(uiModel) }
    }

    private fun handleSelectCityIntent(intent: CitySelectionIntentUI.CitySelected) {
        // Single selection keeps exactly the latest city and never asks to tick the whole-province
        // entry.
        if (intent.selectionType == CitySelectionBottomSheetRoute.Params.CitySelectionType.SINGLE_SELECTION) {
            selectedCities.clear()
            selectedCities.add(intent.city)
            setState { CitySelectionUIState.SelectCityState(intent.city, shouldCheckAllCity = false) }
        } else {
            // If no province has the city's parentId, the city is still added but no state is
            // emitted.
            selectedCities.add(intent.city)
            val province = provinces.firstOrNull { it.id == intent.city.parentId }
            province?.let {
                // Requires the template entry that wrapProvinces inserted. It is taken out so that
                // only real cities decide the result, then put back at index 0. For example, with
                // children [all, a, b], a ticked and b just picked, all of [a, b] pass, so the
                // result is true. Null children give false.
                val isProvinceSelected = province.children?.let {
                    val allProvinceItem = it.firstOrNull { it.id == -1010L }
                    it.remove(allProvinceItem)
                    // The city just picked counts: the screen flags it only after this state.
                    val result = it.all { child -> child.isSelected || child.id == intent.city.id }
                    it.add(0, allProvinceItem!!)
                    result
                } ?: false
                setState { CitySelectionUIState.SelectCityState(intent.city, isProvinceSelected) }
            }
        }
    }

    /**
     * The single source of the confirm-button flag used in every UI model.
     */
    @VisibleForTesting
    internal fun isConfirmButtonEnable(): Boolean {
        return selectedCities.isNotEmpty()
    }

    /**
     * NoNetworkConnection maps to the no-internet model, and any other error maps to the
     * server-error model. The error model shows an empty selection and the province header.
     */
    @VisibleForTesting
    internal fun getErrorData(viewError: ViewError): CitySelectionUiModel {
        val uiState: AreaListUiState = if (viewError == ViewError.NoNetworkConnection) {
            AreaListUiState.NoInternetModel
        } else AreaListUiState.ServerErrorModel

        return CitySelectionUiModel(
            areaListState = uiState,
            selectedAreaList = emptyList(),
            headerListState = HeaderUiState.PROVINCE_HEADER,
            isConfirmButtonEnable = isConfirmButtonEnable()
        )
    }

    private fun getLoadingData(): CitySelectionUiModel {
        return CitySelectionUiModel(
            areaListState = AreaListUiState.LoadingModel,
            selectedAreaList = emptyList(),
            headerListState = HeaderUiState.PROVINCE_HEADER,
            isConfirmButtonEnable = isConfirmButtonEnable()
        )
    }

    /**
     * Copies only id, title and parentId; the open and selected flags are not carried over.
     */
    private fun mapScreenProvinceModel(city: ProvinceModel): CitySelectionResultModel {
        return CitySelectionResultModel(
            id = city.id,
            title = city.title,
            parentId = city.parentId
        )
    }

    /**
     * Search takes precedence over an open province. Searching gives HIDE; otherwise any open
     * province gives CITY_HEADER; otherwise the result is PROVINCE_HEADER.
     */
    private fun getHeaderState(): HeaderUiState {
        val opened = provinces.any { it.isOpen }
        return when {
            isInSearchingMode -> HeaderUiState.HIDE
            opened -> HeaderUiState.CITY_HEADER
            else -> HeaderUiState.PROVINCE_HEADER
        }
    }

    /**
     * In multi-selection, puts a copy of the template first in each province's children, with that
     * province's id as parentId and a title built from the province title. The children lists are
     * changed in place, and a province with null children gets no entry. Other selection types
     * return the list unchanged.
     */
    private fun wrapProvinces(
        provinces: List<ProvinceModel>,
        selectionType: CitySelectionBottomSheetRoute.Params.CitySelectionType
    ): List<ProvinceModel> {

        return when {
            provinces.isEmpty() -> emptyList()
            selectionType == CitySelectionBottomSheetRoute.Params.CitySelectionType.MULTI_SELECTION -> {
                val mutableProvinces = mutableListOf<ProvinceModel>()
                provinces.forEach {
                    val allCities = allProvinceItem.copy(
                        title = "همه شهرهای استان ${it.title}",
                        parentId = it.id
                    )
                    it.children?.add(0, allCities)
                    mutableProvinces.add(it)
                }
                mutableProvinces
            }

            else -> provinces
        }
    }

    /**
     * Emits loading first, then fetchData runs getProvincesData. On success the provinces are
     * stored, wrapped for the intent's selection type, and shown with an empty selected-area list;
     * on failure the error model is shown.
     */
    private fun getProvince(intent: CitySelectionIntentUI.Initial) {
        setState { CitySelectionUIState.GetProvinceState(getLoadingData()) }

        fetchData(
            call = { getProvincesData() },
            onSuccess = { provinces ->
                this@CitySelectionViewModel.provinces =
                    wrapProvinces(provinces, intent.type)
                val uiModel =
                    CitySelectionUiModel(
                        areaListState = AreaListUiState.AreaModel(this@CitySelectionViewModel.provinces.toList()),
                        selectedAreaList = emptyList(),
                        headerListState = HeaderUiState.PROVINCE_HEADER,
                        isConfirmButtonEnable = isConfirmButtonEnable()
                    )
                setState { CitySelectionUIState.GetProvinceState(uiModel) }
            },
            onError = {
                setState { CitySelectionUIState.GetProvinceState(getErrorData(it)) }
            }
        )
    }

    /**
     * Maps each repository item through a new ProvinceModelMapper, and passes a Failure's error on
     * unchanged.
     */
    @VisibleForTesting
    suspend fun getProvincesData(): DataWrapper<List<ProvinceModel>> {
        val dataProvinceModel = mutableListOf<ProvinceModel>()
        return when (val data = provinceRepository.getProvinces()) {
            is DataWrapper.Failure -> DataWrapper.Failure(data.error)
            is DataWrapper.Success -> {
                data.data.forEach {
                    dataProvinceModel.add(ProvinceModelMapper().mapFrom(it))
                }
                DataWrapper.Success(dataProvinceModel)
            }
        }
    }

    /**
     * Returns the live list under a read-only type, so later changes to the selection show through
     * it.
     */
    fun getSelectedCities(): List<ProvinceModel> = selectedCities

    /**
     * Flattens the children of every province in province order; provinces with null children add
     * nothing.
     */
    fun getAllCitiesOfCounty(): List<ProvinceModel> {
        val areas = mutableListOf<ProvinceModel>()
        provinces.forEach {
            areas.addAll(it.children ?: emptyList())
        }
        return areas
    }
}
