/*
 * Repository that returns the remote data source's category list unchanged, so any network or
 * parsing exception reaches the caller.
 */
package ir.bratera.app.category.compose.data.repository

import ir.bratera.app.category.compose.data.source.CategoryRemoteDatasource
import ir.bratera.app.category.compose.domain.repository.CategoryRepository
import ir.bratera.app.common.utils.other.model.Category
import javax.inject.Inject

class CategoryRepositoryImpl @Inject constructor(
    private val datasource: CategoryRemoteDatasource
) : CategoryRepository {
    override suspend fun getCategory(): List<Category> {
        return datasource.categoryNavigation()
    }
}
