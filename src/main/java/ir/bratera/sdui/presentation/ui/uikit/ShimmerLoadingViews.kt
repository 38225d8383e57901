package ir.bratera.sdui.presentation.ui.uikit

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.shimmer

// The shimmering placeholder cells of the loading views, drawn with the bodies in
// LoadingViewComposables.

/** A list row placeholder: two text bars and an image box. */
@Composable
internal fun ShimmerLoadingAnimation(modifier: Modifier) {
    Card(
        modifier = modifier.height(220.dp),
        shape = RoundedCornerShape(0.dp),
        border = BorderStroke(1.dp, Color(0xFFF5F5F5)),
        content = LoadingViewComposables.listItemPlaceholder
    )
}

/** A metro grid placeholder: one plain shimmering tile. */
@Composable
internal fun ShimmerMetroLoading(modifier: Modifier) {
    Card(
        modifier = modifier.height(220.dp).shimmer(),
        shape = RoundedCornerShape(12.dp),
        border = BorderStroke(1.dp, Color(0xFFF5F5F5)),
        content = LoadingViewComposables.metroTilePlaceholder
    )
}

/** A vertical grid placeholder: an image box followed by two text bars. */
@Composable
internal fun ShimmerVerticalLoading(modifier: Modifier) {
    Card(
        modifier = modifier.height(400.dp),
        shape = RoundedCornerShape(0.dp),
        border = BorderStroke(1.dp, Color(0xFFF5F5F5)),
        content = LoadingViewComposables.verticalGridItemPlaceholder
    )
}
