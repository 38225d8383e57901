/*
 * Contract for storing one promotion model: save it, read it back (nullable), or delete it.
 */
package com.bratera.app.feature.promotion.domain.data

import com.bratera.app.feature.promotion.domain.model.PromotionModel

interface PromotionPreferencesHelper {
    fun savePromotionModel(promotionModel: PromotionModel)

    fun getPromotionModel(): PromotionModel?

    fun deletePromotionData()
}
