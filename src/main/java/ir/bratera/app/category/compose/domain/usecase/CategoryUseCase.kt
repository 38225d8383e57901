/*
 * Wraps the repository call in a flow that emits Loading and then either Success or Error.
 */
package ir.bratera.app.category.compose.domain.usecase

import ir.bratera.app.category.compose.domain.repository.CategoryRepository
import ir.bratera.app.common.base.DataState
import ir.bratera.app.common.utils.other.model.Category
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CategoryUseCase  @Inject constructor(
    private val repository: CategoryRepository,
) {

    /**
     * The flow is cold, so each collection emits Loading again and repeats the repository request.
     */
    suspend fun getCategory(): Flow<DataState<List<Category>>> = flow {
        emit(DataState.Loading)
        try {
            val list = repository.getCategory()
            emit(DataState.Success(list))
        } catch (e: Exception) {
            emit(DataState.Error(e))
        }
    }

}
