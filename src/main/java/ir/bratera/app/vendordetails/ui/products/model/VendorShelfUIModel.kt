/*
 * A Serializable shelf entry with a mutable marked flag. data holds child shelves, but because it
 * is declared in the body it is left out of equals, hashCode, copy and toString.
 */
package ir.bratera.app.vendordetails.ui.products.model

import java.io.Serializable

data class VendorShelfUIModel(
    val id: Long,
    val title: String,
    var isMarked: Boolean = false
) : Serializable {
    var data: List<VendorShelfUIModel> = ArrayList()

    companion object {
        fun empty(): VendorShelfUIModel {
            return VendorShelfUIModel(
                id = 0,
                title = ""
            )
        }
    }
}
