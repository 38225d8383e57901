package ir.bratera.app.common.utils.sharebottomsheet

import android.content.Intent
import ir.bratera.app.DeviceSecureSettings
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A screen builds a share sheet or a link builder of one kind, then another of a different kind: the first still
 * shares its own kind of link. The real app, with a plain screen of it as the sheets' host.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceSecureSettings::class])
class ShareBottomSheetTest {
    private val app = RuntimeEnvironment.getApplication()
    private val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
        .setup().get()
    private val screen = BaseFragment().also { activity.supportFragmentManager.beginTransaction().add(it, "screen").commitNow() }
    private val base = app.getString(R.string.bratera_link_pattern)

    @Test
    fun aVendorSheetSharesTheVendorAfterAProductSheetIsBuilt() {
        val vendorSheet = ShareBottomSheet.getVendor(screen).setVendorIdentifier("shop")
        ShareBottomSheet.getPrdduct(screen).setProduct(Product("7", "Cup", 0))

        vendorSheet.otherClicked()
        val chooser = generateSequence { shadowOf(activity).nextStartedActivity }.first { it.action == Intent.ACTION_CHOOSER }
        @Suppress("DEPRECATION") val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains("$base/shop?sh=other-") && text.contains("-vendor-app"))
    }

    @Test
    fun aKeptProductLinkBuilderBuildsAProductLinkAfterAVendorOneIsMade() {
        val productLink = ShareLinkUtils.getProduct(screen).setProduct(Product("7", "Cup", 0))
        ShareLinkUtils.getVendor(screen).setVendorIdentifier("shop")

        val link = productLink.getShareLink(ShareLinkUtils.Application.COPY)
        assertTrue(link, link.startsWith("$base/product/7?sh=copy-") && link.endsWith("-product-app"))
    }
}
