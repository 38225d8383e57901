/*
 * Passes the category request straight to the remote datasource's categoryNavigation and returns
 * that list unchanged.
 */
package ir.bratera.app.category.data

import ir.bratera.app.category.compose.data.source.CategoryRemoteDatasource
import ir.bratera.app.common.utils.other.model.Category
import javax.inject.Inject

class CategoryRepository @Inject constructor(private val apiHelper: CategoryRemoteDatasource) {
    suspend fun getCategory(): List<Category> {
        return apiHelper.categoryNavigation()
    }
}
