/*
 * Hides the remote category source behind an interface, so the repository doesn't depend on
 * Retrofit.
 */
package ir.bratera.app.category.compose.data.source

import ir.bratera.app.common.utils.other.model.Category

interface CategoryRemoteDatasource {
    suspend fun categoryNavigation(): List<Category>
}
