/*
 * Declares the one-off effect that hands the chosen products on when the picker finishes.
 */
package com.bratera.app.feature.chat.select_product.viewmodel.effect

import ir.bratera.app.common.base.mvi.UiEffect
import com.bratera.app.feature.chat.select_product.viewmodel.state.SelectProductState

sealed class SelectProductEffect : UiEffect {
    data class SendSelectedProducts(val products: List<SelectProductState.Product>) : SelectProductEffect()
}
