/*
 * Renders BSModalBottomSheet in the IDE preview, already open and fully expanded, with ten
 * identical text rows as content. The composable builds its own SheetState and visibility flag and
 * remembers both, so recomposition keeps them. It passes both to the sheet and uses the same light
 * and dark preview pair as the non-modal sheet preview.
 */
package com.bratera.app.uikit.compose.component.core.bottomsheet

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * The opt-in is needed because the SheetState constructor called below is marked experimental in
 * Material3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Preview(
    name = "Light",
    device = "spec:width=1000px,height=2280px,dpi=440",
    uiMode = Configuration.UI_MODE_TYPE_NORMAL,
    apiLevel = 34,
    backgroundColor = 0xFFFFFFFF,
    showBackground = true,
)
@Preview(
    name = "Dark",
    device = "spec:width=1000px,height=2280px,dpi=440",
    uiMode = Configuration.UI_MODE_TYPE_NORMAL or Configuration.UI_MODE_NIGHT_YES,
    apiLevel = 34,
    backgroundColor = 0xFF424242,
    showBackground = true,
)
@Composable
private fun BSModalBottomSheetPreview() {
    // Density is read here because the SheetState constructor takes a Density, and a
    // CompositionLocal can't be read inside remember's calculation lambda.
    val density = LocalDensity.current
    // With skipPartiallyExpanded set and initialValue Expanded, the sheet starts at full height
    // with no half-open stop, so the preview shows the final layout.
    val sheetState = remember {
        SheetState(
            skipPartiallyExpanded = true,
            density = density,
            initialValue = SheetValue.Expanded,
        )
    }
    // The MutableState itself is passed, not its value, so the sheet can both read and change
    // visibility. Starting it at true keeps the sheet open in the preview.
    val showSheet = remember { mutableStateOf(true) }
    BSModalBottomSheet(
        sheetState = sheetState,
        showBottomSheet = showSheet,
    ) {
        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            items(10) {
                Text(
                    text = "اینجا میتونه هرچیزی باشه",
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White),
                    color = BrateraTheme.colorScheme.primaryText,
                    textAlign = TextAlign.Center,
                    style = BrateraTextStyle.caption_large_Medium
                )
            }
        }
    }
}
