/*
 * Carries one product question together with an integer question count.
 */
package ir.bratera.app.product.data

import ir.bratera.app.product.feature.faq.ProductQuestion

data class GetProductFAQResponse(
    val question: ProductQuestion,
    val questionCount: Int
)
