/*
 * Pairs a nullable result flag with a nullable list of strings.
 */
package ir.bratera.app.product.model

data class ProductWishLists(
    val result: Boolean?,
    val list: List<String>?,
)
