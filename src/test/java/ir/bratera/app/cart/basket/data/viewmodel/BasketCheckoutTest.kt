package ir.bratera.app.cart.basket.data.viewmodel

import android.app.Application
import android.os.Looper
import com.google.gson.Gson
import ir.bratera.app.cart.basket.data.api.BasketApiHelperImp
import ir.bratera.app.cart.basket.data.repository.BasketRepository
import ir.bratera.app.cart.basket.data.service.BasketService
import ir.bratera.app.cart.basket.data.viewmodel.basket.BasketUseCases
import ir.bratera.app.cart.basket.data.viewmodel.basket.usecases.AddToBasketUseCaseImpl
import ir.bratera.app.cart.basket.data.viewmodel.basket.usecases.DeleteFromBasketUseCaseImpl
import ir.bratera.app.cart.basket.data.viewmodel.basket.usecases.DeletePayableInvoiceUseCaseImpl
import ir.bratera.app.cart.basket.data.viewmodel.basket.usecases.GetAddressSummeryUseCaseImpl
import ir.bratera.app.cart.basket.data.viewmodel.basket.usecases.GetBasketSummaryUseCaseImpl
import ir.bratera.app.cart.basket.data.viewmodel.basket.usecases.GetPayableInvoicesUseCaseImpl
import ir.bratera.app.cart.basket.data.viewmodel.basket.usecases.GetProductStatusUseCaseImpl
import ir.bratera.app.cart.basket.model.AddCouponToBasketBody
import ir.bratera.app.cart.basket.model.AddToBasketBody
import ir.bratera.app.cart.basket.model.DeleteFromBasketLightModel
import ir.bratera.app.cart.basket.model.GetNewBasketModel
import ir.bratera.app.common.base.Status
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response

/** The basket: change a quantity in the cart, remove a product, and pay with a discount code. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BasketCheckoutTest {

    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private val basket = Gson().fromJson("""{"id":12}""", GetNewBasketModel::class.java)
    private lateinit var removals: DeleteFromBasketUseCaseImpl

    /** The server: records each call (continuation left out) and answers it with [answer]. */
    private fun viewModel(answer: () -> Any?): BasketViewModel {
        val service = Proxy.newProxyInstance(BasketService::class.java.classLoader, arrayOf(BasketService::class.java)) { _, m, args ->
            calls += m.name to args.dropLast(1)
            answer()
        } as BasketService
        val repository = BasketRepository(BasketApiHelperImp(service))
        return BasketViewModel(
            repository,
            BasketUseCases(
                AddToBasketUseCaseImpl(repository), DeleteFromBasketUseCaseImpl(repository).also { removals = it },
                GetBasketSummaryUseCaseImpl(repository), GetProductStatusUseCaseImpl(repository),
                GetPayableInvoicesUseCaseImpl(repository), DeletePayableInvoiceUseCaseImpl(repository),
                GetAddressSummeryUseCaseImpl(repository),
            )
        )
    }

    @Test
    fun changeQuantitySendsTheDeltaAndShowsTheServersFirstErrorWhenRefused() = runBlocking {
        val changed = viewModel { basket }.addToBasket(44, -1, "", 3).toList()
        assertEquals(listOf(Status.LOADING, Status.SUCCESS), changed.map { it.status })
        assertEquals(12, changed.last().data!!.id)
        assertEquals("addToBasket" to listOf(false, AddToBasketBody(44, -1, 3)), calls.single())

        val body = """{"message":"top","errors":[{"message":"only 2 left"}]}""".toResponseBody("application/json".toMediaType())
        val refused = viewModel { throw HttpException(Response.error<Any>(422, body)) }.addToBasket(44, 5, "", null).toList().last()
        assertEquals(Status.ERROR, refused.status)
        assertEquals("only 2 left", refused.message)
    }

    @Test
    fun removingAProductGivesTheBasketBadgeTheNewCount() = runBlocking {
        val viewModel = viewModel { DeleteFromBasketLightModel(2, 90000, 12) }
        val badge = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(5000) { removals.deleteFromBasket.first() } }
        assertEquals(Status.SUCCESS, viewModel.deleteFromBasket(44).toList().last().status)
        assertEquals(2, badge.await().itemCount)
    }

    @Test
    fun payWithDiscountCodeSendsTheCodeAndGetsTheNewBasket() {
        val results = mutableListOf<Pair<Status, Int?>>()
        viewModel { basket }.addCouponToBasketLiveData("OFF10").observeForever { results += it.status to it.data?.id }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(Status.LOADING to null, Status.SUCCESS to 12), results)
        assertEquals("addCouponToBasket" to listOf(AddCouponToBasketBody("OFF10")), calls.single())
    }

    @Test
    fun nextCartShowsFirstPageAtOffsetZeroThenAsksForTheNextPage() {
        val page = Gson().fromJson(
            """{"result":true,"second_basket":{"offset":0,"size":10,"listing":{"id":1,"itemsCount":11,"products":[
            {"id":44,"name":"Mug","photo":{"SMALL":"s.jpg"},"price":9000,"primaryPrice":10000,"stock":3,
             "vendor":{"identifier":"shop","id":8},"has_variation":false}]}}}""",
            ir.bratera.app.cart.basket.model.nextcart.NextCartRemoteModel::class.java
        )
        val viewModel = viewModel { page }
        val seen = mutableListOf<Triple<Status, Int, String?>>()
        viewModel.secondBasketProductAsLiveData.observeForever {
            seen += Triple(it.status, viewModel.offset, it.data?.nextCartProductsList?.single()?.photoUrl)
        }
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.secondBasketProductAsLiveData.observeForever {}
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(Triple(Status.SUCCESS, 0, "s.jpg"), seen.last())
        assertEquals(listOf("getSecondBasket" to listOf(0, 10), "getSecondBasket" to listOf(10, 10)), calls)
        assertEquals(20, viewModel.offset)
    }
}
