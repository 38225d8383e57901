package com.bratera.app.uikit.compose.icons

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.bratera.app.uikit.R

/**
 * The design system's icons by style, loaded as [Painter]s; read them from composable code.
 */
object BSIcons {
    object Fill {
        val Delete24: Painter
            @Composable get() = painterResource(R.drawable.icon_delete_fill_24dp)
    }
}
