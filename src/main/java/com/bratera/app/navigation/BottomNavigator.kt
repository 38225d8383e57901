/*
 * Declares what a host offers for its bottom navigation and main toolbar: visibility, tab
 * switching, titles, back button and badge counts.
 */
package com.bratera.app.navigation

interface BottomNavigator {
    fun setBottomNavigationVisibility(visibility: Boolean, showExitAnim: Boolean)
    fun switchToBottomNavigationTab(tab: BottomNavigationTab)
    fun hideMainToolbar()
    fun setToolbarTitleVisibility(visibility: Boolean, toolbarTitle: String)
    fun setToolbarBackVisibility(visibility: Boolean)
    fun setBottomNavigationTabBadgeCount(tab: BottomNavigationTab, count: Int)
}
