/*
 * Opens the permission bottom sheet with default params through the NavController found from the
 * ComposeView. MediaPermissionRequestHandler navigates to the same route when its permission check
 * reports false.
 */
package com.bratera.app.feature.chat.message_list.presentation

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController

import com.bratera.app.navigation.route.PermissionBottomSheetRoute

internal class PermissionSheetHandler(
    private val composeView: ComposeView
) : () -> Unit {

    override fun invoke() {
        composeView
            .findNavController()
            .navigate(
                PermissionBottomSheetRoute(PermissionBottomSheetRoute.Params())
            )
    }

}
