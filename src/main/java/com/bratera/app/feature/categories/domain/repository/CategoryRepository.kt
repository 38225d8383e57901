/*
 * Declares a suspending call that fetches the category list wrapped in DataWrapper.
 */
package com.bratera.app.feature.categories.domain.repository

import com.bratera.app.common.DataWrapper
import com.bratera.app.feature.categories.domain.Category

interface CategoryRepository {
    suspend fun getCategory(): DataWrapper<out List<Category>>
}
