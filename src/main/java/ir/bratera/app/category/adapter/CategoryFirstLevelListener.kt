/*
 * Callback for clicks on a top-level category row.
 */
package ir.bratera.app.category.adapter

import ir.bratera.app.common.utils.other.model.Category

interface CategoryFirstLevelListener {
    fun onCategoryFirstLevelClicked(position: Int, selectedCategory: Category)
}
