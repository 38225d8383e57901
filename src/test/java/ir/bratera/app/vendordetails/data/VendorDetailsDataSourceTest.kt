package ir.bratera.app.vendordetails.data

import com.bratera.app.api.core.source.CoreApiDataSource
import com.bratera.app.api.core.v3.model.response.GetVendorResponseModel
import com.bratera.app.common.DataWrapper
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Viewing a shop: the vendor page reads the V3 vendor through VendorDetailsDataSource. */
class VendorDetailsDataSourceTest {

    private inline fun <reified T> fake(noinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name)
        } as T

    private inline fun <reified T> unused(): T = fake { throw UnsupportedOperationException(it) }

    @Test
    fun viewShop_mapsV3VendorAndFillsMissingParts() = runBlocking {
        val vendor = GetVendorResponseModel(
            id = 42,
            title = "shop",
            status = GetVendorResponseModel.Lookup(value = 3, name = "active"),
            covers = listOf(GetVendorResponseModel.Photo(id = 7, md = "m.jpg")),
            video = GetVendorResponseModel.Video(original = "v.mp4"),
            homeTabSettings = listOf(GetVendorResponseModel.HomeTabSetting(name = "shelf"))
        )
        val core = fake<CoreApiDataSource> { if (it == "getVendorV3") DataWrapper.Success(vendor) else throw UnsupportedOperationException(it) }

        val result = VendorDetailsDataSource(unused(), core, unused(), unused(), unused()).getVendorById(42)

        val data = (result as DataWrapper.Success).data
        assertEquals(42L, data.id)
        assertEquals(3L, data.status?.value)
        assertEquals("m.jpg", data.covers!![0].medium)
        assertEquals("v.mp4", data.video?.url)
        // No city and no owner in the answer: placeholders with id 0, not nulls.
        assertEquals(0, data.city?.value)
        assertEquals(0L, data.owner?.id)
        assertNull(data.owner?.name)
        assertEquals(mapOf("shelf_id" to 0L), data.homeTabSettings!![0].extraData)
    }
}
