/*
 * Previews the full host path. A remembered host state receives a SUCCESS snackbar from a one-time
 * effect, and BSSnackbarHost draws whatever that state holds, with BOTTOM gravity inside a fixed
 * 200 dp box.
 */
package com.bratera.app.uikit.compose.component.core.snackbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarType

@Preview(showBackground = true, widthDp = 400)
@Composable
internal fun BSSnackbarPreviewHost() {
    BrateraAppTheme {
        val state = rememberBSSnackbarHostState()
        
        // Keyed on Unit, the effect starts once when the preview first composes and is not
        // relaunched on recomposition, so showSnackbar is called only once, inside the effect's
        // coroutine.
        LaunchedEffect(Unit) {
            state.showSnackbar(
                BSSnackbarData(
                    message = "این نمایش کامل با انیمیشن است",
                    type = BSSnackbarType.SUCCESS,
                    duration = BSSnackbarLength.INDEFINITE,
                    actionLabel = "پیش‌نمایش کامل",
                )
            )
        }
        
        // The fixed 200 dp height gives the host vertical room, so BOTTOM gravity can be seen
        // apart from the box's TopStart alignment of the host as a whole.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(200.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            BSSnackbarHost(
                hostState = state,
                gravity = BSSnackbarGravity.BOTTOM,
            )
        }
    }
}
