/*
 * Groups a titled shelf with its product list and count.
 */
package ir.bratera.app.product.data

data class ShelfProductsMainModel(
  val id: Int? = null,

  val productsCount: Int? = null,

  val title: String? = null,

  val products: List<ShelfProductModel>? = null
)
