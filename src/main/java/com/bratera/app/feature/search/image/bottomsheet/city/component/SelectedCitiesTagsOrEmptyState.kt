/*
 * Renders the cities chosen in a city bottom sheet as a horizontally scrolling row of closable
 * tags, or a hint text when none are chosen. The function keeps no state of its own: it draws
 * whatever list it is given, and closing a tag only passes that city's id back to the caller. The
 * preview builds tags directly rather than calling this function.
 */
package com.bratera.app.feature.search.image.bottomsheet.city.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.bratera.app.feature.search.R
import com.bratera.app.feature.search.image.viewmodel.state.ImageSearchState
import com.bratera.app.uikit.compose.component.core.tag.BSTag
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * A closed tag disappears only if the caller removes that city from selectedCities and recomposes
 * with the new list.
 */
@Composable
internal fun SelectedCitiesTagsOrEmptyState(
    selectedCities: List<ImageSearchState.SearchData.DynamicFacet.Type.Cities.City>,
    onCityCloseClick: (cityId: Int) -> Unit
) {
    // An empty list shows the hint text instead of an empty row.
    if (selectedCities.isNotEmpty()) {
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(BrateraTheme.dimens.defaultDimens.padding_2)
        ) {
            // Keying by city.id keeps each tag tied to its city as cities are added or removed;
            // ids must be unique, since LazyRow rejects duplicate keys.
            items(
                selectedCities,
                key = { city -> city.id }
            ) { city ->
                BSTag(
                    text = city.title,
                    onCloseClick = { onCityCloseClick(city.id) }
                )
            }
        }
    } else {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.bottom_sheet_city_description),
            color = BrateraTheme.colorScheme.paragraphText2,
            style = BrateraTextStyle.body_Small_Regular
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Preview(showBackground = true)
@Composable
private fun SelectedCitiesTagsOrEmptyStatePreview() {
    BrateraTheme {
        // FlowRow wraps tags onto new lines, unlike the single scrolling LazyRow above; the
        // preview shows three identical tags followed by one differently labelled tag.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(BrateraTheme.dimens.defaultDimens.padding_2),
            verticalArrangement = Arrangement.spacedBy(BrateraTheme.dimens.defaultDimens.padding_2)
        ) {
            repeat(3) {
                BSTag(
                    text = "تهران",
                    onCloseClick = { }
                )
            }
            BSTag(
                text = "همه ..",
                onCloseClick = { }
            )
        }
    }
}
