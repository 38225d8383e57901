/*
 * Screen wrapping an ExploreScreenInitialModel, with a nested enum that maps each explore category
 * to a lowercase string key.
 */
package com.bratera.app.navigation.screen

class ExploreScreen(val initialModel: ExploreScreenInitialModel) : Screen() {

    enum class ExploreCategory(var category: String) {
        /**
         * NONE is the only constant whose string is empty.
         */
        NONE(""),
        GENERAL("general"),
        PROMOTION("promotion"),
        TAXONOMY("taxonomy"),
        LANDING("landings"),
        BACKGROUND("background"),
        COLLECTION("collection"),
        CITY("city"),
        CREDIT("vendor"),
        DAILYOFF_PRODUCT("dailyoff-product")
    }

}
