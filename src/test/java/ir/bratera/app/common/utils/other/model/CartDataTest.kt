package ir.bratera.app.common.utils.other.model

import com.google.gson.Gson
import ir.bratera.app.cart.basket.model.GetNewBasketModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The basket response becomes the cart's seller groups, totals and free-shipping rule. */
class CartDataTest {
    private fun item(id: Int, payable: Long) = """{"id":$id,"title":"p$id","price":$payable,"primary_price":$payable,
        "quantity":1,"payable_amount":$payable,"product":{"id":${id + 100},"stock":2,"photos":[]}}"""

    private val basket = """{"id":7,"show_recipient_mobile":true,
        "costs":{"total":{"credit":1000},"products":{"grand":20000,"base":25000,"discount":5000},
                 "delivery":{"base":3000,"grand":2000,"discount":1000}},
        "vendors":[{"id":42,"title":"Shop","free_shipping_type":"CITY","free_shipping_amount":0,
                    "total_product_amount":20000,"city":{"id":12,"title":"Tabriz","parent":{"id":3,"title":"East"}},
                    "items":[${item(1, 12000)},${item(2, 8000)}]}]}"""

    @Test
    fun basketBecomesSellerGroupWithCityIdAsTextAndSummedTotals() {
        val cart = CartData(Gson().fromJson(basket, GetNewBasketModel::class.java))
        val vendor = cart.cartVendors.single()
        assertEquals("42", vendor.id)
        // The city id is text, so the cart can compare it with the user's stored city id.
        assertEquals("12", vendor.city.id)
        assertEquals("Tabriz", vendor.city.title)
        assertEquals(CartVendorFreeShipping.CartVendorFreeShippingStatus.FREE_SHIPPING_TO_SAME_CITY,
            vendor.freeShippingType.status)
        assertEquals(20000L, vendor.payableAmount)
        assertEquals(25000L, cart.productsPrimaryPayableAmount)
        assertEquals(2000L, cart.shippingCost)
        assertNull(cart.coupon)
    }

    @Test
    fun basketWithoutIdLeavesTheCartEmpty() {
        val cart = CartData(Gson().fromJson("""{"id":0}""", GetNewBasketModel::class.java))
        assertNull(cart.cartVendors)
        assertEquals(0, cart.id)
    }
}
