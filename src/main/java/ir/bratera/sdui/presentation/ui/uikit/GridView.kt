/*
 * Lays out a list as a grid of rows, each row holding grid.spanCount cells filled left to right in
 * list order, and the caller's itemContent draws each item. Every row is a Row that uses the
 * grid's modifier, arrangement and alignment. Nothing is drawn when the grid is hidden or the list
 * is null.
 */
package ir.bratera.sdui.presentation.ui.uikit

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ir.bratera.sdui.presentation.entity.GridUI

@Composable
fun GridView(
    grid: GridUI,
    list: List<Any?>?,
    itemContent: @Composable (Any?) -> Unit
) {
    if (grid.isVisible.not() || list == null) {
        return
    }

    val maxIndex = list.size
    if (maxIndex > 0) {
        // Ceiling division: 7 items with spanCount 3 give 6 / 3 + 1 = 3 rows. spanCount must be
        // above zero, or this divides by zero.
        val rows: Int = (maxIndex - 1) / grid.spanCount + 1
        for (rowIndex in 0..<rows) {
            Row(
                modifier = grid.modifier,
                horizontalArrangement = grid.horizontalArrangement,
                verticalAlignment = grid.verticalAlignment
            ) {

                for (columnIndex in 0..<grid.spanCount) {
                    // Row-major index: with spanCount 3, row 2 and column 1 give 2 * 3 + 1 = 7.
                    val itemIndex = rowIndex * grid.spanCount + columnIndex
                    if (itemIndex < maxIndex) {
                        Box(
                            modifier = if (grid.shouldAlign) {
                                // With shouldAlign, each cell takes an equal weighted share
                                // without being forced to fill it.
                                Modifier.weight(1f, fill = false)
                            } else {
                                Modifier
                            },
                            contentAlignment = Alignment.TopStart,
                            propagateMinConstraints = true
                        ) {
                            // The item may be null and is passed on unchanged.
                            itemContent(list[itemIndex])
                        }
                    } else {
                        // Pad the last row so the remaining cells keep their width
                        Spacer(
                            modifier = Modifier.weight(1f, false)
                        )
                    }
                }
            }
        }
    }
}
