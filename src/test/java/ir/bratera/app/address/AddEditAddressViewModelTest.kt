package ir.bratera.app.address

import com.google.gson.Gson
import ir.bratera.app.cart.basket.data.api.BasketApiHelperImp
import ir.bratera.app.cart.basket.data.service.BasketService
import ir.bratera.app.cart.basket.model.CreateAddressBody
import ir.bratera.app.cart.basket.model.GetNewBasketModel
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.utils.other.model.Contact
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

/** Manage delivery addresses — the add / edit address form sends the contact to the order service's address calls. */
class AddEditAddressViewModelTest {
    private val calls = mutableListOf<List<Any?>>()
    private var answer: () -> Any = { saved }
    private val saved = Gson().fromJson("""{"id":9,"name":"Ali","mobile":"0912","tel":"0912","address":"Street 1","postal_code":"12345"}""",
        GetNewBasketModel.Address::class.java)
    private val service = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BasketService::class.java)) { _, m, args ->
        calls += listOf(m.name) + args.dropLast(1)
        answer()
    } as BasketService
    private val viewModel = AddEditAddressViewModel(AddEditAddressRepositoryImpl(BasketApiHelperImp(service)))

    private val contact = Contact().apply { name = "Ali"; mobile = "0912"; address = "Street 1"; postalCode = "12345"; setCityId(5L) }
    private fun <T> Flow<T>.all() = runBlocking { toList() }

    @Test
    fun aNewAddressIsCreatedAndAnEditedOneUpdatedByItsId() {
        assertEquals(listOf(Status.LOADING to null, Status.SUCCESS to saved), viewModel.createAddress(contact).all().map { it.status to it.data })
        contact.id = 9
        assertEquals(Status.SUCCESS, viewModel.updateAddress(contact).all().last().status)
        val body = CreateAddressBody("Street 1", "Ali", "0912", "0912", "12345", 5)
        assertEquals(listOf(listOf("createAddress", body), listOf("updateAddress", 9L, body)), calls)
    }

    @Test
    fun aRefusedFormShowsTheFirstFieldErrorOrTheMessage() {
        fun refusal(json: String): () -> Any = { throw HttpException(Response.error<Any>(422, json.toResponseBody())) }
        answer = refusal("""{"message":"invalid","errors":[{"location":"postal_code","message":"bad postal code"}]}""")
        assertEquals(Status.ERROR to "bad postal code", viewModel.createAddress(contact).all().last().let { it.status to it.message })
        answer = refusal("""{"message":"invalid","errors":[]}""")
        assertEquals("invalid", viewModel.createAddress(contact).all().last().message)
    }
}
