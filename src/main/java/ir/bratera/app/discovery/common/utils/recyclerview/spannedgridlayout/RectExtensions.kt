/*
 * Rect extensions that test whether two rectangles share an edge or overlap.
 */
package ir.bratera.app.discovery.common.utils.recyclerview.spannedgridlayout

import android.graphics.Rect

fun Rect.isAdjacentTo(rect: Rect): Boolean {
    // A single matching pair of opposite edges is enough; overlap along the other axis is not
    // checked.
    return right == rect.left || top == rect.bottom
            || left == rect.right || bottom == rect.top
}

fun Rect.intersects(rect: Rect): Boolean {
    return intersects(rect.left, rect.top, rect.right, rect.bottom)
}
