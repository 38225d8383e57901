/*
 * Domain contract for fetching categories, implemented by CategoryRepositoryImpl.
 */
package ir.bratera.app.category.compose.domain.repository

import ir.bratera.app.common.utils.other.model.Category

interface CategoryRepository {
    suspend fun getCategory(): List<Category>
}
