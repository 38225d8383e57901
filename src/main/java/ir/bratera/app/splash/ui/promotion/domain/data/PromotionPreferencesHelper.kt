/*
 * Defines how the single stored promotion model is read, replaced and deleted.
 */
package ir.bratera.app.splash.ui.promotion.domain.data

import ir.bratera.app.splash.ui.promotion.domain.model.PromotionModel

interface PromotionPreferencesHelper {

    fun deletePromotionData()

    fun getPromotionModel(): PromotionModel?

    fun savePromotionModel(model: PromotionModel)
}
