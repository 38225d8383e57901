package ir.bratera.app.product.bottomSheet

import android.os.Looper
import android.widget.TextView
import ir.bratera.app.DeviceSecureSettings
import ir.bratera.app.R
import ir.bratera.app.main.MainActivity
import ir.bratera.app.product.data.ProductVendorModelView
import ir.bratera.app.product.model.ProductModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The vendor sheet made by newInstance and shown with a fragment manager, not through navigation. The real app and sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceSecureSettings::class])
class VendorInfoBottomSheetTest {
    @Test
    fun sheetShownWithoutNavigationShowsTheVendorOfItsArguments() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
            .setup().get()
        val sheet = VendorInfoBottomSheet.newInstance(ProductVendorModelView(ProductModel(), vendorName = "Reza", shopName = "Reza's shop"))
        sheet.show(activity.supportFragmentManager, "vendorInfo")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Reza's shop", sheet.requireView().findViewById<TextView>(R.id.txtVendorName).text.toString())
    }
}
