/*
 * Loads each icon through painterResource on every read, so the getters work only inside a
 * composition and the object keeps no Painter of its own.
 */
package com.bratera.app.uikit.compose.icon

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.bratera.app.uikit.R

/**
 * Composable accessors that load the UIKit's drawable icons as [Painter]s.
 */
object BrateraIconResources {
    /**
     * Only this icon uses a 20dp drawable; the other four use 24dp ones.
     */
    val CloseFill20: Painter
        @Composable get() = painterResource(R.drawable.icon_close_fill_20dp)

    val CopyLine24: Painter
        @Composable get() = painterResource(R.drawable.icon_copy_line_24dp)

    val DeleteLine24: Painter
        @Composable get() = painterResource(R.drawable.icon_delete_line_24dp)

    val EditLine24: Painter
        @Composable get() = painterResource(R.drawable.icon_edit_line_24dp)

    val ReplyLine24: Painter
        @Composable get() = painterResource(R.drawable.icon_reply_line_24dp)

}
