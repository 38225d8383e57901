/*
 * Each state the category UI can take is a subtype of one sealed class implementing UiState, so a
 * when over it can cover every case without an else branch.
 */
package ir.bratera.app.category.compose.peresention.state

import ir.bratera.app.common.base.mvi.UiState
import ir.bratera.app.common.utils.other.model.Category

sealed class CategoryStates : UiState {

    object Idle : CategoryStates()

    object Loading : CategoryStates()

    data class Categories(
        val categories: ArrayList<Category>
    ) : CategoryStates()

    data class CategoriesSecondLevel(
        val title:String,
        val selectedCategory: Category,
    ) : CategoryStates()

    /**
     * The message is nullable, so whatever renders this state must handle a null message.
     */
    data class Error(
        val errorMessage: String?
    ) : CategoryStates()

    data class Empty(
        val emptyMessage: String?
    ) : CategoryStates()
}
