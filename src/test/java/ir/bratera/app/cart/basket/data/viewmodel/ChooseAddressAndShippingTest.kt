package ir.bratera.app.cart.basket.data.viewmodel

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import com.google.gson.Gson
import ir.bratera.app.cart.basket.data.api.BasketApiHelperImp
import ir.bratera.app.cart.basket.data.repository.BasketRepository
import ir.bratera.app.cart.basket.data.service.BasketService
import ir.bratera.app.cart.basket.data.viewmodel.basket.BasketUseCases
import ir.bratera.app.cart.basket.model.GetNewBasketModel
import ir.bratera.app.cart.basket.model.GetUserAddressesModelItem
import ir.bratera.app.cart.basket.model.SetAddressToBasketBody
import ir.bratera.app.cart.basket.model.SetOriginTypeBody
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Choose address and shipping — the cart's shipping step lists the addresses, then sets the chosen address and delivery method. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChooseAddressAndShippingTest {
    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private var addresses = arrayListOf<GetUserAddressesModelItem>()
    private val basket = Gson().fromJson("""{"id":12}""", GetNewBasketModel::class.java)
    private val service = Proxy.newProxyInstance(BasketService::class.java.classLoader, arrayOf(BasketService::class.java)) { _, m, args ->
        calls += m.name to args.dropLast(1)
        if (m.name == "getUserAddresses") addresses else basket
    } as BasketService
    // The shipping step never reaches the use cases; they are not built.
    private val viewModel = BasketViewModel(BasketRepository(BasketApiHelperImp(service)),
        BasketUseCases::class.java.let { c -> Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
            .let { it.javaClass.getMethod("allocateInstance", Class::class.java).invoke(it, c) as BasketUseCases } })

    private fun <T> LiveData<Resource<T>>.last(): Resource<T> {
        val seen = mutableListOf<Resource<T>>()
        observeForever { seen += it }
        shadowOf(Looper.getMainLooper()).idle()
        return seen.last()
    }

    @Test
    fun theSavedAddressesAreListedAndTheChosenAddressAndMethodAreSentToTheBasket() {
        addresses += Gson().fromJson("""{"id":7,"address":"Main st","name":"Sara"}""", GetUserAddressesModelItem::class.java)
        assertEquals(listOf(7L), viewModel.getUserAddressesLiveData().last().data!!.map { it.id })
        assertEquals(12, viewModel.setAddressToBasketLiveData(7).last().data!!.id)
        assertEquals(12, viewModel.setOriginTypeLiveData("express").last().data!!.id)
        assertEquals(
            listOf("getUserAddresses" to emptyList(), "setAddressToBasket" to listOf(SetAddressToBasketBody(7)),
                "setOriginType" to listOf(SetOriginTypeBody("express"))),
            calls
        )
    }

    @Test
    fun noSavedAddressIsEmptySoTheAddAddressScreenOpens() {
        assertEquals(Status.EMPTY, viewModel.getUserAddressesLiveData().last().status)
    }
}
