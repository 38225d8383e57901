/*
 * Shows the app-update prompt as a bottom sheet whose layout follows the global NewAppVersionInfo
 * flags. A forced update fills the screen, cannot be dragged and has no later option, and an
 * optional update offers update-now and later. With no update, a hint layout with a single dismiss
 * button appears instead. The update button opens the store page through a market intent and falls
 * back to the direct download page in a custom tab via the injected BrowserOpener. Later stores
 * the current time and update-now stores 0 through PrefManager, and cancelling the sheet runs the
 * callback given to setOnCancelListener.
 */
package ir.bratera.app.updatebottomsheet

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.bratera.app.common.features.NewAppVersionInfo
import com.bratera.app.navigation.urlNavigator.browserOpener.BrowserOpener
import com.bratera.app.navigation.urlNavigator.browserOpener.StrategyConfig
import com.bratera.app.navigation.urlNavigation.urlopener.urlStrategy.UrlOpeningStrategy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.hilt.android.AndroidEntryPoint

import ir.bratera.app.R
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.preferences.PrefManager
import ir.bratera.app.common.utils.other.PackageUtils
import ir.bratera.app.databinding.BottomSheetUpdateBinding

import java.util.Date

import javax.inject.Inject

@AndroidEntryPoint
class UpdateAppBottomSheet : Hilt_UpdateAppBottomSheet() {
    /**
     * Set in onCreateView and read in onViewCreated, so it is non-null between those two calls.
     */
    private var binding: BottomSheetUpdateBinding? = null
    /**
     * Run from onCancel only, so it fires when the user cancels the sheet, not when a button calls
     * dismiss().
     */
    private var onCancelCallback: (() -> Unit)? = null

    @Inject
    lateinit var browserOpener: BrowserOpener

    companion object{
        private const val MYKET_PACKAGE_NAME = "ir.mservices.market"
        private const val CAFE_BAZAAR_PACKAGE_NAME = "com.farsitel.bazaar"
        private const val MYKET = "myket"
        private const val CAFE_BAZAAR = "cafeBazaar"
        private const val DIRECT_LINK = "directLink"
    }

    private fun openLinkChromeCustomTab(url: String) {
        // The download page needs no auth token.
        browserOpener.open(
            url,
            UrlOpeningStrategy.CUSTOM_CHROME_TAB,
            StrategyConfig.CustomChromeTabConfig(
                needToken = false
            )
        )
    }

    /**
     * With the given store installed, opens this app's page there: the Bazaar intent is pinned to
     * that package, while the Myket intent stays implicit. Without the store, the direct download
     * page opens in a custom tab.
     */
    private fun openMarketOrDirectLink(marketPackageName: String) {
        if (PackageUtils.isPackageInstalled(marketPackageName, requireContext().packageManager)) {
            val intent = Intent(Intent.ACTION_VIEW)
            when (marketPackageName) {
                CAFE_BAZAAR_PACKAGE_NAME -> {
                    intent.data = Uri.parse("bazaar://details?id=ir.bratera.app")
                    intent.setPackage(CAFE_BAZAAR_PACKAGE_NAME)
                }

                MYKET_PACKAGE_NAME -> {
                    intent.data = Uri.parse("myket://details?id=ir.bratera.app")
                }
            }
            startActivity(intent)
        } else {
            openLinkChromeCustomTab("https://shop.example/dl/direct")
        }
    }

    private fun saveTimeOfShowingUpdateBottomSheet(time: Long) {
        val prefManager = PrefManager.getInstance(context)
        prefManager.saveTimeOfShowingUpdateBottomSheet(time)
    }

    /**
     * The generic market scheme lets whichever installed store handles it open the page. With no
     * handler, the exception is caught and the direct download page opens instead.
     */
    private fun showUpdatePageRelatedToLastInstallation() {
        // Uses this app's own package id so the store opens the page for this app.
        val packageName = requireContext().packageName
        try {
            val uri = "market://details?id=$packageName"
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            openLinkChromeCustomTab("https://shop.example/dl/direct")
        }
    }

    fun setOnCancelListener(onCancelCallback: () -> Unit) {
        this.onCancelCallback = onCancelCallback
    }

    override fun onCancel(dialog: DialogInterface) {
        onCancelCallback?.invoke()
    }

    /**
     * Setting the style here, before onCreateDialog runs, is what makes the theme passed to
     * BottomSheetDialog the rounded style.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = BottomSheetDialog(requireContext(), theme)

        // The sheet container exists only once the dialog is shown, so its behavior is set up in
        // the show listener.
        dialog.setOnShowListener { dialogInterface ->

            val bottomSheetDialog = dialogInterface as? BottomSheetDialog

            bottomSheetDialog?.let { dialog ->

                val bottomSheet: View? =
                    dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)

                bottomSheet?.let {

                    val sheetBehavior = BottomSheetBehavior.from(it)

                    // Opens fully expanded rather than at the collapsed peek height.
                    sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)

                    // A forced update fills the screen and can't be dragged away
                    if (NewAppVersionInfo.forceUpdate) {
                        val layoutParams = bottomSheet.layoutParams
                        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                        bottomSheet.layoutParams = layoutParams
                        sheetBehavior.setDraggable(false)
                    } else {
                        sheetBehavior.setDraggable(true)
                    }
                }
            }
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetUpdateBinding.inflate(inflater, container, false)
        return binding?.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fragment's view sits inside the sheet container; clearing that container's tint and
        // color leaves only the inflated layout's own background visible.
        val bottomSheet = view.parent as View

        bottomSheet.backgroundTintMode = PorterDuff.Mode.CLEAR
        bottomSheet.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        bottomSheet.setBackgroundColor(Color.TRANSPARENT)

        binding?.run {
            updateLayoutContainer.visible()
            hintLayoutContainer.gone()
            if (NewAppVersionInfo.forceUpdate) {
                // With the later button gone, the update button's top-to-bottom constraint is
                // cleared by setting it to -1, the UNSET value.
                txtUpdateLater.gone()
                (dialogUpdateUpdateNowLayoutButton.layoutParams as ConstraintLayout.LayoutParams).topToBottom =
                    -1
            } else if (!NewAppVersionInfo.hasUpdate) {
                updateLayoutContainer.gone()
                hintLayoutContainer.visible()
                btnIknow.setOnButtonClickListener {
                    dismiss()
                }
            }

            val latestVersion = NewAppVersionInfo.versionNumber
            latestVersion?.let { dialogUpdateLastVersionTextview.text = getString(R.string.version_name,latestVersion) }

            val description = NewAppVersionInfo.versionDescription

            if (description != null)
                dialogUpdateDescriptionTextview.text = description

            // A forced update keeps the sheet open after launching the store page; otherwise the
            // button records 0 instead of a timestamp and closes the sheet.
            dialogUpdateUpdateNowLayoutButton.setOnButtonClickListener {
                showUpdatePageRelatedToLastInstallation()
                if (NewAppVersionInfo.forceUpdate.not()) {
                    saveTimeOfShowingUpdateBottomSheet(0)
                    dismiss()
                }
            }

            // Saves the current time in milliseconds since the epoch, unlike update-now, which
            // saves 0.
            txtUpdateLater.setOnClickListener {
                dismiss()
                saveTimeOfShowingUpdateBottomSheet(Date().time)
            }

        }
    }
}
