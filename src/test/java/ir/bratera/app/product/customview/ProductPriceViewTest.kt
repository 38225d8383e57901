package ir.bratera.app.product.customview

import android.app.Application
import android.os.Looper
import androidx.appcompat.view.ContextThemeWrapper
import com.bratera.app.navigation.route.CitySelectionBottomSheetRoute
import ir.bratera.app.R
import ir.bratera.app.cart.basket.data.api.BasketApiHelper
import ir.bratera.app.cart.basket.data.repository.BasketRepository
import ir.bratera.app.cart.basket.model.AddressCitySummaryModel
import ir.bratera.app.cart.basket.model.AddressSummaryModel
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.product.data.ProductViewModel
import ir.bratera.app.product.presenter.fragment.addressSummaryModel
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A customer with no city picks one from the product page's price box; the box keeps the new address
 * summary, so choosing a variation afterwards doesn't ask for the city again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductPriceViewTest {
    @Test
    fun theChosenCityBecomesTheAddressSummaryThatThePriceBoxReads() {
        val karaj = AddressSummaryModel(0, 0, "0", AddressCitySummaryModel(303, "Karaj", null))
        val server = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BasketApiHelper::class.java)) { _, _, _ -> karaj } as BasketApiHelper
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        val viewModel = unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, ProductViewModel::class.java) as ProductViewModel
        ProductViewModel::class.java.getDeclaredField("basketRepository").apply { isAccessible = true }.set(viewModel, BasketRepository(server))
        val view = ProductPriceView1(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        view.productViewModel = viewModel
        ProductPriceView1::class.java.getDeclaredField("_baseFragment").apply { isAccessible = true }.set(view, BaseFragment())
        addressSummaryModel = null

        var saved: Boolean? = null
        view.updateUserCity(CitySelectionBottomSheetRoute.ResultModel(303, "Karaj", 30)) { saved = it }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, saved)
        assertEquals(303L, addressSummaryModel?.city?.id)
    }
}
