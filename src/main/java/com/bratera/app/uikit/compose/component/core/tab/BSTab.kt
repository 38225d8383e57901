package com.bratera.app.uikit.compose.component.core.tab

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.bratera.app.uikit.compose.badge.BrateraBadge
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * The design system's tabs: one per item, the selected one underlined in the primary colour.
 * An item may carry an icon, a number badge or a dot. [onTabSelected] gets the tapped index.
 */
@Composable
fun BSTab(
    modifier: Modifier = Modifier,
    items: List<TabItem>,
    selectedItemIndex: Int,
    onTabSelected: (Int) -> Unit,
) {
    val colors = BrateraTheme.colorScheme
    val selected = selectedItemIndex.coerceIn(0, (items.size - 1).coerceAtLeast(0))
    TabRow(
        modifier = modifier,
        selectedTabIndex = selected,
        containerColor = colors.whiteSurface,
        indicator = { positions ->
            if (selected < positions.size) {
                TabRowDefaults.SecondaryIndicator(
                    modifier = Modifier.tabIndicatorOffset(positions[selected]),
                    color = colors.primaryBorder,
                )
            }
        },
        divider = tabDivider,
    ) {
        items.forEachIndexed { index, item ->
            val isSelected = index == selected
            Tab(
                selected = isSelected,
                onClick = { onTabSelected(index) },
                text = {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(BrateraTheme.dimens.defaultDimens.padding_4),
                    ) {
                        item.icon?.let {
                            BrateraIcon(
                                modifier = Modifier.size(BrateraTheme.dimens.iconDimens.iconSize_16),
                                painter = painterResource(it),
                                tint = if (isSelected) colors.primaryIcon else colors.defaultIcon,
                            )
                        }
                        Text(
                            text = item.tabName,
                            style = if (isSelected) BrateraTextStyle.body_Small_Bold else BrateraTextStyle.body_Small_Medium,
                            color = if (isSelected) colors.primaryText else colors.paragraphText2,
                            maxLines = 1,
                        )
                        item.badgeNumber?.let { number ->
                            BrateraBadge { Text(text = number.toString()) }
                        }
                        if (item.tabNode) BrateraBadge()
                    }
                },
            )
        }
    }
}
