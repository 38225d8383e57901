/*
 * Loads categories from the repository and exposes them as a flow of Resource states: loading
 * first, then empty, success with the default categories, or error.
 */
package ir.bratera.app.categories.data

import androidx.lifecycle.ViewModel
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.utils.other.model.Category
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CategoryViewModel(private val categoryRepository: CategoryRepository) : ViewModel() {


    suspend fun getCategoryNavigation(): Flow<Resource<ArrayList<Category>>> {
        return flow {
            val categories = arrayListOf<Category>()
            emit(Resource.loading(null))
            try {
                val result = categoryRepository.getCategories()
                if (result.isNullOrEmpty()) {
                    emit(Resource.empty(null))
                } else {
                    for (category in result) {
                        // Only categories flagged as default are kept, and the first kept one
                        // starts selected; if none are default, categories[0] throws and the catch
                        // emits an error instead of success.
                        if (category.isDefault!!) {
                            categories.add(category)
                        }
                    }
                    categories[0].run {
                        isSelected = true
                    }
                    emit(Resource.success(categories))
                }
            } catch (exception: Exception) {
                // Any exception, including one from the repository, becomes an error state
                // carrying its message or a fixed fallback text.
                emit(
                    Resource.error(
                        null,
                        exception.message ?: "Error Occurred!"
                    )
                )
            }
        }
    }
}
