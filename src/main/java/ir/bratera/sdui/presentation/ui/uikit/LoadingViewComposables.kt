/*
 * Provides the shimmering skeleton placeholders shown while list, grid and metro-tile content
 * loads. Each placeholder lambda draws gray boxes. Each card lambda wraps one in a fixed-height
 * bordered Card, so it matches the item-content signature of LazyItemScope or LazyGridItemScope.
 * The widths of the image and text boxes scale with ServerDrivenUiUtils.screenWidthSize, so the
 * skeletons follow the device width. For list and grid items the placeholder's own container
 * shimmers, while the metro tile shimmers through its card.
 */
package ir.bratera.sdui.presentation.ui.uikit

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.shimmer
import ir.bratera.sdui.domain.utils.ServerDrivenUiUtils

internal object LoadingViewComposables {
    // Shimmering placeholder for a horizontal list item: two text bars and an image box
    val listItemPlaceholder: @Composable () -> Unit = {
        Box(modifier = Modifier.fillMaxWidth().shimmer()) {
            // Padding comes before background, so only the inset area turns gray: 60dp minus 12dp
            // on each side leaves a 36dp bar. On a 360dp screen the width is 225dp and the gray
            // part is 201dp.
            Box(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .width(ServerDrivenUiUtils.screenWidthSize / 1.6f)
                    .height(60.dp)
                    .padding(12.dp)
                    .background(Color.Gray)
            )
            // The 62dp top padding places this 31dp gray bar (110 minus 62 minus 17) below the
            // first bar, whose box ends at 60dp.
            Box(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .height(110.dp)
                    .width(ServerDrivenUiUtils.screenWidthSize / 1.6f)
                    .padding(start = 12.dp, top = 62.dp, end = 12.dp, bottom = 17.dp)
                    .background(Color.Gray)
            )
            // This square is a third of the screen width, pinned to the top-right corner: 120dp on
            // a 360dp screen, with 96dp of gray after the 12dp padding.
            Box(
                modifier = Modifier
                    .size(ServerDrivenUiUtils.screenWidthSize / 3)
                    .align(Alignment.TopEnd)
                    .padding(12.dp)
                    .background(Color.Gray)
            )
        }
    }

    /**
     * The item index is ignored, so every loading row is the same 220dp card.
     */
    val listItemCard: @Composable LazyItemScope.(Int) -> Unit = { _ ->
        Card(
            modifier = Modifier.height(220.dp).fillMaxWidth(),
            shape = RoundedCornerShape(0.dp),
            border = BorderStroke(1.dp, Color(0xFFF5F5F5)),
            content = listItemPlaceholder
        )
    }

    // Shimmering placeholder for a grid item: image box followed by two text bars
    val verticalGridItemPlaceholder: @Composable () -> Unit = {
        Column(modifier = Modifier.padding(12.dp).shimmer()) {
            // The square image placeholder is screen width divided by 2.5, which is 144dp on a
            // 360dp screen.
            Box(
                modifier = Modifier
                    .size(ServerDrivenUiUtils.screenWidthSize / 2.5f)
                    .background(Color.Gray)
            )
            // The 7dp vertical padding leaves a 41dp gray bar. The next bar, 45dp tall, keeps
            // 31dp.
            Box(
                modifier = Modifier
                    .height(55.dp)
                    .fillMaxWidth()
                    .padding(vertical = 7.dp)
                    .background(Color.Gray)
            )
            Box(
                modifier = Modifier
                    .height(45.dp)
                    .fillMaxWidth()
                    .padding(vertical = 7.dp)
                    .background(Color.Gray)
            )
        }
    }

    /**
     * The index is ignored here too, and the 400dp height holds the image square plus both bars.
     */
    val verticalGridItemCard: @Composable LazyGridItemScope.(Int) -> Unit = { _ ->
        Card(
            modifier = Modifier.height(400.dp).fillMaxWidth(),
            shape = RoundedCornerShape(0.dp),
            border = BorderStroke(1.dp, Color(0xFFF5F5F5)),
            content = verticalGridItemPlaceholder
        )
    }

    /**
     * Background comes before padding, so the gray fills the whole tile, padding included.
     */
    val metroTilePlaceholder: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Gray)
                .padding(12.dp)
        ) {
        }
    }

    /**
     * Shimmer sits on the card here because metroTilePlaceholder applies none itself.
     */
    val metroTileCard: @Composable LazyGridItemScope.(Int) -> Unit = { _ ->
        Card(
            modifier = Modifier.height(220.dp).shimmer().fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            border = BorderStroke(1.dp, Color(0xFFF5F5F5)),
            content = metroTilePlaceholder
        )
    }
}
