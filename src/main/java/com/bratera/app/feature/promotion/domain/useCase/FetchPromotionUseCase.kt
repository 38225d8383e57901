/*
 * Contract for fetching one promotion for a user, wrapped as success or failure.
 */
package com.bratera.app.feature.promotion.domain.useCase

import com.bratera.app.common.DataWrapper
import com.bratera.app.feature.promotion.domain.model.PromotionModel

interface FetchPromotionUseCase {
    suspend operator fun invoke(userId: String): DataWrapper<PromotionModel>
}
