/*
 * Domain shelf. Only id, title and description lack defaults, and the mapper sets every field
 * anyway.
 */
package ir.bratera.app.vendordetails.ui.shelf.shelf_list.domain.model

data class VendorShelfDomainModel(
    val id:Long,
    val title:String,
    val description:String,
    val coverID:Long =0L,
    val coverUrl:String="",
    val order:Int=0,
    val productCount:Int = 0
)
