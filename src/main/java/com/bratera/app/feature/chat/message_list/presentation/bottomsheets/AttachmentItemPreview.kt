/*
 * Shows a single attachment Item in the Compose preview pane, with a fixed title, a box icon and a
 * no-op click.
 */
package com.bratera.app.feature.chat.message_list.presentation.bottomsheets

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.bratera.app.uikit.R

@Preview(showBackground = true)
@Composable
fun AttachmentItemPreview() {
    Item(
        title = "سلام",
        icon = R.drawable.icon_box_line_16dp,
        onClick = {}
    )
}
