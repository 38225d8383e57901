package ir.bratera.app.product.data

import android.app.Application
import com.bratera.app.api.search.v2.model.response.GetSearchedProductsResponseModel
import com.bratera.app.common.features.old.UIDataWrapper
import com.bratera.app.common.features.wired
import ir.bratera.app.cart.basket.data.viewmodel.basket.BasketUseCases
import ir.bratera.app.common.base.Status
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 37: the product page's "other products of this shop" row reads the shop's product search answer.
 * The real view model; its other collaborators are left unused (interfaces answer nothing).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OtherVendorProductsTest {
    private val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
    private fun unused(type: Class<*>): Any = when {
        type == CoroutineDispatcher::class.java -> Dispatchers.Unconfined
        type == BasketUseCases::class.java || type == ProductRepository::class.java -> build(type)
        type.isInterface -> Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> emptyFlow<Any>() }
        else -> unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, type)
    }
    private fun build(type: Class<*>): Any = type.constructors.first().let { c -> c.newInstance(*c.parameterTypes.map(::unused).toTypedArray()) }
    private val viewModel = (build(ProductViewModel::class.java) as ProductViewModel).wired()

    @Test
    fun theShopsSearchAnswerBecomesTheRowAndMovesItsPage() = runBlocking {
        val answer = GetSearchedProductsResponseModel(products = listOf(GetSearchedProductsResponseModel.Product(id = 9002, name = "Red wool scarf")))
        val states = RelatedVendorProductFlow(flowOf(UIDataWrapper.Success(answer)), viewModel).toList()
        assertEquals(Status.SUCCESS, states.single().status)
        assertEquals(listOf("9002"), states.single().data?.products?.map { it.id })
        assertEquals(12, viewModel.otherVendorProductsOffset)
    }
}
