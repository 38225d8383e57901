/*
 * Pairs a product question with the current user's id.
 */
package ir.bratera.app.product.model

import ir.bratera.app.product.feature.faq.ProductQuestion

data class ProductFAQModel(
    val question: ProductQuestion,
    val currentUserId: Int
)
