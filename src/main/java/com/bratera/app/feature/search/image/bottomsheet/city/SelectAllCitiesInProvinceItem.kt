/*
 * Renders a province's select-all option as an item of a lazy list. It passes the option data and
 * the click callback unchanged to SelectAllCitiesInProvinceOption, which handles drawing and
 * clicks.
 */
package com.bratera.app.feature.search.image.bottomsheet.city

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.bratera.app.feature.search.image.bottomsheet.city.component.SelectAllCitiesInProvinceOption
import com.bratera.app.feature.search.image.bottomsheet.city.viewmodelslice.SelectAllOption

internal class SelectAllCitiesInProvinceItem(
    private val selectAllOption: SelectAllOption,
    private val onSelectAllCitiesInProvince: () -> Unit,
) {

    @Composable
    operator fun LazyItemScope.invoke() {
        SelectAllCitiesInProvinceOption(
            selectAllOption = selectAllOption,
            onSelectAllClick = onSelectAllCitiesInProvince,
        )
    }
}
