package ir.bratera.app.groupbuy.payment.viewmodel

import com.google.gson.Gson
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.data.api.retrofit.ApiHelper
import ir.bratera.app.groupbuy.payment.model.AddAddressToBasketBody
import ir.bratera.app.groupbuy.payment.model.AddAddressToBasketModel
import ir.bratera.app.groupbuy.payment.model.ChangeProductInBasketQuantityBody
import ir.bratera.app.groupbuy.payment.model.DoGroupBuyPaymentBody
import ir.bratera.app.groupbuy.payment.model.DoGroupBuyPaymentModel
import ir.bratera.app.groupbuy.payment.model.PaymentUserAddress
import ir.bratera.app.groupbuy.payment.model.PaymentUserAddressItem
import ir.bratera.app.groupbuy.payment.model.TpPaymentBody
import ir.bratera.app.groupbuy.payment.model.TpPaymentModel
import ir.bratera.app.groupbuy.payment.repository.GroupBuyPaymentRepository
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Group buy checkout — GroupBuyPaymentFragment and its address list over the real view model and
 * repository, with only ApiHelper replaced by a proxy that records each call.
 */
class GroupBuyPaymentViewModelTest {
    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private val answers = mutableMapOf<String, Any?>()

    private val api = Proxy.newProxyInstance(ApiHelper::class.java.classLoader, arrayOf(ApiHelper::class.java)) { _, m, args ->
        calls += m.name to args.dropLast(1)
        answers[m.name].let { if (it is Throwable) throw it else it }
    } as ApiHelper

    private val viewModel = GroupBuyPaymentViewModel(GroupBuyPaymentRepository(api))

    // Each flow gives loading, then one result: its status, data and message.
    private fun <T> Flow<Resource<T>>.result() = runBlocking { toList() }.let { emitted ->
        assertEquals(Status.LOADING, emitted.first().status)
        emitted.single { it.status != Status.LOADING }.let { Triple(it.status, it.data, it.message) }
    }

    private val order = Gson().fromJson("""{"invoice_id":900,"address":{"id":3},"product":{"id":5,"quantity":1}}""", TpPaymentModel::class.java)

    @Test
    fun orderAddressQuantityAndPayGoOutAndTheGatewayLinkComesBack() {
        val home = PaymentUserAddressItem("Main St", null, 3, "0912", "Home", null, null)
        answers += mapOf(
            "addToTpPayment" to order, "addToTpPaymentGetMethod" to order, "getUserAddress" to PaymentUserAddress().apply { add(home) },
            "addAddressToBasket" to AddAddressToBasketModel(3), "changeProductInBasketQuantity" to null,
            "doGroupBuyPayment" to DoGroupBuyPaymentModel("ok", "https://gateway.example/pay/900"),
        )

        assertEquals(Triple(Status.SUCCESS, order, null), viewModel.addToTpPayment(5, 1, true).result())
        assertEquals(listOf(home), viewModel.getUserAddress().result().second)
        assertEquals(Triple(Status.SUCCESS, true, null), viewModel.addAddressToBasket(3).result())
        assertEquals(Triple(Status.SUCCESS, true, null), viewModel.changeProductInBasketQuantity(5, 2).result())
        assertEquals(Triple(Status.SUCCESS, order, null), viewModel.addToTpPayment(5, 2, false).result())
        assertEquals("https://gateway.example/pay/900", viewModel.doGroupBuyPayment(900).result().second?.url)
        assertEquals(
            listOf(
                "addToTpPayment" to listOf(TpPaymentBody(5, 1)),
                "getUserAddress" to emptyList(),
                "addAddressToBasket" to listOf(AddAddressToBasketBody(3)),
                "changeProductInBasketQuantity" to listOf(ChangeProductInBasketQuantityBody(5, 2)),
                "addToTpPaymentGetMethod" to emptyList(),
                "doGroupBuyPayment" to listOf(DoGroupBuyPaymentBody(900, "https://shop.example/cart/payment/result/app")),
            ),
            calls
        )
    }

    @Test
    fun noAddressesNoConfirmationNoLinkOrAThrownCallEachEndAsEmptyFalseOrError() {
        answers["getUserAddress"] = PaymentUserAddress()
        assertEquals(Status.EMPTY, viewModel.getUserAddress().result().first)
        // The address screen stays and clears the choice unless the basket confirms with an id.
        assertEquals(Triple(Status.SUCCESS, false, null), viewModel.addAddressToBasket(3).result())
        assertEquals(Status.ERROR, viewModel.doGroupBuyPayment(900).result().first)
        answers["addToTpPayment"] = IllegalStateException("sold out")
        assertEquals(Triple(Status.ERROR, null, "sold out"), viewModel.addToTpPayment(5, 1, true).result())
    }
}
