/*
 * Draws a loading skeleton: a list painted with the caller's brush, holding one wide gray-outlined
 * square followed by 20 rows of two smaller squares. The list's nested-scroll hook is switched off
 * here, so the user cannot scroll it.
 */
package ir.bratera.app.discoverysimilar.persentation.ui.compose.kit.shimer

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp

@Composable
fun DiscoverySimilarShimmerView(brush: Brush) {

  LazyColumn(
    modifier = Modifier.background(brush = brush)
      .fillMaxWidth()
      .blockNestedScroll(isEnabled = false)
  ) {

    item {
// aspectRatio takes the list's full width as the side, so this square is as tall as the list is
// wide.
Spacer(Modifier.aspectRatio(1f).border(1.dp, Color.Gray))
    }

    items(20) {
Row {
  repeat(2) {
    // Equal weights split the row, so each square's side is half the row width.
    Spacer(
      Modifier.aspectRatio(1f).weight(1f).border(1.dp, Color.Gray))
  }
}
    }
  }

}

// When isEnabled is false, every pre-scroll delta is consumed here and never reaches the list.
fun Modifier.blockNestedScroll(isEnabled: Boolean): Modifier = this.nestedScroll(
    object : NestedScrollConnection {
      override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // Returning all of available marks the whole delta as used up.
        return if (isEnabled) Offset.Zero else available
      }
    })
