package com.bratera.app.feature_wishlist.presentation.edit_delete_wishlist_bottomsheet

import android.os.Looper
import ir.bratera.app.DeviceSecureSettings
import ir.bratera.app.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The confirm-delete sheet of a wishlist, open while its activity is recreated (a rotation). The real app and sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceSecureSettings::class])
class ConfirmDeleteWishListBottomSheetTest {
    @Test
    fun sheetComesBackAfterRecreationAndItsCancelClosesIt() {
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
            .setup()
        ConfirmDeleteWishListBottomSheet(12).show(controller.get().supportFragmentManager, "confirmDelete")
        shadowOf(Looper.getMainLooper()).idle()

        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val manager = controller.get().supportFragmentManager
        val sheet = manager.findFragmentByTag("confirmDelete") as ConfirmDeleteWishListBottomSheet
        sheet.deleteWishListBottomSheetBinding.btnCancel.onClickCallBack!!()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, manager.findFragmentByTag("confirmDelete"))
    }
}
