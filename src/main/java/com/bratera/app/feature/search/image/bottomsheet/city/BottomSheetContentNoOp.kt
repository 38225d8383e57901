/*
 * A callback that does nothing when invoked, used where a non-null action is required.
 */
package com.bratera.app.feature.search.image.bottomsheet.city

private object BottomSheetContentNoOp : () -> Unit {
    override fun invoke() {
        // intentionally left blank
    }
}
