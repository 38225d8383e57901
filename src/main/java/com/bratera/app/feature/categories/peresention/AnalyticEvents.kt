/*
 * Constant event-name strings for category and subcategory clicks, more-clicks and views.
 */
package com.bratera.app.feature.categories.peresention

object AnalyticEvents {
    const val CATEGORY_CLICK = "CategoryClicked"
    const val SUB_CATEGORY_CLICK = "SubCategoryClicked"
    const val CATEGORY_MORE_CLICK = "CategoryMoreClicked"
    const val SUB_CATEGORY_MORE_CLICK = "SubCategoryMoreClicked"
    /**
     * Unlike the others, this name is snake case.
     */
    const val CATEGORY_VIEWED = "category_view"
}
