/*
 * Immutable data for one shelf row: id, texts, cover link and product count.
 */
package ir.bratera.app.vendordetails.ui.shelf.shelf_list.presentation.model

data class ShelfRowUIModel(
    val id: Long,
    val title: String,
    val coverUrl: String,
    val description: String,
    val productsCount: Int
)
