/*
 * Converts chat app data in two steps: API response items become domain AppModel objects, then
 * lists of those domain models become UI models. The domain step copies every field, nulls
 * included. The UI step drops apps that have no usable link, and it puts empty strings and 0L in
 * place of a missing title, short description or id.
 */
package com.bratera.app.feature.chat.message_list.mapper

import androidx.compose.runtime.internal.StabilityInferred
import com.bratera.app.api.chat.v1.model.ChatAppsResponse
import com.bratera.app.feature.chat.message_list.domain.model.AppModel
import com.bratera.app.feature.chat.message_list.presentation.model.AppUIModel

@StabilityInferred(parameters = 1)
object AppMapper {
    private fun AppModel.toUIModelOrNull(): AppUIModel? {
        // The link is trimmed before the blank check, so a link of only spaces drops the app, and
        // " x " is stored as "x".
        val cleanedLink = link?.trim().orEmpty()
        if (cleanedLink.isBlank()) return null

        return AppUIModel(
            shortDescription = shortDescription.orEmpty(),
            link = cleanedLink,
            rating = rating,
            description = description,
            title = title.orEmpty(),
            type = AppUIModel.Type(
                type?.id,
                type?.title
            ),
            logo = AppUIModel.Logo(
                logo?.id,
                logo?.url
            ),
            id = id ?: 0L
        )
    }

    /**
     * Nothing is filtered here. The Type, Logo and Status wrappers are always created, even when
     * the source object is null, and then hold null fields.
     */
    fun ChatAppsResponse.DataItem.toDomainModel(): AppModel {
        return AppModel(
            shortDescription = this.shortDescription,
            link = this.link,
            rating = this.rating,
            createdAt = this.createdAt,
            reviewCount = this.reviewCount,
            description = this.description,
            video = this.video,
            title = this.title,
            type = AppModel.Type(
                type?.id,
                type?.title
            ),
            ctaLink = this.ctaLink,
            updatedAt = this.updatedAt,
            logo = AppModel.Logo(
                logo?.id,
                logo?.url
            ),
            id = this.id,
            categories = this.categories?.map {
                // A null entry in categories becomes a CategoriesItem with all-null fields instead
                // of being skipped. A null categories list stays null.
                AppModel.CategoriesItem(
                    isPrimary = it?.isPrimary,
                    name = it?.name,
                    id = it?.id,
                    slug = it?.slug
                )
            },
            autoRedirect = this.autoRedirect,
            slug = this.slug,
            status = AppModel.Status(
                status?.id,
                status?.title
            )
        )
    }

    /**
     * Order is kept. Apps rejected by toUIModelOrNull are left out, so the result can be shorter
     * than the input.
     */
    fun List<AppModel>.toUIModels(): List<AppUIModel> {
        return mapNotNull { it.toUIModelOrNull() }
    }
}
