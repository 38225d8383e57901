/*
 * Draws one row of the cities list inside a lazy list. It looks up the entry at the given index
 * and renders it as a city item wired to the province and checkbox callbacks. It then adds a
 * divider below the row unless the row is the last one.
 */
package com.bratera.app.feature.search.image.bottomsheet.city

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bratera.app.feature.search.image.bottomsheet.city.component.CityItem
import com.bratera.app.feature.search.image.bottomsheet.city.viewmodelslice.CitiesBottomSheetUiState
import com.bratera.app.feature.search.image.bottomsheet.city.viewmodelslice.CityTypeView
import com.bratera.app.feature.search.image.viewmodel.state.ImageSearchState
import com.bratera.app.uikit.compose.theme.BrateraTheme

private class CityItemContent(
    private val items: List<CityTypeView>,
    private val onProvinceSelected: (ImageSearchState.SearchData.DynamicFacet.Type.Cities.City) -> Unit,
    private val onCityCheckedChange: (Int) -> Unit,
    private val state: CitiesBottomSheetUiState,
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // Throws IndexOutOfBoundsException when index is outside items.
        val item = items[index]
        CityItem(
            modifier = Modifier.fillMaxWidth(),
            cityTypeView = item,
            onProvinceClickListener = onProvinceSelected,
            onCityCheckedChange = onCityCheckedChange,
        )
        // The last-row check counts against state.itemsWithSelection rather than items. With 5
        // entries, rows 0 to 3 get a divider and row 4 does not.
        if (index < state.itemsWithSelection.size - 1) {
            HorizontalDivider(
                thickness = BrateraTheme.dimens.toolbarDimens.dividerHeight,
                color = BrateraTheme.colorScheme.divider,
            )
        }
    }
}
