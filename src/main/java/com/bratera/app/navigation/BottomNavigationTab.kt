package com.bratera.app.navigation

import com.ncapdevi.fragnav.FragNavController

/**
 * The five tabs of the main bottom bar; tabIndex is the FragNav root that each one switches to.
 */
enum class BottomNavigationTab(val tabIndex: Int) {
    HOME(FragNavController.TAB1),
    CATEGORIES(FragNavController.TAB2),
    BASKET(FragNavController.TAB3),
    CHAT(FragNavController.TAB4),
    PROFILE(FragNavController.TAB5)
}
