/*
 * Two click callbacks for a third-level row: the root area and its show-more control.
 */
package ir.bratera.app.category.adapter

import ir.bratera.app.common.utils.other.model.Category

interface CategoryThirdLevelListener {
    fun onThirdLevelRootClicked(position: Int, selectedCategory: Category)
    fun onThirdLevelShowMoreClicked(position: Int, selectedCategory: Category)
}
