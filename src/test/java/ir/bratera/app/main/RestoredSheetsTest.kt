package ir.bratera.app.main

import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.bratera.chat.presentation.chat.single.view.PreparedMessageListDialogFragment
import com.bratera.chat.presentation.chat.single.view.PreparedMessageListView
import ir.bratera.app.DeviceSecureSettings
import ir.bratera.app.R
import ir.bratera.app.cart.basket.fragment.cart.cartpayment.dialog.ContinuePaymentDialog
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.utils.other.model.VendorStatus
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.common.utils.other.model.Province
import ir.bratera.app.common.utils.sharebottomsheet.convesationshare.ShareToConversationBottomSheet
import ir.bratera.app.credit.presentation.ui.dialog.ParcelNotReceivedBottomSheet
import ir.bratera.app.groupbuy.payment.adapter.GroupByPaymentLocationAdapter
import ir.bratera.app.groupbuy.payment.listener.GroupByPaymentSelectLocationListener
import ir.bratera.app.groupbuy.payment.ui.GroupBuyPaymentAddOrEditAddressFragment
import ir.bratera.app.groupbuy.payment.ui.GroupByPaymentSelectLocationBottomSheet
import ir.bratera.app.invite.dialog.FreeShippingDialog
import ir.bratera.app.product.bottomSheet.ProductSimilarInProvinceBottomSheet
import ir.bratera.app.product.bottomSheet.ProductSimilarInProvinceListener
import ir.bratera.app.product.bottomSheet.ProductSimilarPhotoBottomSheet
import ir.bratera.app.product.bottomSheet.ProductSimilarPhotoListener
import ir.bratera.app.product.call.ProductListCallback
import ir.bratera.app.purchase.order.OrderStatusView
import ir.bratera.app.referral.data.FriendViewModel
import ir.bratera.app.referral.ui.invitefriends.ui.more.AllFriendsListFragment
import ir.bratera.app.remotconfig.model.RemoteConfig
import ir.bratera.app.reviewuser.dialog.ReviewInfoBottomSheet
import ir.bratera.app.reviewuser.model.ExploreReviewModel
import ir.bratera.app.reviewuser.model.ExploreReviewUserModel
import ir.bratera.app.search.bottomsheet.SearchSortBottomSheet
import ir.bratera.app.search.dialog.SearchMoreLikeThisBottomSheet as SearchMoreLikeThisSheet
import ir.bratera.app.search.dialog.SearchCityBottomSheet as SearchCitySheet
import ir.bratera.app.search.dialog.SearchRadioTabsBottomSheet
import ir.bratera.app.search2.mlt.SearchMoreLikeThisBottomSheet as Search2MoreLikeThisSheet
import ir.bratera.app.uikit.CustomButtonLayout
import ir.bratera.app.vendordetails.ui.products.filter.dialog.SearchCityBottomSheet as VendorCitySheet
import ir.bratera.app.vendordetails.ui.products.filter.mlt.SearchMoreLikeThisBottomSheet as VendorMoreLikeThisSheet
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
 * Dialogs, sheets and a screen that are open while the main activity is recreated (a rotation): the framework brings
 * them back, and one whose host or listener is gone closes where that would act. The real app and sheets.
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
    fun searchSortSheetKeepsItsSortsAndAPickCloses() {
        val manager = recreatedWith(SearchSortBottomSheet.newInstance(RemoteConfig(), 0))
        val group = (manager.findFragmentByTag(tag) as SearchSortBottomSheet).requireView().findViewById<RadioGroup>(R.id.group)
        assertEquals(RemoteConfig().search_config.sorting.map { it.name }, (0 until group.childCount).map { (group.getChildAt(it) as RadioButton).text.toString() })
        (group.getChildAt(1) as RadioButton).isChecked = true
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(manager.findFragmentByTag(tag))
    }

    @Test
    fun searchTabsSheetKeepsItsFlagAndAPickCloses() {
        val manager = recreatedWith(
            SearchRadioTabsBottomSheet.newInstance(0, true)
                .setListener(object : SearchRadioTabsBottomSheet.SearchRadioTabsListener { override fun onSelectTabs(index: Int, title: String?) {} })
        )
        val sheet = manager.findFragmentByTag(tag) as SearchRadioTabsBottomSheet
        assertTrue(sheet.feedFeatureFlag)
        sheet.requireView().findViewById<RadioButton>(R.id.radio_vendor).isChecked = true
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(manager.findFragmentByTag(tag))
    }

    @Test
    fun reviewSheetKeepsItsReviewAndATapOnTheAuthorCloses() {
        val review = ExploreReviewModel(
            photos = null, createdAt = "2024-05-01T10:00:00", description = "Fits well", star = 4,
            user = ExploreReviewUserModel(hashId = "u12", name = "Sara", photo = null), product = null
        )
        val manager = recreatedWith(ReviewInfoBottomSheet.newInstance(review, BaseFragment()))
        val view = (manager.findFragmentByTag(tag) as ReviewInfoBottomSheet).requireView()
        assertEquals("Fits well", view.findViewById<TextView>(R.id.txtDescription).text.toString())
        view.findViewById<View>(R.id.imgUserAvatar).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(manager.findFragmentByTag(tag))
    }

    @Test
    fun allFriendsListComesBack() {
        val shown = AllFriendsListFragment(FriendViewModel.Type.NONUSERLIST)
        // What the fragment manager does on restore: the no-argument constructor, then the saved arguments.
        val restored = FragmentFactory().instantiate(javaClass.classLoader!!, AllFriendsListFragment::class.java.name)
            .also { it.arguments = shown.arguments }
        assertEquals(FriendViewModel.Type.NONUSERLIST, restored.requireArguments().getSerializable("type"))
    }

    @Test
    fun freeShippingSheetComesBack() {
        val navigation = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FragmentNavigation::class.java)) { _, _, _ -> null }
            as FragmentNavigation
        val manager = recreatedWith(FreeShippingDialog.create(navigation))
        assertTrue(manager.findFragmentByTag(tag) is FreeShippingDialog)
    }

    @Test
    fun similarInProvinceSheetWithoutItsHostCloses() {
        val listener = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ProductSimilarInProvinceListener::class.java)) { _, _, _ -> null }
            as ProductSimilarInProvinceListener
        val manager = recreatedWith(ProductSimilarInProvinceBottomSheet.newInstance(12L, BaseFragment(), listener))
        assertNull(manager.findFragmentByTag(tag))
    }

    @Test
    fun similarPhotoSheetWithoutItsHostCloses() {
        val listener = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ProductSimilarPhotoListener::class.java)) { _, _, _ -> null }
            as ProductSimilarPhotoListener
        val product = Product("12", "Mug", 1000L).apply { statusId = "1" }
        val manager = recreatedWith(ProductSimilarPhotoBottomSheet.newInstance(product, BaseFragment(), listener))
        assertNull(manager.findFragmentByTag(tag))
    }

    @Test
    fun moreLikeThisSheetsWithoutTheirHostClose() {
        val callback = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ProductListCallback::class.java)) { _, _, _ -> null }
            as ProductListCallback
        val product = Product("12", "Mug", 1000L).apply { status = VendorStatus().apply { id = 1L; title = "Active" } }
        for (sheet in listOf(
            Search2MoreLikeThisSheet.newInstance(product, BaseFragment(), callback),
            SearchMoreLikeThisSheet.newInstance(product, BaseFragment(), callback),
            VendorMoreLikeThisSheet.newInstance(product, BaseFragment(), callback)
        )) assertNull(recreatedWith(sheet).findFragmentByTag(tag))
    }

    @Test
    fun citySheetsWithoutTheirListenerClose() {
        val province = Province().apply { children = listOf(Province()) }
        assertNull(recreatedWith(VendorCitySheet.newInstance(province).apply { setListener { _, _, _ -> } }).findFragmentByTag(tag))
        assertNull(recreatedWith(SearchCitySheet.newInstance(province).apply { setListener { _, _, _ -> } }).findFragmentByTag(tag))
    }
}
