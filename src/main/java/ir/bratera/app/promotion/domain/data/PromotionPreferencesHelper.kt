/*
 * Declares how one promotion model is saved, read back as a nullable value, and deleted.
 */
package ir.bratera.app.promotion.domain.data

import ir.bratera.app.promotion.domain.model.PromotionModel

interface PromotionPreferencesHelper {
    fun deletePromotionData()

    fun getPromotionModel(): PromotionModel?
    fun savePromotionModel(model: PromotionModel)
}
