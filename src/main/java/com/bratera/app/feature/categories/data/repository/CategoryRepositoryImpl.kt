/*
 * Fetches navigation entries from the feature-flag data source and turns them into domain Category
 * objects. getCategory calls getNavigationsV1 once and passes a failure through unchanged. On
 * success it maps each item, and map recurses into children so the nested tree keeps its shape.
 */
package com.bratera.app.feature.categories.data.repository

import com.bratera.app.api.featureflag.source.FeatureFlagApiDataSource
import com.bratera.app.api.featureflag.v1.model.response.GetNavigationsResponse
import com.bratera.app.common.DataWrapper
import com.bratera.app.feature.categories.domain.Category
import com.bratera.app.feature.categories.domain.repository.CategoryRepository
import javax.inject.Inject

class CategoryRepositoryImpl @Inject constructor(
    private val featureFlagDataSource: FeatureFlagApiDataSource,
) : CategoryRepository {

    /**
     * Missing fields get defaults: id 0, empty title and slug, parentId 0 and enabled true, while
     * file path, icon and link are copied as given.
     */
    private fun map(category: GetNavigationsResponse.GetNavigationsResponseItem): Category {
        return Category(
            id = (category.id ?: 0).toInt(),
            title = category.title.orEmpty()
        ).apply {
            categoryIds = category.categoryIds?.map { it.toString() } as java.util.ArrayList<String>? ?: arrayListOf()
            // Children are mapped recursively; with no children the list stays null rather than
            // empty.
            childes =
                (category.children?.map { category -> map(category) } as? java.util.ArrayList<Category>)
            isEnable = category.enabled ?: true
            filePath = category.filePath
            icon = category.icon
            link = category.link
            parentId = category.parentId ?: 0
            slug = category.slug.orEmpty()
        }
    }

    override suspend fun getCategory(): DataWrapper<List<Category>> {
        return when (val categoryResult = featureFlagDataSource.getNavigationsV1()) {
            is DataWrapper.Failure -> {
                categoryResult
            }
            is DataWrapper.Success -> {
                DataWrapper.Success(categoryResult.data.map { map(it) })
            }
        }
    }

}
