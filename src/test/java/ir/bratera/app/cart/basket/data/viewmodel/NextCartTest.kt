package ir.bratera.app.cart.basket.data.viewmodel

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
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
import ir.bratera.app.cart.basket.model.nextcart.NextCartRemoteModel
import ir.bratera.app.cart.basket.model.nextcart.NextCartRemoveFromListModel
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Next cart (basket tab "next cart"): move a saved product to the basket, and reach the end of the list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NextCartTest {

    private val calls = mutableListOf<Pair<String, List<Any?>>>()

    private fun viewModel(answer: Any): BasketViewModel {
        val service = Proxy.newProxyInstance(BasketService::class.java.classLoader, arrayOf(BasketService::class.java)) { _, m, args ->
            calls += m.name to args.dropLast(1)
            answer
        } as BasketService
        val repository = BasketRepository(BasketApiHelperImp(service))
        return BasketViewModel(repository, BasketUseCases(
            AddToBasketUseCaseImpl(repository), DeleteFromBasketUseCaseImpl(repository), GetBasketSummaryUseCaseImpl(repository),
            GetProductStatusUseCaseImpl(repository), GetPayableInvoicesUseCaseImpl(repository),
            DeletePayableInvoiceUseCaseImpl(repository), GetAddressSummeryUseCaseImpl(repository),
        ))
    }

    private fun <T> LiveData<Resource<T>>.posted(): List<Resource<T>> {
        val seen = mutableListOf<Resource<T>>()
        observeForever { seen += it }
        shadowOf(Looper.getMainLooper()).idle()
        return seen
    }

    @Test
    fun productMovedToTheBasketIsRemovedFromTheNextCartById() {
        val removed = viewModel(NextCartRemoveFromListModel(true)).removeFromSecondBasketProductAsLiveData(44).posted()

        assertEquals(listOf(Status.LOADING, Status.SUCCESS), removed.map { it.status })
        assertEquals(true, removed.last().data!!.deleteItemToSecondBasket)
        assertEquals("removeFromSecondBasket" to listOf(44), calls.single())
    }

    @Test
    fun pageWithoutProductsIsEmptyAndDoesNotMoveTheOffset() {
        val page = Gson().fromJson("""{"result":true,"second_basket":{"offset":10,"size":10,
            "listing":{"id":1,"itemsCount":10,"products":[]}}}""", NextCartRemoteModel::class.java)
        val viewModel = viewModel(page).apply { offset = 10 }

        assertEquals(Status.EMPTY, viewModel.secondBasketProductAsLiveData.posted().last().status)
        assertEquals(10, viewModel.offset)
        assertEquals("getSecondBasket" to listOf(10, 10), calls.single())
    }
}
