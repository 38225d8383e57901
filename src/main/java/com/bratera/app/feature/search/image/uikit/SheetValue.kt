/*
 * Names the two positions that BottomSheetScaffoldState switches between.
 */
package com.bratera.app.feature.search.image.uikit

enum class SheetValue {
    Expanded,
    PartiallyExpanded,
}
