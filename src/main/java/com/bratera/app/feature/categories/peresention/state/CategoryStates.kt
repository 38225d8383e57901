/*
 * Closed set of screen states for categories: idle, loading, empty, error, the loaded list, or one
 * chosen category shown with a title.
 */
package com.bratera.app.feature.categories.peresention.state

import ir.bratera.app.common.base.mvi.UiState
import com.bratera.app.feature.categories.domain.Category

sealed class CategoryStates : UiState {

    object Idle : CategoryStates()
    object Loading : CategoryStates()

    data class Empty(
        val emptyMessage: String?,
    ) : CategoryStates()

    data class Error(
        val errorMessage: String?,
    ) : CategoryStates()

    data class Categories(
        val categories: ArrayList<Category>
    ) : CategoryStates()

    /**
     * Holds the chosen category itself rather than an index into the list.
     */
    data class CategoriesSecondLevel(
        val title: String,
        val selectedCategory: Category
    ) : CategoryStates()

}
