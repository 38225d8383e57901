/*
 * Holds a composable lambda that shows the expanded permission bottom sheet through
 * ComposableSingletonsPermissionBottomSheetKt1.
 */
package com.bratera.app.common.features.permissionmanager

import androidx.compose.runtime.Composable

internal object ComposableSingletonsPermissionBottomSheetKt {
    internal val lambda_1: @Composable () -> Unit = {
        ComposableSingletonsPermissionBottomSheetKt1.invoke()
    }
}
