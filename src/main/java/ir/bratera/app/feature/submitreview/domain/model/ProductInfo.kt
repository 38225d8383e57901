/*
 * Holds a product's id, category, name, picture URL and integer price.
 */
package ir.bratera.app.feature.submitreview.domain.model

data class ProductInfo(
        val id: Int,
        val categoryId: Int,
        val name: String,
        val pictureUrl: String,
        val price: Int)
