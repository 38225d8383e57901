/*
 * Sealed type with two variants that both carry a category and a tab name; only
 * WithCategoryAndSearchHint adds a search hint, so a when over it can be exhaustive.
 */
package com.bratera.app.navigation.screen

sealed class ExploreScreenInitialModel {
    data class WithCategoryAndSearchHint(
        val exploreCategory: ExploreScreen.ExploreCategory,
        val tabName: String,
        val searchHint: String,
    ) : ExploreScreenInitialModel()

    data class WithComponentName(
        val exploreCategory: ExploreScreen.ExploreCategory,
        val tabName: String
    ) : ExploreScreenInitialModel()
}
