/*
 * Builds the navigation category list as a flow. The flow emits loading first, then either a
 * success holding the enabled entries from fetchNavigation("0") or an error carrying the exception
 * message or a fallback text.
 */
package ir.bratera.app.categories.viewmodel

import androidx.lifecycle.ViewModel
import repository.CategoryRepository
import ir.bratera.app.common.baseold.model.other.Category
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ir.bratera.app.common.base.Resource

class CategoryViewModel(private val categoryRepository: CategoryRepository) : ViewModel() {

    suspend fun getNavigationCategories(): Flow<Resource<ArrayList<Category>>> {
        return flow {
            emit(Resource.loading(null))
            try {
                val response = categoryRepository.fetchNavigation("0")
                val temp = ArrayList<Category>()
                if (response?.data?.navigation != null && response.data?.navigation?.isNotEmpty() == true) {
                    for (index in response.data?.navigation?.indices!!) {
                        if (response.data?.navigation?.get(index)?.enabled == true) {
                            val category = Category(response.data?.navigation?.get(index))
                            // Only index 0 is marked selected, and only when it is enabled: for
                            // entries disabled, enabled, enabled, the list holds two categories
                            // and none of them is selected.
                            if (index == 0) {
                                category.setSelected(true)
                            }
                            temp.add(category)
                        }
                    }
                }

                // A missing or empty navigation list still emits success, with an empty list.
                emit(Resource.success(temp))
            } catch (exception: Exception) {
                emit(Resource.error(null, exception.message ?: "Error Occurred!"))
            }
        }
    }
}
