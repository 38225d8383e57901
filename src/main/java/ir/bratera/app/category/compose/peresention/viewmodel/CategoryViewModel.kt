/*
 * Turns a GetCategory intent into a coroutine that collects the category use case's flow and maps
 * each DataState emission onto a CategoryStates value via setState. Exceptions thrown by the flow
 * become an Error state carrying the message. Successful data is filtered to enabled categories
 * before it is published, and updateState lets callers push any state directly.
 */
package ir.bratera.app.category.compose.peresention.viewmodel

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.app.category.compose.domain.usecase.CategoryUseCase
import ir.bratera.app.category.compose.peresention.intent.CategoryIntent
import ir.bratera.app.category.compose.peresention.state.CategoryStates
import ir.bratera.app.common.base.DataState
import ir.bratera.app.common.base.mvi.BaseViewModel
import ir.bratera.app.common.utils.other.model.Category
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@HiltViewModel
class CategoryViewModel @Inject constructor(
    private var categoryUseCase: CategoryUseCase,
) : BaseViewModel<CategoryIntent, CategoryStates>() {
    /**
     * The screen starts as Idle until a GetCategory intent triggers loading.
     */
    override fun createInitialState(): CategoryStates.Idle = CategoryStates.Idle

    override fun handleIntent(intent: CategoryIntent) {
        when (intent) {
            is CategoryIntent.GetCategory -> {
                getCategory()
            }
        }
    }

    private fun getCategory() {
        // Collection runs in viewModelScope, so it stops when the view model is cleared, and each
        // GetCategory intent starts another collection.
        viewModelScope.launch {
            categoryUseCase
                .getCategory()
                .catch { error ->
                    setState {
                        CategoryStates.Error(
                            error.message.toString()
                        )
                    }
                }.collect { response ->
                    when (response) {
                        is DataState.Loading -> {
                            setState { CategoryStates.Loading }
                        }

                        is DataState.Error -> {
                            setState { CategoryStates.Error(response.exception.message.toString()) }
                        }

                        is DataState.Success -> {
                            val categories = arrayListOf<Category>()
                            // A null or empty list falls to Empty, but a list whose items are all
                            // disabled still reaches Categories with an empty list.
                            if (response.data?.isNotEmpty() == true) {
                                response.data?.forEach {
                                    // For example, three items with the second disabled yield a
                                    // two-item list with the first one selected.
                                    if (it.isEnable) {
                                        categories.add(it)
                                    }
                                }
                                // The first enabled category starts out selected
                                categories.firstOrNull()?.isSelected = true
                                setState { CategoryStates.Categories(categories) }
                            } else {
                                setState { CategoryStates.Empty("") }
                            }
                        }

                        is DataState.ResponseError -> {
                            setState { CategoryStates.Error("") }
                        }
                    }
                }
        }
    }

    /**
     * Replaces the current state outright, without calling the use case.
     */
    fun updateState(categoryStates: CategoryStates) {
        setState {
            categoryStates
        }
    }
}
