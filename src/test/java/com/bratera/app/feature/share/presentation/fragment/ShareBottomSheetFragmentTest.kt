package com.bratera.app.feature.share.presentation.fragment

import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.bratera.app.feature.share.presentation.model.ShareEntity
import com.bratera.app.navigation.route.ShareBottomSheetRoute
import ir.bratera.app.DeviceSecureSettings
import ir.bratera.app.R
import ir.bratera.app.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The share sheet opened by its route offers chat, SMS, other apps and link copy, and shares the entity's
 * link with the sharer's hash id. The real app, route graph and sheet; only the signed-in user is written to its prefs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceSecureSettings::class])
class ShareBottomSheetFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
        .setup().get()

    private fun openSheet(params: ShareBottomSheetRoute.Params): ShareBottomSheetFragment {
        app.getSharedPreferences("current_user_prefs", 0).edit().putString("saveCurrentUser", """{"id":5,"hashId":"u5"}""").commit()
        val host = activity.supportFragmentManager.findFragmentById(R.id.mainNavHost) as NavHostFragment
        host.navController.navigate(ShareBottomSheetRoute(params))
        shadowOf(Looper.getMainLooper()).idle()
        return host.childFragmentManager.fragments.filterIsInstance<ShareBottomSheetFragment>().single().apply {
            binding.rvSharingMethods.run {
                measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                layout(0, 0, 1080, 1920)
            }
        }
    }

    private fun ShareBottomSheetFragment.press(position: Int) {
        binding.rvSharingMethods.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.buttonLayout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun productLinkIsCopiedWithTheSharerAndTheCopyMedium() {
        val sheet = openSheet(ShareBottomSheetRoute.Params(product = ShareBottomSheetRoute.Params.Product(7L, "Cup")))
        assertEquals(4, sheet.binding.rvSharingMethods.adapter!!.itemCount) // chat, SMS, other, copy (no messenger installed)
        sheet.press(3)
        assertEquals(
            "https://shop.example/p/7?utm_source=share&utm_medium=copy&user_hash_id=u5&from_component=product-app",
            app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()
        )
    }

    @Test
    fun shopIsSharedToOtherAppsAsTextHoldingItsLink() {
        openSheet(ShareBottomSheetRoute.Params(vendor = ShareBottomSheetRoute.Params.Vendor("shop"))).press(2)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION") val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf<Any?>(Intent.ACTION_SEND, "text/plain", null), listOf(send.action, send.type, send.`package`))
        val text = send.getStringExtra(Intent.EXTRA_TEXT)!!
        assertEquals(true, text.contains("https://shop.example/shop?utm_source=share&utm_medium=other&user_hash_id=u5&from_component=vendor-app"))
    }

    @Test
    fun sheetOpenedThroughItsFactoryTitlesTheSharedProduct() {
        val sheet = ShareBottomSheetFragment.newInstance(ShareEntity.Product(7L, "Cup"))
        sheet.show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.share_bottom_sheet_title, app.getString(R.string.title_product)), sheet.binding.tvTitle.text.toString())
    }
}
