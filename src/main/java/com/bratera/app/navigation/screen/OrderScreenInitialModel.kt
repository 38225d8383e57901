/*
 * Order arguments; hashId, orderId and items are all nullable strings with no defaults.
 */
package com.bratera.app.navigation.screen

data class OrderScreenInitialModel(
    val hashId: String?,
    val orderId: String?,
    val items: String?,
)
