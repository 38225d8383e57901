/*
 * Declares the toolbar controls a host provides: search with an optional query, visibility, title
 * and back button.
 */
package com.bratera.app.navigation

interface ToolbarNavigator {
    fun setSearchVisibility(onTabChangevisibility: Boolean, query: String?)
    fun setToolbarVisibility(visibility: Boolean)
    fun setToolbarTitle(title: String)
    fun setBackVisibility(visibility: Boolean)
}
