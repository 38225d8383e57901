/*
 * Shows a bottom sheet where the user picks provinces and cities, in single or multi selection
 * mode, and hands the picked areas back as a result. Clicks from the two adapters, the search box
 * and the buttons become CitySelectionIntentUI intents sent to the view model. The view model
 * answers through uiState, which subscribeStates collects and renderUi passes to one render method
 * per state. Those methods redraw citiesAdapter, which lists provinces or cities, and tagAdapter,
 * which shows picked areas as tags or a hint item when none are picked. selectionType, read from
 * the "paramsJson" argument, decides whether a new tag replaces the old one and which row shows as
 * checked.
 */
package com.bratera.app.citySelection.presentation.ui

import androidx.core.os.bundleOf
import com.bratera.app.navigation.screen.CitySelectionBottomSheetListener
import com.bratera.app.navigation.screen.CitySelectionScreenInitialModel
import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.citySelection.domain.ProvinceModel
import com.bratera.app.citySelection.presentation.CitySelectionViewModel
import com.bratera.app.citySelection.presentation.intent.CitySelectionIntentUI
import com.bratera.app.citySelection.presentation.state.CitySelectionResultModel
import com.bratera.app.citySelection.presentation.state.CitySelectionUIState
import com.bratera.app.citySelection.presentation.state.CitySelectionUIState.BackPressState
import com.bratera.app.citySelection.presentation.state.CitySelectionUIState.BackToProvinceListState
import com.bratera.app.citySelection.presentation.state.CitySelectionUIState.CloseSearchState
import com.bratera.app.citySelection.presentation.state.CitySelectionUIState.GetProvinceState
import com.bratera.app.citySelection.presentation.state.CitySelectionUIState.IdleState
import com.bratera.app.citySelection.presentation.state.CitySelectionUIState.RemoveAllSelectedProvinceCitiesState
import com.bratera.app.citySelection.presentation.state.CitySelectionUIState.SelectAllCitiesState
import com.bratera.app.citySelection.presentation.state.CitySelectionUIState.SelectCityState
import com.bratera.app.citySelection.presentation.state.CitySelectionUIState.SendSelectedAreas
import com.bratera.app.citySelection.presentation.state.CitySelectionUIState.ShowCitiesState
import com.bratera.app.citySelection.presentation.state.CitySelectionUIState.ShowDiscardBottomSheetState
import com.bratera.app.citySelection.presentation.state.CitySelectionUIState.ShowSearchResultState
import com.bratera.app.citySelection.presentation.state.CitySelectionUIState.UnCheckCityState
import com.bratera.app.citySelection.presentation.ui.adapter.CityAdapter
import com.bratera.app.citySelection.presentation.ui.adapter.TagAdapter
import com.bratera.app.citySelection.presentation.ui.bottomsheet.ConfirmationBottomSheet
import com.bratera.app.citySelection.presentation.ui.model.AreaListUiState.AreaModel
import com.bratera.app.citySelection.presentation.ui.model.HeaderUiState
import com.bratera.app.feature_cityselection.R
import com.bratera.app.feature_cityselection.databinding.FragmentCitySelectionBinding
import com.bratera.app.navigation.route.CitySelectionBottomSheetRoute
import com.bratera.app.navigation.route.routeParamsMapperGson
import com.bratera.app.navigation.setResult
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.internal.ViewUtils
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Serves as the CitySelectionListener given to both adapters, so each row or tag click comes back
 * to one of the override methods below and is turned into an intent.
 */
@AndroidEntryPoint
class CitySelectionBottomSheetFragment :
    Hilt_CitySelectionBottomSheetFragment<CitySelectionViewModel>(),
    CitySelectionListener {
    private lateinit var binding: FragmentCitySelectionBinding
    override val viewModel: CitySelectionViewModel by viewModels()
    private val citiesAdapter = CityAdapter(this)
    private val tagAdapter = TagAdapter(this)
    /**
     * Stays null when the arguments hold no "paramsJson"; getSelectionType then falls back to
     * MULTI_SELECTION.
     */
    private var selectionType: CitySelectionBottomSheetRoute.Params.CitySelectionType? = null
    /**
     * Set in onCreateDialog, which a DialogFragment runs before onCreateView and onViewCreated, so
     * onViewCreated can already search inside it.
     */
    private lateinit var dialogFragment: BottomSheetDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before onCreateDialog builds the dialog, or the dialog
        // would not use it.
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Kept so onViewCreated can find bottomSheetLayout inside the dialog; the cast throws if
        // the superclass returns any other Dialog type.
        dialogFragment = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        return dialogFragment
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCitySelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the JSON written by newInstance with the same routeParamsMapperGson; the TypeToken
        // gives Gson the full Params type to build.
        selectionType = arguments
            ?.getString(
                "paramsJson"
            )
            ?.let {
                routeParamsMapperGson.fromJson<CitySelectionBottomSheetRoute.Params>(
                    it, object : TypeToken<CitySelectionBottomSheetRoute.Params>() {}.type
                )
            }?.type
        viewModel.createInitialState()
        // view.parent is the sheet container that carries the behavior; forcing STATE_EXPANDED
        // opens the sheet at full height at once.
        val bottomSheetBehavior: BottomSheetBehavior<View> =
            BottomSheetBehavior.from(view.parent as View)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialogFragment
            .findViewById<ConstraintLayout>(R.id.bottomSheetLayout)
            ?.apply {
                // Screen height in pixels from the system metrics, so the sheet layout keeps full
                // height even when the list is short.
                minimumHeight = Resources.getSystem().displayMetrics.heightPixels
            }
        // initUi runs before the Initial intent and before subscribeStates, so adapters and click
        // handlers exist before any state is rendered.
        initUi()
        viewModel.sendIntent(CitySelectionIntentUI.Initial(getSelectionType()))
        subscribeStates()
    }

    /**
     * Keeps the tag list as the hint alone, a single tag in single mode, or a growing list in
     * multi mode. Example: single mode with tags [A], picking B removes index 0 and adds B, giving
     * [B]; multi mode with [A], picking B gives [A, B]; multi mode with [hint], picking A gives
     * [A].
     */
    private fun addCityTag(city: ProvinceModel) {
        // The "all cities" item never gets a tag of its own
        if (city.id == -1010L) {
            return
        }
        // Both removeItem(0) calls expect the item to drop at index 0: the hint in the first case,
        // the single earlier tag in the second.
        if (tagAdapter.items.find { it == TagAdapter.Type.SHOW_HINT }
            != null) {
            tagAdapter.removeItem(0)
        } else if (getSelectionType() == CitySelectionBottomSheetRoute.Params.CitySelectionType.SINGLE_SELECTION) {
            tagAdapter.removeItem(0)
        }
        tagAdapter.addItem(city)
    }

    private fun backToProvinceList() {
        viewModel.sendIntent(CitySelectionIntentUI.BackToProvincesList)
    }

    /**
     * Removing a tag sends the same intent as unchecking a row in onUnCheckSelectionCity.
     */
    override fun onRemoveTagClick(city: ProvinceModel) {
        viewModel.sendIntent(CitySelectionIntentUI.SelectedCityRemoved(city))
    }

    private fun checkConfirmButtonVisibility(confirmButtonEnable: Boolean) {
        // setDisable takes the inverse flag, so true here enables the button.
        binding.btnConfirm.setDisable(!confirmButtonEnable)
    }

    /**
     * Retry repeats the Initial intent sent from onViewCreated.
     */
    override fun onRetryGetProvinceClick() {
        viewModel.sendIntent(CitySelectionIntentUI.Initial(getSelectionType()))
    }

    override fun onSelectAllProvinceCities(
        provinceId: Long,
        showedCities: List<ProvinceModel>
    ) {
        viewModel.sendIntent(
            CitySelectionIntentUI.AllCitiesOfProvinceSelected(
                provinceId = provinceId, showedCities = showedCities
            )
        )
    }

    override fun onSelectCity(city: ProvinceModel) {
        viewModel.sendIntent(
            CitySelectionIntentUI.CitySelected(
                city = city,
                selectionType = getSelectionType()
            )
        )
    }

    override fun onSelectProvince(province: ProvinceModel) {
        viewModel.sendIntent(CitySelectionIntentUI.ProvinceSelected(province))
    }

    override fun onUnCheckSelectionCity(city: ProvinceModel) {
        viewModel.sendIntent(CitySelectionIntentUI.SelectedCityRemoved(city))
    }

    override fun onUncheckAllProvinceCitiesSelection(
        cities: List<ProvinceModel>,
        provinceId: Long
    ) {
        viewModel.sendIntent(
            CitySelectionIntentUI.AllSelectedProvinceCitiesRemoved(
                cities = cities,
                provinceId = provinceId
            )
        )
    }

    /**
     * Null or empty input becomes a one-item list holding SHOW_HINT so the tag row shows the hint
     * instead of nothing; the return type is List<Any> because tags and the hint share one
     * adapter.
     */
    private fun getSelectedCitiesItem(selectedAreaList: List<ProvinceModel>?): List<Any> {
        return if (selectedAreaList.isNullOrEmpty())
            listOf(TagAdapter.Type.SHOW_HINT)
        else selectedAreaList
    }

    private fun getSelectionType(): CitySelectionBottomSheetRoute.Params.CitySelectionType {
        return selectionType ?: CitySelectionBottomSheetRoute.Params.CitySelectionType.MULTI_SELECTION
    }

    /**
     * Collapses the header by setting its height to 0 instead of changing visibility; showHeader
     * undoes this by replacing the layout params.
     */
    private fun hideHeader() {
        val appBarTitle = binding.appBarTitle
        val layoutParams = appBarTitle.layoutParams
        layoutParams?.height = 0
        appBarTitle.layoutParams = layoutParams
    }

    private fun initUi() {
        citiesAdapter.selectionType = getSelectionType()

        // reverseLayout is true, so the first tag sits at the end edge and later tags line up
        // toward the start.
        with(binding.recBadge) {
            hasFixedSize()
            layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, true)
            adapter = tagAdapter

        }

        with(binding.recArea) {
            hasFixedSize()
            layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = citiesAdapter
        }

        binding.provinceTitleContainer.setOnClickListener { backToProvinceList() }
        binding.imgClose.setOnClickListener { viewModel.sendIntent(CitySelectionIntentUI.BackPressClick) }

        binding.btnDiscard.setOnButtonClickListener {
            viewModel.sendIntent(CitySelectionIntentUI.DiscardClick)
        }

        with(binding.searchBox) {
            hideLogo()
            setHint(getString(R.string.searchTitle))
            setOnCloseListener {
                // Hides the keyboard from the search text field before the view model is told the
                // search closed.
                ViewUtils.hideKeyboard(binding.searchBox.findViewById<View>(com.bratera.app.uikit.R.id.searchEditText))
                viewModel.sendIntent(CitySelectionIntentUI.SearchClosed)
            }

            // Runs in the fragment's lifecycleScope; collectLatest gets a query only after 300 ms
            // without typing, and null values are skipped.
            lifecycleScope.launch {
                setTextChangesFlowListener(debounceTime = 300).collectLatest {
                    it?.let {
                        viewModel.sendIntent(CitySelectionIntentUI.NameOfAreaSearched(query = it))
                    }
                }
            }
        }

        binding.btnConfirm.setOnButtonClickListener {
            viewModel.sendIntent(CitySelectionIntentUI.ConfirmSelectionClick)
        }
        // Confirm starts disabled; a selection or a state's isConfirmButtonEnable flag enables it
        // later.
        checkConfirmButtonVisibility(false)
    }


    /**
     * Finds the tag by equality. When the last tag goes the hint is put back: [A] minus A leaves
     * [], which becomes [hint].
     */
    private fun removeTagCity(city: ProvinceModel) {
        val index = tagAdapter.items.indexOf(city)
        tagAdapter.removeItem(index)
        if (tagAdapter.items.isEmpty()) {
            tagAdapter.addItem(TagAdapter.Type.SHOW_HINT)
        }
    }

    /**
     * With nothing selected the sheet closes at once; otherwise the view model is asked for a
     * confirmation, which comes back as ShowDiscardBottomSheetState.
     */
    private fun renderBackPressState(state: BackPressState) {
        if (state.data.selectedAreaList.isEmpty()) {
            dismissAllowingStateLoss()
        } else {
            viewModel.sendIntent(CitySelectionIntentUI.ShowDiscardBottomSheetState)
        }
    }

    /**
     * Resetting lastCheckedPosition to -1 leaves no province row checked. The cast throws if the
     * state holds anything other than an AreaModel.
     */
    private fun renderBackToProvinceListState(state: BackToProvinceListState) {
        val list = (state.data.areaListState as AreaModel).list
        showProvincesHeader()
        citiesAdapter.run {
            lastCheckedPosition = -1
            addItems(list)
        }
    }

    /**
     * Restores the list and the header saved in the state; in single mode the checked row is
     * marked before the items are set.
     */
    private fun renderCloseSearchState(state: CloseSearchState) {
        val list = (state.data.areaListState as AreaModel)
        selectLastItemInSingleSelectionMode(list.list)
        renderHeaderTitle(state.data.headerListState)
        citiesAdapter.addItems(list.list)
    }

    /**
     * areaListState must not be null here. If it is not an AreaModel, the state object itself
     * becomes the only list item for the adapter to draw. Idle is sent only after both adapters
     * are filled.
     */
    private fun renderGetProvinceState(state: GetProvinceState) {
        showProvincesHeader()
        val cities = state.data?.selectedAreaList
        val list = state.data?.areaListState!!.let {
            if (it is AreaModel)
                it.list
            else
                listOf(it)
        }
        citiesAdapter.addItems(list)
        tagAdapter.addItems(getSelectedCitiesItem(cities))
        viewModel.sendIntent(CitySelectionIntentUI.Idle)
    }

    /**
     * Any other HeaderUiState value leaves the header as it is.
     */
    private fun renderHeaderTitle(headerListState: HeaderUiState) {
        when (headerListState) {
            HeaderUiState.PROVINCE_HEADER -> {
                showProvincesHeader()
            }

            HeaderUiState.CITY_HEADER -> {
                showBackHeader()
            }

            HeaderUiState.HIDE -> {
                hideHeader()
            }

            else -> Unit
        }
    }

    /**
     * Tags are rebuilt from the whole selectedAreaList rather than removed one at a time; an empty
     * list brings back the hint.
     */
    private fun renderRemoveAllSelectedCities(state: RemoveAllSelectedProvinceCitiesState) {
        val list = (state.data.areaListState as AreaModel).list
        val cities = state.data.selectedAreaList
        checkConfirmButtonVisibility(state.data.isConfirmButtonEnable)
        citiesAdapter.addItems(list)
        tagAdapter.addItems(getSelectedCitiesItem(cities))
    }

    /**
     * The AreaModel check runs twice: first to mark the checked row in single mode, then to choose
     * the list. A non-AreaModel state becomes a one-item list, as in renderGetProvinceState.
     */
    private fun renderSearchResultState(state: ShowSearchResultState) {
        renderHeaderTitle(state.data.headerListState)
        val searchList = state.data.areaListState.let {
            if (it is AreaModel)
                selectLastItemInSingleSelectionMode(it.list)
            if (it is AreaModel)
                it.list
            else
                listOf(it)
        }
        citiesAdapter.addItems(searchList)
    }

    /**
     * The -1010 item is taken out of the tag list, as addCityTag does for single picks, and the
     * city list is passed to updateAllItems rather than addItems.
     */
    private fun renderSelectAllCities(state: SelectAllCitiesState) {
        val list = (state.data.areaListState as AreaModel).list
        val cities = state.data.selectedAreaList.toMutableList()
        cities.find { it.id == -1010L }?.let {
            cities.remove(it)
        }
        checkConfirmButtonVisibility(state.data.isConfirmButtonEnable)
        citiesAdapter.updateAllItems(list)
        tagAdapter.addItems(cities)
    }

    /**
     * The picked city must be among the current rows, or the !! throws. Its model flag is set in
     * place and only that row is refreshed. Example: rows [-1010, A, B], picking B refreshes row
     * 2; with shouldCheckAllCity set, row 0 is checked and refreshed too. Confirm is enabled
     * because a city was just picked.
     */
    private fun renderSelectCityState(state: SelectCityState) {
        val city = state.selectedCity
        addCityTag(city)
        checkConfirmButtonVisibility(true)
        // Expects every adapter item to be a ProvinceModel while a city list is shown.
        val items = citiesAdapter.items as List<ProvinceModel>
        val tempItem = items.find { it.id == city.id }!!
        val itemPosition = items.indexOf(tempItem)
        tempItem.isSelected = true
        citiesAdapter.refreshItem(itemPosition, tempItem)
        if (state.shouldCheckAllCity) {
            (citiesAdapter.items as List<ProvinceModel>).find { it.id == -1010L }?.let {
                it.isSelected = true
                val allItemPosition = citiesAdapter.items.indexOf(it)
                citiesAdapter.refreshItem(allItemPosition, it)
            }
        }
    }

    /**
     * Each result keeps only id, title and parentId; setResult runs before dismiss so the result
     * is stored under "selected_cities" before the sheet closes.
     */
    private fun renderSendSelectedAreasState(state: SendSelectedAreas) {
        val list = state.selectedCities
        val returnList = list.map {
            toRouteResultModel(it)
        }
        setResult("selected_cities", returnList)
        dismissAllowingStateLoss()
    }

    /**
     * The back header makes the title container clickable, and a tap there sends
     * BackToProvincesList.
     */
    private fun renderShowCitiesState(state: ShowCitiesState) {
        val list = (state.data.areaListState as AreaModel).list
        showBackHeader()
        selectLastItemInSingleSelectionMode(list)
        citiesAdapter.run {
            addItems(list)
        }
    }

    /**
     * The confirmation is shown as a child of this sheet; its continue action closes this whole
     * sheet without any result.
     */
    private fun renderShowDiscardBottomSheetState() {
        ConfirmationBottomSheet(onContinueClicked = {
            dismissAllowingStateLoss()
        }).show(
            childFragmentManager,
            "confirmationBtmSheet"
        )
    }

    /**
     * Exhaustive over the UI states. ShowDiscardBottomSheetState and IdleState are matched without
     * "is", so each is a single object.
     */
    private fun renderUi(state: CitySelectionUIState) {
        when (state) {
            is BackPressState -> renderBackPressState(state)
            is GetProvinceState -> renderGetProvinceState(state)
            is ShowCitiesState -> renderShowCitiesState(state)
            is BackToProvinceListState -> renderBackToProvinceListState(state)
            is SelectAllCitiesState -> renderSelectAllCities(state)
            is RemoveAllSelectedProvinceCitiesState -> renderRemoveAllSelectedCities(state)
            is UnCheckCityState -> renderUnCheckCityState(state)
            is SelectCityState -> renderSelectCityState(state)
            is ShowSearchResultState -> renderSearchResultState(state)
            is CloseSearchState -> renderCloseSearchState(state)
            is SendSelectedAreas -> renderSendSelectedAreasState(state)
            ShowDiscardBottomSheetState -> renderShowDiscardBottomSheetState()
            IdleState -> Unit
        }
    }

    /**
     * Resets lastCheckedPosition before searching. If the removed city is not among the shown
     * rows, its flag is cleared on the matching object from viewModel.getAllCitiesOfCounty() and
     * no row is refreshed. The -1010 row, when shown, is always unchecked, since at least one city
     * is no longer picked.
     */
    private fun renderUnCheckCityState(state: UnCheckCityState) {
        removeTagCity(state.removedCity)
        checkConfirmButtonVisibility(state.isConfirmButtonEnable)
        citiesAdapter.lastCheckedPosition = -1
        val items = citiesAdapter.items as List<ProvinceModel>
        val tempItem = items.find { it.id == state.removedCity.id }
        val itemPosition = items.indexOf(tempItem)
        if (tempItem == null) {
            val unselectedCity =
                viewModel.getAllCitiesOfCounty().find { it.id == state.removedCity.id }
            unselectedCity?.isSelected = false
        } else {
            tempItem.isSelected = false
            citiesAdapter.refreshItem(itemPosition, tempItem)
        }
        items.find { it.id == -1010L }?.let {
            it.isSelected = false
            val allItemPosition = items.indexOf(it)
            citiesAdapter.refreshItem(allItemPosition, it)
        }
    }

    /**
     * Only in single mode, the checked position becomes the index of the row whose id matches the
     * first selected city, or -1. Example: selected [C7], rows [C3, C7] gives 1; no selection
     * gives -1.
     */
    private fun selectLastItemInSingleSelectionMode(cities: List<ProvinceModel>) {
        if (getSelectionType() == CitySelectionBottomSheetRoute.Params.CitySelectionType.SINGLE_SELECTION) {
            citiesAdapter.lastCheckedPosition = cities.indexOfFirst {
                val lastCity = viewModel.getSelectedCities().getOrNull(0)
                lastCity != null && it.id == lastCity.id
            }
        }
    }

    /**
     * City view: the back title is shown and the container becomes clickable to return to
     * provinces.
     */
    private fun showBackHeader() {
        binding.txtBackProvinceTitle.visible()
        binding.txtTitleProvinceTitle.gone()
        showHeader()
        binding.provinceTitleContainer.isClickable = true
    }

    /**
     * Fresh WRAP_CONTENT params replace any zero height left by hideHeader; the header is placed
     * at the right.
     */
    private fun showHeader() {
        binding.appBarTitle.layoutParams = CoordinatorLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            this.gravity = Gravity.RIGHT
        }
    }

    /**
     * Province view: the plain title is shown and the container is not clickable, since there is
     * no list to go back to.
     */
    private fun showProvincesHeader() {
        binding.txtTitleProvinceTitle.visible()
        binding.txtBackProvinceTitle.gone()
        showHeader()
        binding.provinceTitleContainer.isClickable = false
    }

    /**
     * whenStarted pauses the collecting block while the view is below STARTED, and the view
     * lifecycle scope cancels it when the view is destroyed.
     */
    private fun subscribeStates() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.whenStarted {
                viewModel.uiState.collect { renderUi(it) }
            }
        }
    }

    private fun toRouteResultModel(result: CitySelectionResultModel): CitySelectionBottomSheetRoute.ResultModel {
        return CitySelectionBottomSheetRoute.ResultModel(
            result.id,
            result.title,
            result.parentId
        )
    }

    companion object {
        /**
         * The same "paramsJson" argument a CitySelectionBottomSheetRoute gives. The picked areas come
         * back through setResult under "selected_cities", not through [listener].
         */
        fun newInstance(
            initialModel: CitySelectionScreenInitialModel,
            listener: CitySelectionBottomSheetListener
        ) = CitySelectionBottomSheetFragment().apply {
            // The type is mapped by enum name; valueOf throws if initialModel.type has a name that
            // CitySelectionType lacks.
            arguments = bundleOf(
                "paramsJson" to routeParamsMapperGson.toJson(
                    CitySelectionBottomSheetRoute.Params(
                        CitySelectionBottomSheetRoute.Params.CitySelectionType.valueOf(initialModel.type.name)
                    )
                )
            )
        }
    }
}
