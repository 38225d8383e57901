/*
 * Shows one of four offer popups for an explore result, chosen by the UI type of its first item.
 * It wires each popup's callbacks to one action: opening the item's link in MainActivity, tracking
 * a coupon copy, updating the user's email, or sliding out and clearing an inline container. The
 * companion keeps the most recently built handler so other code can reach it with no arguments.
 * showDialog must run before any popup appears, since it resolves the view models that the coupon
 * and email callbacks read. Timebase and banner popups are AlertDialogs gathered in a list for
 * finishAllDialogs, while coupon and email popups render into the given parent.
 */
package ir.bratera.app.explore.ui.offerdialog

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bratera.app.api.core.v2.model.request.UserUpdateEmailRequestModel
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseActivity
import ir.bratera.app.common.extension.isVisible
import ir.bratera.app.explore.model.explore.ExploreResult
import ir.bratera.app.explore.model.explore.ItemUI
import ir.bratera.app.explore.ui.offerdialog.dialog.BannerOfferDialog
import ir.bratera.app.explore.ui.offerdialog.dialog.CouponOfferDialog
import ir.bratera.app.explore.ui.offerdialog.dialog.TimebaseOfferDialog
import ir.bratera.app.explore.ui.offerdialog.email.EmailDialog
import ir.bratera.app.explore.ui.offerdialog.model.Modal
import ir.bratera.app.main.presentation.MainActivity
import ir.bratera.app.tracker.TrackerEvent
import ir.bratera.app.user.data.CurrentUserViewModel
import ir.bratera.app.user.data.UserViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * The three properties are mutable and shared by every popup method; modal reaches only the coupon
 * and timebase popups, and the email and banner popups ignore it.
 */
class OfferDialogHandler(
    var baseActivity: BaseActivity,
    var exploreResult: ExploreResult?,
    var modal: Modal
) {
    companion object {
        /**
         * Stays null until the four-argument getInstance runs for the first time.
         */
        private var instance: OfferDialogHandler? = null

        @JvmStatic
        public fun getInstance(): OfferDialogHandler? {
            return instance
        }


        @JvmStatic
        public fun getInstance(
            baseActivity: BaseActivity,
            exploreResult: ExploreResult?,
            modal: Modal
        ): OfferDialogHandler {
            // Each call builds a new handler from its arguments and keeps it as the current
            // instance, so the activity, result and modal are always those of the latest call.
            instance = OfferDialogHandler(baseActivity, exploreResult, modal)
            return instance!!
        }

    }

    /**
     * Assigned in showDialog; reading it earlier throws UninitializedPropertyAccessException,
     * which the email send callback would hit if the handler skipped showDialog.
     */
    lateinit var currentUserViewModel: CurrentUserViewModel
    /**
     * Set in showDialog before the coupon popup is shown, which the !! in onCodeClicked depends
     * on.
     */
    var userViewModel: UserViewModel? = null
    /**
     * Holds only timebase and banner dialogs; nothing in this class removes entries, so it keeps
     * every dialog added during the handler's life.
     */
    var listOfDialogs: MutableList<AlertDialog> = mutableListOf()


    /**
     * The link travels as an extra under "uri_inside_app" and may be null; MainActivity is left to
     * act on it.
     */
    fun openLink(link: String?) {
        val intent = Intent(baseActivity, MainActivity::class.java)
        intent.putExtra("uri_inside_app", link)
        baseActivity.startActivity(intent)
    }

    private fun showBannerOfferDialog(
        context: Context,
        exploreResult: ExploreResult?
    ): AlertDialog {
        val dialog = BannerOfferDialog.getInstance(context)
            .setExploreResult(exploreResult)
            .show(object : BannerOfferDialog.ClickListener {
                override fun onImageClicked() {
                    // Image clicks open the first item's moreLink, which requires items to hold at
                    // least one entry.
                    exploreResult?.let { result ->
                        result.items?.let {
                            openLink(it[0].moreLink)
                        }
                    }
                }

                override fun onDismiss() {

                }

                override fun onDismissOutside() {

                }
            })
        return dialog
    }

    private fun showCouponOfferDialog(
        context: Context,
        exploreResult: ExploreResult?,
        modal: Modal?,
        parent: ViewGroup
    ) {
        // Returns without showing anything when the container already reports itself visible.
        if (parent.isVisible()) {
            return
        }
        CouponOfferDialog.getInstance(context)
            .setExploreResult(exploreResult)
            .setModal(modal)
            .show(object : CouponOfferDialog.ClickListener {
                override fun onCloseClick() {
                    exploreResult?.let { result ->
                        result.items?.let {
                            val root = parent
                            val slideOutLeft = Techniques.SlideOutLeft
                            val duration: Long = 1000
                            // Slides the container out over 1000 ms, then hides it and drops its
                            // child views. The same animation closes the email popup.
                            YoYo.with(slideOutLeft).duration(duration).onEnd {
                                root.visibility = View.GONE
                                root.removeAllViews()
                            }.playOn(root)
                        }
                    }

                }

                override fun onCodeClicked() {
                    exploreResult?.let { result ->
                        result.items?.let {
                            // The order count and the first item's coupon and title feed the
                            // tracker; a null coupon is sent as "", and a null title throws.
                            val orderCount = userViewModel!!.orderCount
                            val item = it[0]
                            TrackerEvent.getInstance().couponCodeCopied(
                                item.coupon ?: "",
                                item.title!!,
                                "sticky_coupon",
                                orderCount
                            )
                        }
                    }

                }

            }, parent)
    }

    private fun showEmailDialog(context: Context, exploreResult: ExploreResult?, parent: ViewGroup) {

        if (parent.isVisible()) {
            return
        }

        EmailDialog.getInstance(context).setExploreResult(exploreResult).show(object :
            EmailDialog.ClickListener {
            override fun onCloseClick() {
                exploreResult?.let { result ->
                    result.items?.let {
                        val root = parent
                        val slideOutLeft = Techniques.SlideOutLeft
                        val duration: Long = 1000
                        YoYo.with(slideOutLeft).duration(duration).onEnd {
                            root.visibility = View.GONE
                            root.removeAllViews()
                        }.playOn(root)
                    }
                }
            }

            override fun onSendEmailClicked(email: String?) {
                // Runs in the activity's lifecycleScope, so the request is cancelled if the
                // activity is destroyed.
                baseActivity.lifecycleScope.launch {
                    // Set by the flow's catch or by a Failure emission. It stays false when
                    // nothing was sent.
                    var failed = false
                    if (email != null) {
                        userViewModel?.let {
                            // If the email is null, userViewModel is null or no "userID" is
                            // stored, no request is made. failed then stays false, and the code
                            // below slides the container out with no toast.
                            it.readUserData("userID")?.let {
                                id ->
                                currentUserViewModel.userUpdateEmail(
                                    UserUpdateEmailRequestModel(id.toInt(), email)
                                ).catch { failed = true }.collect {
                                    // A toast is shown on success. A failure keeps the email view
                                    // open and shows an error below.
                                    if (it is ViewDataWrapper.Success) {
                                        Toast.makeText(context, "\u0627\u06cc\u0645\u06cc\u0644 \u0634\u0645\u0627 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u0634\u062f", Toast.LENGTH_SHORT)
                                            .show()
                                    } else if (it is ViewDataWrapper.Failure) {
                                        failed = true
                                    }
                                }

                            }
                        }
                    }
                    // collect suspends until the flow completes, so this check sees every
                    // emission. A failure shows errorTryAgain and leaves the container open;
                    // success slides it out.
                    if (failed) Toast.makeText(context, R.string.errorTryAgain, Toast.LENGTH_SHORT).show()
                    else exploreResult?.let { result ->
                        result.items?.let {
                            val root = parent
                            val slideOutLeft = Techniques.SlideOutLeft
                            val duration: Long = 1000
                            YoYo.with(slideOutLeft).duration(duration).onEnd {
                                root.visibility = View.GONE
                                root.removeAllViews()
                            }.playOn(root)
                        }
                    }
                }
            }
        }, parent)
    }

    private fun showTimebaseOfferDialog(
        context: Context,
        exploreResult: ExploreResult?,
        modal: Modal?
    ): AlertDialog {
        // Product-list clicks open the first item's moreLink. The close and outside callbacks do
        // nothing, so any dismissal is left to the dialog itself.
        val dialog = TimebaseOfferDialog.getInstance(context)
            .setExploreResult(exploreResult)
            .setModal(modal)
            .show(object : TimebaseOfferDialog.ClickListener {
                override fun onCloseClick() {

                }

                override fun onProductListClick() {
                    exploreResult?.let { result ->
                        result.items?.let {
                            openLink(it[0].moreLink)
                        }
                    }
                }

                override fun onClickOutsite() {

                }
            })
        return dialog
    }

    /**
     * Dismisses every collected AlertDialog. Coupon and email content inside a parent container is
     * not affected.
     */
    fun finishAllDialogs() {
        for (d in listOfDialogs) {
            d.dismiss()
        }
    }

    fun showDialog(parent: ViewGroup) {
        // Both view models are scoped to the activity, so this handler shares their instances with
        // other users in the same activity.
        currentUserViewModel = ViewModelProvider(baseActivity)[CurrentUserViewModel::class.java]
        userViewModel = ViewModelProvider(baseActivity)[UserViewModel::class.java]

        // Requires a non-null exploreResult with a non-empty items list, or this line throws. For
        // example, a first item with ui MODAL_NIGHTLY opens the coupon popup, and any type not
        // listed shows nothing.
        when (exploreResult?.items!![0].ui) {
            ItemUI.MODALS_DISCOUNT_COUPON, ItemUI.MODALS_DISCOUNT_COUPON_IMAGE, ItemUI.MODAL_NIGHTLY, ItemUI.DISCOUNT_POPUP -> {
                showCouponOfferDialog(baseActivity, exploreResult, modal, parent)
            }
            ItemUI.MODALS_DISCOUNT_TIMEBASE, ItemUI.MODALS_DISCOUNT_TIMEBASE_IMAGE -> {
                // Each shown dialog is added to the list. The same applies to the banner below.
                listOfDialogs.add(
                    showTimebaseOfferDialog(baseActivity, exploreResult, modal))
            }
            ItemUI.MODALS_IMAGE -> {
                listOfDialogs.add(showBannerOfferDialog(baseActivity, exploreResult))
            }
            ItemUI.EMAIL_POPUP -> {
                showEmailDialog(baseActivity, exploreResult, parent)
            }
            else -> {
            }
        }
    }
}
