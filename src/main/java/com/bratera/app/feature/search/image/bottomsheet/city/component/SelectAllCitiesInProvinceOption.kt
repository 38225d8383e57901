/*
 * Draws a tappable "select all cities" row for one province: a checkbox that reflects
 * isAllSelected, a label built from the province title, and a divider below. Tapping the row or
 * the checkbox calls the same onSelectAllClick. The component keeps no selection state, so the
 * caller must flip isAllSelected and recompose it. The two previews show the unchecked and checked
 * states.
 */
package com.bratera.app.feature.search.image.bottomsheet.city.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

import com.bratera.app.feature.basket.presentation.success_add_to_basket.MediaComponentAdapter
import com.bratera.app.feature.search.R
import com.bratera.app.feature.search.image.bottomsheet.city.viewmodelslice.SelectAllOption
import com.bratera.app.uikit.compose.checkBox.BSCheckbox
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

@Composable
internal fun SelectAllCitiesInProvinceOption(
    selectAllOption: SelectAllOption,
    onSelectAllClick: () -> Unit,
) {
    // clickable comes before padding in the chain, so the ripple and tap area cover the whole
    // padded row. The vertical padding is the itemSpacing number from MediaComponentAdapter,
    // converted to Dp.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = onSelectAllClick,
            )
            .padding(
                horizontal = BrateraTheme.dimens.defaultDimens.padding_24,
                vertical = Dp(MediaComponentAdapter.itemSpacing(BrateraTheme)),
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The new checked value from onCheckedChange is dropped and the shared handler is called
        // instead, so the box changes only when selectAllOption does.
        BSCheckbox(
            checked = selectAllOption.isAllSelected,
            onCheckedChange = { onSelectAllClick() },
        )

        // The province title is formatted into the string resource. weight(1f) gives the label the
        // width left after the checkbox, and its start gap reuses the row's spacing value.
        Text(
            text = stringResource(
                R.string.select_all_cities_in_province,
                selectAllOption.provinceTitle,
            ),
            modifier = Modifier
                .weight(1f)
                .padding(start = Dp(MediaComponentAdapter.itemSpacing(BrateraTheme))),
            color = BrateraTheme.colorScheme.titleText2,
            style = BrateraTextStyle.heading4_Medium,
        )
    }

    // The divider is emitted after the Row, not inside it, so it lands in whatever layout the
    // caller puts this composable in.
    HorizontalDivider(
        thickness = BrateraTheme.dimens.toolbarDimens.dividerHeight,
        color = BrateraTheme.colorScheme.divider,
    )
}

@Preview(showBackground = true)
@Composable
private fun SelectAllCitiesInProvinceOptionPreview() {
    BrateraTheme {
        SelectAllCitiesInProvinceOption(
            selectAllOption = SelectAllOption(provinceTitle = "تهران", isAllSelected = false),
            onSelectAllClick = {},
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun SelectAllCitiesInProvinceOptionSelectedPreview() {
    BrateraTheme {
        SelectAllCitiesInProvinceOption(
            selectAllOption = SelectAllOption(provinceTitle = "تهران", isAllSelected = true),
            onSelectAllClick = {},
        )
    }
}
