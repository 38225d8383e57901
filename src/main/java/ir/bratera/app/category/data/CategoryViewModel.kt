/*
 * Turns the repository call into a cold flow that emits loading first, then one empty, success or
 * error Resource. Only enabled categories are kept, and the first of them is marked selected.
 */
package ir.bratera.app.category.data

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.utils.other.model.Category
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@HiltViewModel
class CategoryViewModel @Inject constructor(
    private val categoryRepository: CategoryRepository
) :
    ViewModel() {
    suspend fun getCategoryNavigation(): Flow<Resource<ArrayList<Category>>> = flow {
        val temp = ArrayList<Category>()
        emit(Resource.loading(data = null))
        try {
            val response = categoryRepository.getCategory()
            if (response.isNullOrEmpty()) {
                emit(Resource.empty(null))
            } else {
                for (category in response) {
                    if (category.isEnable) temp.add(category)
                }
                // A non-empty response still ends in the empty state here when every category is
                // disabled.
                if (temp.isEmpty()) {
                    emit(Resource.empty(null))
                } else {
                    temp[0].isSelected = true
                    emit(Resource.success(data = temp))
                }
            }
        } catch (exception: Exception) {
            // Any exception becomes an error state, with fixed text used when the exception has no
            // message.
            emit(Resource.error(data = null, message = exception.message ?: "Error Occurred!"))
        }
    }
}
