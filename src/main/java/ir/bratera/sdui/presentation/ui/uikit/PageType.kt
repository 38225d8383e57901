/*
 * Layout kinds that decide which loading placeholder LoadingViewProcess shows.
 */
package ir.bratera.sdui.presentation.ui.uikit

enum class PageType {
    SEARCH,
    SEARCH_HORIZONTAL,
    SEARCH_METRO,
    NORMAL
}
