/*
 * Holds a vertical list's display settings as mutable data, with a nested four-sided padding
 * value.
 */
package ir.bratera.sdui.presentation.entity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * verticalArrangement's default reads reverseLayout from the same constructor call, so
 * reverseLayout = true gives Arrangement.Bottom; setting reverseLayout later doesn't change it.
 */
data class VerticalListUI(
    var modifier: Modifier,
    var visible: Boolean = false,
    var scrollTopVisible: Boolean = false,
    var contentPadding: ContentPadding? = null,
    var reverseLayout: Boolean = false,
    var paginationIndexItem: Int = 1,
    var verticalArrangement: Arrangement.Vertical = if (!reverseLayout)
        Arrangement.Top else Arrangement.Bottom,
    var horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    val hasPagination:Boolean = false,
    val isLoading:Boolean = false,
) {
    /**
     * Every side defaults to 0.dp, so ContentPadding() adds no padding.
     */
    data class ContentPadding(
        var start: Dp = 0.dp,
        var top: Dp = 0.dp,
        var end: Dp = 0.dp,
        var bottom: Dp = 0.dp,
    )
}
