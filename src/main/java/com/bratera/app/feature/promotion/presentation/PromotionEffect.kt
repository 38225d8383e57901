/*
 * One-off promotion screen actions: open a destination URL or close.
 */
package com.bratera.app.feature.promotion.presentation

sealed interface PromotionEffect {
    data class NavigateToUrl(val url: String) : PromotionEffect
    data object Dismiss : PromotionEffect
}
