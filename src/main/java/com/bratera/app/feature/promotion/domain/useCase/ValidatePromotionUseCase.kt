/*
 * Contract answering whether the saved promotion is currently valid.
 */
package com.bratera.app.feature.promotion.domain.useCase

interface ValidatePromotionUseCase {
    operator fun invoke(): Boolean
}
