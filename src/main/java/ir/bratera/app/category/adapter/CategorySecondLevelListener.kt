/*
 * Callback for clicks on a second-level category row.
 */
package ir.bratera.app.category.adapter

import ir.bratera.app.common.utils.other.model.Category

interface CategorySecondLevelListener {
    fun onCategorySecondLevelClicked(position: Int, selectedCategory: Category)
}
