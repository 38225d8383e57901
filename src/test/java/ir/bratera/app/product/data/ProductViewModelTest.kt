package ir.bratera.app.product.data

import android.app.Application
import com.bratera.api.stats.source.StatsDataSource
import com.bratera.api.stats.v1.GetProductPriceHistoryResponseModel
import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper
import com.bratera.app.api.search.v2.model.response.GetSearchedProductsResponseModel
import com.bratera.app.common.features.old.UIDataWrapper
import com.bratera.app.common.features.wired
import ir.bratera.app.cart.basket.data.viewmodel.basket.BasketUseCases
import ir.bratera.app.common.base.Status
import ir.bratera.app.product.model.ProductStatusModel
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
 * The product page's view model. Price chart — the chart button asks the stats API for the product's price
 * history. The "other products of this shop" row reads the shop's product search answer.
 * The real view model and repository; their other collaborators are left unused (interfaces answer nothing).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductViewModelTest {
    private val calls = mutableListOf<List<Any?>>()
    private var answer: DataWrapper<List<GetProductPriceHistoryResponseModel>> = DataWrapper.Success(emptyList())
    private val stats = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(StatsDataSource::class.java)) { _, _, args ->
        calls += args.dropLast(1)
        answer
    } as StatsDataSource

    private val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
    private fun unused(type: Class<*>): Any = when {
        type == StatsDataSource::class.java -> stats
        type == CoroutineDispatcher::class.java -> Dispatchers.Unconfined
        type == BasketUseCases::class.java || type == ProductRepository::class.java -> build(type)
        type.isInterface -> Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, _, _ -> emptyFlow<Any>() }
        else -> unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, type)
    }
    private fun build(type: Class<*>): Any = type.constructors.first().let { c -> c.newInstance(*c.parameterTypes.map(::unused).toTypedArray()) }
    private val viewModel = (build(ProductViewModel::class.java) as ProductViewModel).wired()

    @Test
    fun theHistoryOfTheProductIsLoadedAndNoHistoryIsEmpty() = runBlocking {
        val points = listOf(GetProductPriceHistoryResponseModel("2024-01-02", 1, 900, 44))
        answer = DataWrapper.Success(points)
        val states = viewModel.getProductPriceHistory(44).toList()
        assertEquals(listOf(Status.LOADING, Status.SUCCESS), states.map { it.status })
        assertEquals(points, states[1].data)
        assertEquals(listOf(listOf<Any?>(44)), calls)

        answer = DataWrapper.Success(emptyList())
        assertEquals(Status.EMPTY, viewModel.getProductPriceHistory(44).toList().last().status)
        answer = DataWrapper.Failure(DataError.API.ServerFailure)
        assertEquals(Status.ERROR, viewModel.getProductPriceHistory(44).toList().last().status)
    }

    @Test
    fun theShopsSearchAnswerBecomesTheRowAndMovesItsPage() = runBlocking {
        val shopAnswer = GetSearchedProductsResponseModel(products = listOf(GetSearchedProductsResponseModel.Product(id = 9002, name = "Red wool scarf")))
        val states = RelatedVendorProductFlow(flowOf(UIDataWrapper.Success(shopAnswer)), viewModel).toList()
        assertEquals(Status.SUCCESS, states.single().status)
        assertEquals(listOf("9002"), states.single().data?.products?.map { it.id })
        assertEquals(12, viewModel.otherVendorProductsOffset)
    }

    @Test
    fun decreasingAVariationAtOneTakesItOut() {
        viewModel.productStatusList = mutableListOf(ProductStatusModel(1, 0L, 5L))
        viewModel.decreaseVariationQuantity(5L)
        assertEquals(emptyList<ProductStatusModel>(), viewModel.productStatusList)
    }
}
