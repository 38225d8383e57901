/*
 * Provides two Compose and colour helpers. GridItems lays a flat list out as fixed-width rows of
 * weighted cells and pads the last row with spacers. parseColorOrDefault turns an optional colour
 * string into a Compose Color and falls back to a given default only when the string is null.
 */
package ir.bratera.app.sdui.presentation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Lays out [items] in rows of [columns] equally weighted cells; missing cells of the last row
 * are filled with spacers.
 */
@Composable
fun GridItems(
    items: List<Any?>?,
    columns: Int,
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    key: ((Any) -> Any)? = null,
    itemContent: @Composable BoxScope.(Any) -> Unit
) {
    // The row count is the ceiling of size / columns, so 7 items in 3 columns gives (7 - 1) / 3 +
    // 1 = 3 rows. columns must be positive, since a zero would divide by zero once the list is
    // non-empty.
    val rows = if (items.isNullOrEmpty()) {
        0
    } else {
        (items.size - 1) / columns + 1
    }
    for (rowIndex in 0 until rows) {
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = horizontalArrangement,
        ) {
            for (columnIndex in 0 until columns) {
                val index = rowIndex * columns + columnIndex
                // items is non-null whenever this runs, because rows is 0 for a null list. In the
                // 7-item, 3-column example, the last row holds index 6 followed by two spacers.
                if (index < items?.size!!) {
                    val item = items[index]
                    // With no key function the key is null; otherwise composition identity follows
                    // the returned key. Any list element that is null throws at the non-null
                    // assertion.
                    androidx.compose.runtime.key(key?.invoke(item!!)) {
                        // Every cell and spacer has weight 1, so columns share the row width
                        // equally. fill = false lets a cell's content be narrower than its share.
                        Box(
                            modifier = Modifier.weight(1f, fill = false),
                            propagateMinConstraints = true
                        ) {
                            itemContent(item!!)
                        }
                    }
                } else {
                    Spacer(modifier = Modifier.weight(1f, fill = false))
                }
            }
        }
    }
}


/**
 * A null receiver returns defaultColor. A non-null string is passed to
 * android.graphics.Color.parseColor, which accepts forms such as #RRGGBB and #AARRGGBB and throws
 * IllegalArgumentException for text it cannot parse.
 */
fun String?.parseColorOrDefault(defaultColor: Color): Color {
    return this?.let {
        Color(android.graphics.Color.parseColor(it))
    } ?: defaultColor
}
