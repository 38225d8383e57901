/*
 * Shows a screen with one centered button inside a Scaffold. Pressing the button passes a
 * coroutine scope and the snackbar host state to snackbarButtonAction. The Scaffold's snackbar
 * slot renders BSSnackbarUsageExample9Host on that same state, so whatever the action shows
 * appears there.
 */
package com.bratera.app.uikit.compose.component.core.snackbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun BSSnackbarUsageExample9() {
    // The same instance goes to both the snackbar host slot and the button action, which links
    // them.
    val snackbarHostState = rememberBSSnackbarHostState()
    // This scope is tied to the composition, so work launched from the click is cancelled when the
    // screen leaves.
    val scope = rememberCoroutineScope()

    Scaffold(
        // Snackbar host bound to the example's host state
        snackbarHost = {
            BSSnackbarUsageExample9Host(snackbarHostState)
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues)
                        .padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The content is lambda5, which renders BSSnackbarUsageExample5 inside the button's
            // RowScope.
            Button(
                onClick = { snackbarButtonAction(scope, snackbarHostState) },
                content =
                    lambda5,
            )
        }
    }
}
