/*
 * Holds mutable display settings for a horizontal list, with an optional nested padding whose four
 * edges default to zero.
 */
package ir.bratera.sdui.presentation.entity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The arrangement default reads reverseLayout, so HorizontalListUI(m, reverseLayout = true) gets
 * Arrangement.End unless an arrangement is passed; the pagination and loading flags are read-only.
 */
data class HorizontalListUI(
    var modifier: Modifier,
    var visible: Boolean = false,
    var contentPadding: ContentPadding? = null,
    var reverseLayout: Boolean = false,
    var horizontalArrangement: Arrangement.Horizontal = if (reverseLayout) Arrangement.End else Arrangement.Start,
    var verticalAlignment: Alignment.Vertical = Alignment.Top,
    val hasPagination: Boolean = false,
    val isLoading: Boolean = false
) {
    data class ContentPadding(
        var start: Dp = 0.dp,
        var top: Dp = 0.dp,
        var end: Dp = 0.dp,
        var bottom: Dp = 0.dp,
    )
}
