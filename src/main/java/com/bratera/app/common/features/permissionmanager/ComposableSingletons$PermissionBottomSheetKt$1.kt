/*
 * Shows PermissionBottomSheet with a sheet state that starts fully expanded and cannot rest
 * half-open, and passes an exception handler that does nothing.
 */
package com.bratera.app.common.features.permissionmanager

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity

internal object ComposableSingletonsPermissionBottomSheetKt1 {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        val density = LocalDensity.current
        // remember keeps one SheetState across recompositions, so the sheet's position is not
        // reset each time; having no keys, it keeps the density read on the first composition.
        val state = remember {
            SheetState(
                skipPartiallyExpanded = true,
                density = density,
                initialValue = SheetValue.Expanded
            )
        }
        PermissionBottomSheet(
            bottomSheetState = state,
            onException = {
            }
        )
    }
}
