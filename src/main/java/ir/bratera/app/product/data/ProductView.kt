/*
 * A viewed product; expire stays mutable so the repository can stamp its deadline.
 */
package ir.bratera.app.product.data

data class ProductView(
    val productId: Int,
    val pictureUrl: String,
    val price: Int,
    var expire: Long = 0L
)
