package ir.bratera.app.vendordetails.ui.shelf.shelf_list.domain

import com.bratera.app.api.core.source.CoreApiDataSource
import com.bratera.app.common.DataWrapper
import ir.bratera.app.shelf.shelf_list.data.model.VendorShelfCoverResponseModel
import ir.bratera.app.shelf.shelf_list.data.model.VendorShelfResponseModel
import ir.bratera.app.vendordetails.ui.shelf.shelf_list.data.ShelfListDataSource
import ir.bratera.app.vendordetails.ui.shelf.shelf_list.domain.mapper.VendorShelfResponseDomainMapper
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** A shop's shelves: the shelf list leaves out shelves without an id and fills the rest. */
class ShelfListRepositoryImplTest {

    @Test
    fun shopShelves_dropsShelfWithoutIdAndDefaultsMissingFields() = runBlocking {
        val shelves = listOf(
            VendorShelfResponseModel(id = 5, title = "new", cover = VendorShelfCoverResponseModel(9, "c.jpg"), productCount = 3),
            VendorShelfResponseModel(id = null, title = "broken"),
            VendorShelfResponseModel(id = 6)
        )
        val core = Proxy.newProxyInstance(
            CoreApiDataSource::class.java.classLoader, arrayOf(CoreApiDataSource::class.java)
        ) { _, method, args ->
            if (method.name == "getShelfListV2" && args[0] == 77L) DataWrapper.Success(shelves)
            else throw UnsupportedOperationException(method.name)
        } as CoreApiDataSource

        val result = ShelfListRepositoryImpl(ShelfListDataSource(core), VendorShelfResponseDomainMapper()).getShelfList(77)

        val list = (result as DataWrapper.Success).data
        assertEquals(listOf(5L, 6L), list.map { it.id })
        assertEquals("c.jpg", list[0].coverUrl)
        assertEquals(3, list[0].productCount)
        assertEquals("", list[1].title)
        assertEquals(0, list[1].productCount)
    }
}
