package ir.bratera.app.vendordetails.ui.shelf.shelf_details.presentation.vm

import com.bratera.app.api.search.v2.model.response.GetProductSearchesResponseModel
import com.bratera.app.api.search.v2.model.response.GetProductSearchesResponseModel.Status
import org.junit.Assert.assertEquals
import org.junit.Test

/** A shelf's products: a product keeps its own status; its vendor's status is not written over it. */
class ShelfMapperTest {

    @Test
    fun shelfProduct_keepsItsOwnStatus() {
        val product = ShelfMapper().getProduct(
            GetProductSearchesResponseModel.Product(
                id = 4,
                status = Status(1, "available"),
                vendor = GetProductSearchesResponseModel.Product.Vendor(id = 8, status = Status(2, "on leave"))
            )
        )

        assertEquals(1L, product.status.id)
        assertEquals("available", product.status.title)
    }
}
