/*
 * Sealed UI effect for this screen; its SendSelectedItems case carries a list of chosen
 * order-processing items to whoever collects the effect.
 */
package com.bratera.app.feature.chat.select_order_processing.viewmodel.effect

import ir.bratera.app.common.base.mvi.UiEffect
import com.bratera.app.feature.chat.select_order_processing.viewmodel.state.SelectOrderProcessingState

sealed class SelectOrderProcessingEffect : UiEffect {

    data class SendSelectedItems(val items: List<SelectOrderProcessingState.Item>) :
        SelectOrderProcessingEffect()
}
