/*
 * Shows a modal bottom sheet for choosing cities, with all of its state held in a view-model slice
 * that exposes a state flow. CitiesBottomSheet seeds the slice from the passed Cities facet and
 * collects its UI state. BottomSheetContent sends each user action (search text, opening a
 * province, going back, select-all, toggling a city) to the matching slice method. Apply hands the
 * selected city ids to the caller, and reject calls the clear callback. Dismiss, close and reject
 * always clear the slice, while apply clears it only when something is selected.
 */
package com.bratera.app.feature.search.image.bottomsheet.city

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.bratera.app.feature.search.R
import com.bratera.app.feature.search.image.bottomsheet.city.component.BackToProvincesListButton
import com.bratera.app.feature.search.image.bottomsheet.city.component.CityItem
import com.bratera.app.feature.search.image.bottomsheet.city.component.LoadingItem
import com.bratera.app.feature.search.image.bottomsheet.city.component.SelectAllCitiesInProvinceOption
import com.bratera.app.feature.search.image.bottomsheet.city.component.SelectedCitiesTagsOrEmptyState
import com.bratera.app.feature.search.image.bottomsheet.city.viewmodelslice.CitiesBottomSheetUiState
import com.bratera.app.feature.search.image.bottomsheet.city.viewmodelslice.CitiesBottomSheetViewModelSlice
import com.bratera.app.feature.search.image.viewmodel.state.ImageSearchState
import com.bratera.app.uikit.compose.component.core.bottomsheet.BSBottomSheet
import com.bratera.app.uikit.compose.component.core.bottomsheet.BottomSheetButton
import com.bratera.app.uikit.compose.searchBox.BSSearchBox
import com.bratera.app.uikit.compose.searchBox.BSSearchBoxSize
import com.bratera.app.uikit.compose.searchBox.BSSearchBoxType
import com.bratera.app.uikit.compose.theme.BrateraTheme
import kotlinx.coroutines.launch

/**
 * Wires the sheet's buttons and dismiss paths to the caller's callbacks. Each exit path calls
 * onDismissRequest, and the slice is cleared either before or after that call depending on the
 * path.
 */
@OptIn(ExperimentalMaterial3Api::class)
@SuppressLint("MutableCollectionMutableState")
@Composable
fun CitiesBottomSheet(
    modifier: Modifier = Modifier,
    cities: ImageSearchState.SearchData.DynamicFacet.Type.Cities,
    citiesBottomSheetViewModelSlice: CitiesBottomSheetViewModelSlice,
    onApplyClickListener: (List<Int>) -> Unit,
    onClearClickListener: () -> Unit,
    onDismissRequest: () -> Unit
) {

    // collect state
    val state by citiesBottomSheetViewModelSlice.citiesBottomSheetState.collectAsStateWithLifecycle()
    // Needed only by onClose, which has to run the suspending hide animation from a click
    // callback.
    val coroutineScope = rememberCoroutineScope()
    val density = LocalDensity.current
    // Remembered without keys, so the density read on first composition stays in use for the
    // sheet's lifetime. With skipPartiallyExpanded the sheet is either fully expanded or hidden.
    val sheetState = remember { 
        SheetState(
            skipPartiallyExpanded = true,
            density = density,
            initialValue = SheetValue.Expanded
        )
    }

    // observe cities parameter (set it to state)
    LaunchedEffect(cities) {
        // Runs again each time a different cities value arrives, re-seeding the slice and then
        // forcing the sheet open.
        citiesBottomSheetViewModelSlice.initialState(cities)
        sheetState.expand()
    }

    // Re-expands the sheet whenever the search text changes to something non-blank. Blank text,
    // such as after the clear button is pressed, leaves the sheet where it is.
    LaunchedEffect(state.searchText) {
        if (state.searchText.isNotBlank()) {
            sheetState.expand()
        }
    }

        // The container is transparent, has no drag handle and uses zero insets, so the visible
        // surface comes entirely from BSBottomSheet. Dismissing by scrim or back clears the slice
        // before the caller is told.
        ModalBottomSheet(
            onDismissRequest = {
                citiesBottomSheetViewModelSlice.clearState()
                onDismissRequest() },
            sheetState = sheetState,
            containerColor = Color.Transparent,
            dragHandle = null,
            contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
        ) {
            // The reject button is enabled by the selection already applied in the incoming facet,
            // while the confirm button is enabled by the selection currently in the slice's state.
            BSBottomSheet(
                title = stringResource(R.string.bottom_sheet_city_title),
                rejectButton = BottomSheetButton(
                    title = stringResource(R.string.bottom_sheet_city_dismiss_btn), isDisable = cities.selectedCities.isEmpty()
                ),
                confirmButton = BottomSheetButton(
                    title = stringResource(R.string.bottom_sheet_city_apply_btn), isDisable = state.selectedCities.isEmpty()
                ),
                onConfirmClick = {
                    if (state.selectedCities.isNotEmpty()) {
                        // Only ids are passed on, for example cities with ids 3 and 7 become [3,
                        // 7]. With an empty selection nothing is applied or cleared, but the sheet
                        // is still dismissed.
                        onApplyClickListener(state.selectedCities.map { it.id })
                        citiesBottomSheetViewModelSlice.clearState()
                    }
                    onDismissRequest()
                },
                onClose = {
                    coroutineScope.launch {
                        // invokeOnCompletion also runs if the hide job is cancelled. The isVisible
                        // check makes clearing and dismissing happen only when the sheet actually
                        // ended up hidden.
                        sheetState.hide()
                    }.invokeOnCompletion {
                        if (!sheetState.isVisible) {
                            citiesBottomSheetViewModelSlice.clearState()
                            onDismissRequest()
                        }
                    }
                },
                onRejectClick = {
                    onClearClickListener()
                    onDismissRequest()
                    citiesBottomSheetViewModelSlice.clearState()
                }
            ) {
                // The caller's modifier is applied to the content column, not to the sheet. A null
                // province from a row click is ignored instead of being passed to the slice.
                BottomSheetContent(
                    modifier = modifier,
                    state = state,
                    onSearchTextChanged = citiesBottomSheetViewModelSlice::onSearchTextChanged,
                    onProvinceSelected = { it?.let(citiesBottomSheetViewModelSlice::onProvinceSelected) },
                    onProvinceBackClicked = citiesBottomSheetViewModelSlice::onProvinceBackClicked,
                    onSelectAllCitiesInProvince = citiesBottomSheetViewModelSlice::onSelectAllCitiesInProvince,
                    onCityCheckedChange = citiesBottomSheetViewModelSlice::onCityCheckedChange
                )
            }
        }
}

/**
 * Renders the content with a default UI state and no-op callbacks, so no slice is needed for the
 * preview.
 */
@Preview(showBackground = true)
@Composable
fun CitiesPreview(
    modifier: Modifier = Modifier,
) {
    BrateraTheme {
        BottomSheetContent(
            modifier = modifier,
            state = CitiesBottomSheetUiState(),
            onSearchTextChanged = {},
            onProvinceSelected = {},
            onProvinceBackClicked = {},
            onSelectAllCitiesInProvince = {},
            onCityCheckedChange = {},
        )
    }
}

/**
 * Stateless: it draws from the given state and reports every interaction through its callbacks.
 * Changes only show up once the caller's state changes.
 */
@Composable
private fun BottomSheetContent(
    modifier: Modifier = Modifier,
    state: CitiesBottomSheetUiState,
    onSearchTextChanged: (String) -> Unit,
    onProvinceSelected: (ImageSearchState.SearchData.DynamicFacet.Type.Cities.City?) -> Unit,
    onProvinceBackClicked: () -> Unit,
    onSelectAllCitiesInProvince: () -> Unit,
    onCityCheckedChange: (Int) -> Unit,
) {

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Closing a tag reuses the city toggle callback, so removing a tag goes through the same
        // path as unchecking that city in the list.
        SelectedCitiesTagsOrEmptyState(
            selectedCities = state.selectedCities,
            onCityCloseClick = { onCityCheckedChange(it) }
        )

        // The clear button sends an empty string through the same callback as typing, so the slice
        // handles clearing as ordinary text input.
        BSSearchBox(
            searchBoxType = BSSearchBoxType.Default(
                placeholderText = stringResource(R.string.bottom_sheet_city_search_placeholder),
                onClearTextClicked = { onSearchTextChanged("") },
                enableSearchByImage = false,
                onSearchByImageClicked = {}
            ),
            searchBoxSize = BSSearchBoxSize.Size_48,
            inputText = state.searchText,
            onValueChange = {
                onSearchTextChanged(it)
            },
            requestFocus = false,
            modifier = Modifier.padding(top = BrateraTheme.defaultPadding8)
        )

        // Whether the back button shows is decided entirely by state.showBack.
        BackToProvincesListButton(
            showBack = state.showBack,
            onBackClick = onProvinceBackClicked
        )

        // The interop connection passes the list's nested scroll events on to an enclosing
        // View-based nested scrolling parent.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(rememberNestedScrollInteropConnection()),

        ) {
                // The loading row is added above the other rows and does not replace them, so any
                // existing items still render under it.
                if (state.isLoading) {
                    item {
                        LoadingItem()
                    }
                }

                // The select-all row appears only when the state supplies an option for it.
                state.selectAllOption?.let { selectAllOption ->
                    item {
                        SelectAllCitiesInProvinceOption(
                            selectAllOption = selectAllOption,
                            onSelectAllClick = onSelectAllCitiesInProvince
                        )
                    }
                }

                // Keys are list positions, so after a filter shrinks the list from 10 rows to 3,
                // the new rows reuse keys 0 to 2 and any state kept under those keys.
                itemsIndexed(
                    items = state.itemsWithSelection,
                    key = { index, _ -> index }
                ) { index, item ->
                    CityItem(
                        modifier = Modifier.fillMaxWidth(),
                        cityTypeView = item,
                        onProvinceClickListener = {
                            onProvinceSelected(it)
                        },
                        onCityCheckedChange = {
                            onCityCheckedChange(it)
                        }
                    )
                    // Every row but the last gets a divider below it.
                    if (index < state.itemsWithSelection.size - 1) {
                        HorizontalDivider(
                            thickness = BrateraTheme.dimens.toolbarDimens.dividerHeight,
                            color = BrateraTheme.colorScheme.divider,
                        )
                    }
                }
        }
    }
}
