/*
 * Renders one row of a city picker list as one of three layouts, chosen by the kind of
 * CityTypeView passed in. A city row shows a checkbox and title, a province row shows a title and
 * a trailing icon, and a search row shows a checkbox, title and an optional province label. Every
 * click goes out through the two callbacks, and none of the rows keeps selection state. The
 * checked state is read from each city's isSelected, so a toggle only shows after the caller
 * supplies updated data.
 */
package com.bratera.app.feature.search.image.bottomsheet.city.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.bratera.app.feature.basket.presentation.success_add_to_basket.MediaComponentAdapter
import com.bratera.app.feature.search.image.bottomsheet.city.viewmodelslice.CityTypeView
import com.bratera.app.feature.search.image.viewmodel.state.ImageSearchState
import com.bratera.app.uikit.compose.checkBox.BSCheckbox
import com.bratera.app.uikit.compose.component.core.label.BSLabel
import com.bratera.app.uikit.compose.component.core.label.BSLabelSize
import com.bratera.app.uikit.compose.component.core.label.BSLabelTheme
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * Entry point used by the list: the caller-supplied modifier is forwarded to whichever row is
 * drawn, so padding or size set outside applies to all three layouts.
 */
@Composable
fun CityItem(
    modifier: Modifier = Modifier,
    cityTypeView: CityTypeView,
    onProvinceClickListener: (province: ImageSearchState.SearchData.DynamicFacet.Type.Cities.City) -> Unit,
    onCityCheckedChange: (cityId: Int) -> Unit,
) {
    // City and Search rows report a click as just the city id, while the Province row passes the
    // whole province object, letting the receiver open its cities rather than toggle a selection.
    when (cityTypeView) {
        is CityTypeView.City -> CityItemContent(
            city = cityTypeView.city,
            onCityCheckedChange = onCityCheckedChange,
            modifier = modifier,
        )

        is CityTypeView.Province -> ProvinceItem(
            province = cityTypeView.province,
            onClick = {
                onProvinceClickListener(cityTypeView.province)
            },
            modifier = modifier,
        )

        is CityTypeView.Search -> SearchCityItem(
            city = cityTypeView.city,
            province = cityTypeView.province,
            onCityCheckedChange = onCityCheckedChange,
            modifier = modifier,
        )
    }
}

@Composable
private fun CityItemContent(
    city: ImageSearchState.SearchData.DynamicFacet.Type.Cities.City,
    modifier: Modifier = Modifier,
    onCityCheckedChange: (cityId: Int) -> Unit,
) {
    // Remembered so the same interaction source survives recomposition; the ripple indication is
    // driven by it for the row's clicks.
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(),
                onClick = { onCityCheckedChange(city.id) })
            .padding(
                horizontal = BrateraTheme.dimens.defaultDimens.padding_24,
                vertical = MediaComponentAdapter.defaultPadding12(BrateraTheme)
            )
        ,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The new checked value from the checkbox is ignored, and only the id is sent, the same as
        // a row click. The receiver decides the toggle, and the box changes only when isSelected
        // comes back changed.
        BSCheckbox(
            checked = city.isSelected,
            onCheckedChange = {
                onCityCheckedChange(city.id)
            })
        // weight(1f) gives the title all width left after the checkbox, so long names wrap or fill
        // the row instead of pushing past it.
        Text(
            text = city.title, modifier = Modifier
                .weight(1f)
                .padding(start = MediaComponentAdapter.defaultPadding12(BrateraTheme)),
            style = BrateraTextStyle.heading4_Medium,
            color = BrateraTheme.colorScheme.titleText2
        )
    }
}

@Composable
private fun ProvinceItem(
    province: ImageSearchState.SearchData.DynamicFacet.Type.Cities.City,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // A province row has no checkbox, so the whole row's click is the only action it offers.
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(),
                onClick = onClick
            )
            .padding(
                horizontal = BrateraTheme.dimens.defaultDimens.padding_24,
                vertical = MediaComponentAdapter.defaultPadding12(BrateraTheme)
            )
        ,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weighted title takes the free width, which pins the icon to the row's trailing edge.
        Text(
            text = province.title,
            style = BrateraTextStyle.heading3_Medium,
            color = BrateraTheme.colorScheme.titleText2,
            modifier = Modifier
                .weight(1f)
        )

        // Icon is decorative here; it carries no click of its own, so taps on it fall through to
        // the row's clickable.
        BrateraIcon(
            painter = painterResource(com.bratera.app.uikit.R.drawable.icon_arrow_left_line_20dp),
            tint = BrateraTheme.colorScheme.defaultIcon
        )
    }
}

@Composable
private fun SearchCityItem(
    city: ImageSearchState.SearchData.DynamicFacet.Type.Cities.City,
    province: ImageSearchState.SearchData.DynamicFacet.Type.Cities.City?,
    modifier: Modifier = Modifier,
    onCityCheckedChange: (cityId: Int) -> Unit,
) {
    // Same click and ripple setup as CityItemContent, so tapping the row or the checkbox sends the
    // same city id.
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(),
                onClick = { onCityCheckedChange(city.id) })
            .padding(
                horizontal = BrateraTheme.dimens.defaultDimens.padding_24,
                vertical = MediaComponentAdapter.defaultPadding12(BrateraTheme)
            )
        ,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BSCheckbox(
            checked = city.isSelected,
            onCheckedChange = {
                onCityCheckedChange(city.id)
            })

        // Inner row holds the title and label together and takes the width after the checkbox, so
        // the label sits right after the title rather than at the far edge.
        Row(
            modifier = Modifier.weight(1f).padding(start = MediaComponentAdapter.defaultPadding12(BrateraTheme)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = city.title, style = BrateraTextStyle.heading4_Medium,
                color = BrateraTheme.colorScheme.titleText2
            )

            // The label is drawn only when a province is given; with a null province the row looks
            // like a plain city row.
            province?.let {
                BSLabel(
                    text = it.title,
                    size = BSLabelSize.Small,
                    theme = BSLabelTheme.Gray,
                    modifier = Modifier.padding(start = MediaComponentAdapter.defaultPadding4(BrateraTheme))
                )
            }
        }
    }
}
