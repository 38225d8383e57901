package ir.bratera.app.main

import android.os.Looper
import android.view.View.MeasureSpec
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.bratera.chat.presentation.chat.single.view.PreparedMessageListDialogFragment
import com.bratera.chat.presentation.chat.single.view.PreparedMessageListView
import ir.bratera.app.DeviceSecureSettings
import ir.bratera.app.R
import ir.bratera.app.cart.basket.fragment.cart.cartpayment.dialog.ContinuePaymentDialog
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.utils.other.model.Province
import ir.bratera.app.common.utils.sharebottomsheet.convesationshare.ShareToConversationBottomSheet
import ir.bratera.app.credit.presentation.ui.dialog.ParcelNotReceivedBottomSheet
import ir.bratera.app.groupbuy.payment.adapter.GroupByPaymentLocationAdapter
import ir.bratera.app.groupbuy.payment.listener.GroupByPaymentSelectLocationListener
import ir.bratera.app.groupbuy.payment.ui.GroupBuyPaymentAddOrEditAddressFragment
import ir.bratera.app.groupbuy.payment.ui.GroupByPaymentSelectLocationBottomSheet
import ir.bratera.app.invite.dialog.FreeShippingDialog
import ir.bratera.app.purchase.order.OrderStatusView
import ir.bratera.app.uikit.CustomButtonLayout
import java.lang.reflect.Proxy
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Dialogs and sheets that are open while the main activity is recreated (a rotation): the framework brings them
 * back, and one whose host or listener is gone closes where that would act. The real app and sheets.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceSecureSettings::class])
class RestoredSheetsTest {
    private val tag = "sheet"

    /** Shows the sheet, recreates the activity and returns the manager that holds the restored sheet. */
    private fun recreatedWith(sheet: DialogFragment): FragmentManager {
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
            .setup()
        sheet.show(controller.get().supportFragmentManager, tag)
        // The quick-message sheet shows its list 50 ms after it shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        return controller.get().supportFragmentManager
    }

    @Test
    fun continuePaymentDialogKeepsItsMessageAndItsCancelClosesIt() {
        val manager = recreatedWith(ContinuePaymentDialog("Pay without the code?").apply { setmCallback { } })
        val dialog = manager.findFragmentByTag(tag) as ContinuePaymentDialog
        assertEquals("Pay without the code?", dialog.txtTitle.text.toString())
        dialog.btnCancel.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(manager.findFragmentByTag(tag))
    }

    @Test
    fun parcelNotReceivedSheetClosesOnItsChatButton() {
        val listener = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OrderStatusView.OrderStatusSatisfactionListener::class.java)) { _, _, _ -> null }
            as OrderStatusView.OrderStatusSatisfactionListener
        val manager = recreatedWith(ParcelNotReceivedBottomSheet.newInstance(listener))
        val sheet = manager.findFragmentByTag(tag) as ParcelNotReceivedBottomSheet
        sheet.requireView().findViewById<CustomButtonLayout>(R.id.btnChatWithVendor).onClickCallBack!!()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(manager.findFragmentByTag(tag))
    }

    @Test
    fun locationSheetClosesOnAPick() {
        val province = Province(1L, "Tehran").apply { children = listOf(Province(11L, "Karaj")) }
        val manager = recreatedWith(
            GroupByPaymentSelectLocationBottomSheet.newInstance(province, GroupBuyPaymentAddOrEditAddressFragment.Label.CITY)
                .apply { setListener(object : GroupByPaymentSelectLocationListener {}) }
        )
        val list = (manager.findFragmentByTag(tag) as GroupByPaymentSelectLocationBottomSheet).requireView()
            .findViewById<RecyclerView>(R.id.recyclerViewLocations)
        val adapter = list.adapter as GroupByPaymentLocationAdapter
        val row = adapter.createViewHolder(list, 0)
        adapter.bindViewHolder(row, 0)
        row.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(manager.findFragmentByTag(tag))
    }

    @Test
    fun shareToConversationSheetWithoutItsHostCloses() {
        val manager = recreatedWith(ShareToConversationBottomSheet.newInstance(BaseFragment(), "https://bratera.ir/p/12", "12", "0"))
        // The sheet's rows are set up once its view is attached, a frame later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(manager.findFragmentByTag(tag))
    }

    @Test
    fun chatQuickMessageSheetComesBackWithItsMessagesAndATappedOneCloses() {
        val manager = recreatedWith(PreparedMessageListDialogFragment.newInstance({}, listOf("Hello", "Is it available?")))
        val list = (manager.findFragmentByTag(tag) as PreparedMessageListDialogFragment).requireView()
            .findViewById<PreparedMessageListView>(com.bratera.chat.R.id.preparedMessageListView)
        assertEquals(listOf("Hello", "Is it available?"), list.messages)

        val spec = MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY)
        list.measure(spec, spec)
        list.layout(0, 0, 1000, 1000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(manager.findFragmentByTag(tag))
    }

    @Test
    fun freeShippingSheetComesBack() {
        val navigation = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FragmentNavigation::class.java)) { _, _, _ -> null }
            as FragmentNavigation
        val manager = recreatedWith(FreeShippingDialog.create(navigation))
        assertTrue(manager.findFragmentByTag(tag) is FreeShippingDialog)
    }
}
