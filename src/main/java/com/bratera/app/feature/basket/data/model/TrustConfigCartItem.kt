/*
 * One trust entry; every field defaults to an empty string.
 */
package com.bratera.app.feature.basket.data.model

data class TrustConfigCartItem(
    val icon: String = "",
    val title: String = "",
    val description: String = ""
)
