/*
 * Reads the currently stored promotion; the result may be null.
 */
package com.bratera.app.feature.promotion.domain.repository

import com.bratera.app.feature.promotion.domain.model.PromotionModel

interface PromotionReader {
    fun getPromotion(): PromotionModel?
}
