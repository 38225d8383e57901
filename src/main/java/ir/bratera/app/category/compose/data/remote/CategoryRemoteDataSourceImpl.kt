/*
 * Remote data source that passes the category request straight to the Retrofit service, with no
 * mapping, caching or error handling.
 */
package ir.bratera.app.category.compose.data.remote

import ir.bratera.app.category.compose.data.source.CategoryRemoteDatasource
import ir.bratera.app.common.utils.other.model.Category
import javax.inject.Inject

class CategoryRemoteDataSourceImpl @Inject constructor(
    private val apiService: CategoryRemoteApiService
    ):CategoryRemoteDatasource {
    override suspend fun categoryNavigation(): List<Category> {
        return apiService.categoryNavigation()
    }
}
