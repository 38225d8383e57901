/*
 * Picks and shows one promotional offer (a banner, time-limited, coupon or email-capture view)
 * based on the UI type of the first item in an explore result, and logs user actions on it. The
 * companion object keeps one shared handler whose activity, result and modal are swapped on each
 * getInstance call. showDialog must run first: it fetches the tracker and user view models from
 * the current activity, which the listener callbacks then read. Banner and time-limited offers are
 * AlertDialogs kept in listOfDialogs for finishAllDialogs, while coupon and email offers are drawn
 * inside a parent ViewGroup and removed by a slide-out animation.
 */
package ir.bratera.app.offerdialog

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseActivity
import ir.bratera.app.common.base.DataState
import ir.bratera.app.common.extension.isVisible
import ir.bratera.app.deeplink.DeepLinkResolver
import ir.bratera.app.explore.model.explore.ExploreResult
import ir.bratera.app.explore.model.explore.ItemUI
import ir.bratera.app.offerdialog.dialog.BannerOfferDialog
import ir.bratera.app.offerdialog.dialog.CouponOfferDialog
import ir.bratera.app.offerdialog.dialog.TimebaseOfferDialog
import ir.bratera.app.offerdialog.email.EmailDialog
import ir.bratera.app.offerdialog.email.UserUpdateEmailModel
import ir.bratera.app.offerdialog.model.DialogType
import ir.bratera.app.offerdialog.model.EventLogDialogType
import ir.bratera.app.offerdialog.model.Modal
import ir.bratera.app.tracker.TrackerEvent
import ir.bratera.app.tracker.olddata.TrackersViewModel
import ir.bratera.app.user.data.CurrentUserViewModel
import ir.bratera.app.user.data.UserViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * The constructor properties are var so the companion's getInstance can point the shared handler
 * at a new activity, result and modal without building a new one.
 */
class OfferDialogHandler constructor(var baseActivity: BaseActivity, var exploreResult: ExploreResult?, var modal: Modal) {

    /**
     * Assigned in showDialog; reading it in the email callback before showDialog has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentUserViewModel: CurrentUserViewModel
    var trackersViewModel: TrackersViewModel? = null
    var userViewModel: UserViewModel? = null
    /**
     * Holds only the banner and time-limited dialogs, the two variants whose show call returns an
     * AlertDialog; coupon and email views are not recorded here.
     */
    var listOfDialogs: MutableList<AlertDialog> = ArrayList()


    /**
     * Starts DeepLinkResolver with the link under the "uri_inside_app" extra, so routing of the
     * link is left to that activity.
     */
    fun openLink(link: String?) {
        val intent = Intent(baseActivity, DeepLinkResolver::class.java)
        intent.putExtra("uri_inside_app", link)
        baseActivity.startActivity(intent)
    }

    // Banner Offer Dialog
    private fun showBannerOfferDialog(context: Context, exploreResult: ExploreResult?): AlertDialog {
        // The AlertDialog is returned so showDialog can record it for finishAllDialogs.
        return BannerOfferDialog.getInstance(context)
                .setExploreResult(exploreResult)
                .show(object : BannerOfferDialog.ClickListener {
                    override fun onDismiss() {
                        // Both dismiss paths log the same CLOSE event with an empty first
                        // argument, since a banner has no coupon code.
                        trackersViewModel?.track("", EventLogDialogType.CLOSE, DialogType.BANNER_OFFER_DIALOG)
                    }

                    override fun onDismissOutside() {
                        trackersViewModel?.track("", EventLogDialogType.CLOSE, DialogType.BANNER_OFFER_DIALOG)
                    }

                    override fun onImageClicked() {
                        // Only the first item's moreLink is used; the link is opened before the
                        // click is logged.
                        if (exploreResult != null && exploreResult.items != null) {
                            openLink(exploreResult.items!![0].moreLink)
                            trackersViewModel?.track("", EventLogDialogType.IMAGE_CLICKED, DialogType.BANNER_OFFER_DIALOG)
                        }
                    }
                })
    }

    // Coupon Offer Dialog
    private fun showCouponOfferDialog(context: Context, exploreResult: ExploreResult?, modal: Modal,parent: ViewGroup) {

        // When parent.isVisible() reports true, the method returns and nothing is shown, so a
        // coupon view never replaces content already in that container.
        if(parent.isVisible()){
            return
        }
        // The view is rendered into parent rather than kept as a dialog, so finishAllDialogs
        // cannot close it; the close handler below removes it.
        CouponOfferDialog.getInstance(context)
                .setExploreResult(exploreResult)
                .setModal(modal)
                .show(object : CouponOfferDialog.ClickListener {
                    override fun onCloseClick() {

                        if (exploreResult != null && exploreResult.items != null) {
                            trackersViewModel?.track(exploreResult.items!![0].coupon, EventLogDialogType.CLOSE, DialogType.COUPON_OFFER_DIALOG)

                            // A 1000 ms slide-out, then GONE and removeAllViews, leaves parent
                            // hidden and empty, so the next visibility check in this class lets a
                            // new inline offer be shown.
                            YoYo.with(Techniques.SlideOutLeft)
                                    .duration(1000)
                                    .onEnd {
                                        parent.visibility = View.GONE
                                        parent.removeAllViews()
                                    }
                                    .playOn(parent)
                        }
                    }

                    override fun onCodeClicked() {
                        if (exploreResult!= null && exploreResult.items != null) {
                            val exploreResultUsed = exploreResult
                            // Relies on showDialog having set userViewModel.
                            val orderCount = userViewModel!!.orderCount
                            val coupon = exploreResultUsed!!.items!![0]
                            // A missing coupon code is sent as an empty string, while the title
                            // must be present; "sticky_coupon" is passed as a fixed label for this
                            // copy action.
                            TrackerEvent.getInstance().couponCodeCopied(
                                    coupon.coupon ?: "",
                                    coupon.title!!,
                                    "sticky_coupon",
                                    orderCount
                            )
                            trackersViewModel?.track(exploreResult.items!![0].coupon, EventLogDialogType.COPY, DialogType.COUPON_OFFER_DIALOG)
                        }
                    }
                }, parent)

    }
    private fun showEmailDialog(context: Context, exploreResult: ExploreResult?,parent: ViewGroup) {

        if(parent.isVisible()){
            return
        }
        EmailDialog.getInstance(context)
                .setExploreResult(exploreResult)
                .show(object : EmailDialog.ClickListener {

                    override fun onCloseClick() {
                        if (exploreResult!= null && exploreResult.items != null) {
                            // Closing the email view is logged under the coupon dialog type, as is
                            // a successful send below.
                            trackersViewModel?.track(exploreResult.items!![0].coupon, EventLogDialogType.CLOSE, DialogType.COUPON_OFFER_DIALOG)

                            YoYo.with(Techniques.SlideOutLeft)
                                    .duration(1000)
                                    .onEnd {
                                        parent.visibility = View.GONE
                                        parent.removeAllViews()
                                    }
                                    .playOn(parent)


                        }
                    }

                    override fun onSendEmailClicked(email: String?) {
                        // Runs in the activity's lifecycleScope, so the request and the follow-up
                        // close are cancelled if that activity is destroyed.
                        baseActivity.lifecycleScope.launch {
                            // Set by either failure path below and read after the request to
                            // decide whether the email view closes.
                            var failed = false
                            // If the email is null, userViewModel is null or no "userID" is
                            // stored, no request is made and failed stays false, so the view still
                            // closes below.
                            email?.let {email ->
                                userViewModel?.let { user ->
                                  user.readData("userID")?.let {userId ->
                                      val updateUserEmailModel = UserUpdateEmailModel(
                                          userID = userId.toInt(),
                                          email = email
                                      )
                                      // collect suspends until the update flow completes, so the
                                      // check after this block sees every emitted state.
                                      currentUserViewModel.updateUser(updateUserEmailModel)
                                          // Errors are shown to the user and keep the email view open
                                          .catch {
                                              // An exception in the flow is caught here instead of
                                              // ending the coroutine, and its message, or the
                                              // exception text, is shown.
                                              failed = true
                                              Toast.makeText(context, it.localizedMessage ?: it.toString(), Toast.LENGTH_SHORT).show()
                                          }
                                          .collect { dataState ->
                                              when (dataState) {
                                                  is DataState.Success -> {
                                                      // Shows a fixed success message; failed stays false,
                                                      // so the view closes after the flow ends.
                                                      Toast.makeText(context,"ایمیل شما با موفقیت ثبت شد",Toast.LENGTH_SHORT).show()

                                                  }
                                                  is DataState.Error, is DataState.ResponseError -> {
                                                      // Both error types show the generic retry string and
                                                      // keep the view open so the user can correct the
                                                      // address.
                                                      failed = true
                                                      Toast.makeText(context, R.string.errorTryAgain, Toast.LENGTH_SHORT).show()
                                                  }
                                                  else -> {

                                                  }
                                              }
                                          }
                                  }
                                }
                            }
                            // Example: a Success state leaves failed false, so the event is logged
                            // and the view slides out; an Error state sets failed true and the
                            // view stays open.
                            if (!failed && exploreResult!= null && exploreResult.items != null) {
                                trackersViewModel?.track(exploreResult.items!![0].coupon, EventLogDialogType.CLOSE, DialogType.COUPON_OFFER_DIALOG)

                                YoYo.with(Techniques.SlideOutLeft)
                                        .duration(1000)
                                        .onEnd {
                                            parent.visibility = View.GONE
                                            parent.removeAllViews()
                                        }
                                        .playOn(parent)
                            }
                        }
                    }
                }, parent)
    }

        // Timebase Offer Dialog
    private fun showTimebaseOfferDialog(context: Context, exploreResult: ExploreResult?, modal: Modal): AlertDialog {
        // Returned for listOfDialogs, like the banner dialog.
        return TimebaseOfferDialog.getInstance(context)
                .setExploreResult(exploreResult)
                .setModal(modal)
                .show(object : TimebaseOfferDialog.ClickListener {
                    // Tapping outside and tapping close log the same CLOSE event.
                    override fun onClickOutsite() {
                        trackersViewModel?.track("", EventLogDialogType.CLOSE, DialogType.TIMEBASE_OFFER_DIALOG)
                    }

                    override fun onCloseClick() {
                        trackersViewModel?.track("", EventLogDialogType.CLOSE, DialogType.TIMEBASE_OFFER_DIALOG)
                    }

                    override fun onProductListClick() {
                        // Opens the first item's moreLink and logs an OPEN event, only when the
                        // result has items.
                        if (exploreResult != null && exploreResult.items != null) {
                            openLink(exploreResult.items!![0].moreLink)
                            trackersViewModel?.track("", EventLogDialogType.OPEN, DialogType.TIMEBASE_OFFER_DIALOG)
                        }
                    }
                })
    }


    /**
     * Dismisses every recorded AlertDialog; inline coupon and email views in a parent are left
     * alone.
     */
    fun finishAllDialogs() {
        for(dialog in listOfDialogs){
            dialog.dismiss()
        }
    }

    /**
     * View models are fetched through the current baseActivity on every call, so after getInstance
     * swaps the activity they come from the new one.
     */
    fun showDialog(parent: ViewGroup) {
        trackersViewModel = ViewModelProvider(baseActivity).get(TrackersViewModel::class.java)
        currentUserViewModel = ViewModelProvider(baseActivity).get(CurrentUserViewModel::class.java)
        userViewModel = ViewModelProvider(baseActivity).get(UserViewModel::class.java)
        // Expects a result with at least one item; only the first item's ui chooses the variant,
        // and unlisted types show nothing.
        when (exploreResult?.items!![0].ui) {
            // Four UI types share the coupon view, which is drawn into parent and so is not added
            // to listOfDialogs.
            ItemUI.MODALS_DISCOUNT_COUPON, ItemUI.MODALS_DISCOUNT_COUPON_IMAGE, ItemUI.MODAL_NIGHTLY, ItemUI.DISCOUNT_POPUP -> {
                showCouponOfferDialog(baseActivity, exploreResult, modal, parent)
            }
            ItemUI.MODALS_DISCOUNT_TIMEBASE, ItemUI.MODALS_DISCOUNT_TIMEBASE_IMAGE -> {
                // Time-limited offers are shown as AlertDialogs and recorded so finishAllDialogs
                // can close them.
                listOfDialogs.add(showTimebaseOfferDialog(baseActivity, exploreResult, modal))
            }
            ItemUI.MODALS_IMAGE -> {
                listOfDialogs.add(showBannerOfferDialog(baseActivity, exploreResult))
            }
            ItemUI.EMAIL_POPUP -> {
                // The email view, like the coupon view, goes into parent and is skipped if parent
                // is already visible.
                showEmailDialog(baseActivity, exploreResult, parent)
            }
            else -> {
            }
        }
    }

    /**
     * Keeps one handler for the whole process, shared by every caller of getInstance.
     */
    companion object {
        private var instance: OfferDialogHandler? = null

        @JvmStatic
        fun getInstance(): OfferDialogHandler? {
            return instance
        }

        @JvmStatic
        fun getInstance(baseActivity: BaseActivity, exploreResult: ExploreResult?, modal: Modal): OfferDialogHandler {
            // Only the first call creates the handler. Later calls return that same handler with
            // its activity, exploreResult and modal replaced by their arguments.
            if (instance == null) {
                instance = OfferDialogHandler(baseActivity, exploreResult, modal)
            } else {
                instance!!.baseActivity = baseActivity
                instance!!.exploreResult = exploreResult
                instance!!.modal = modal
            }
            return instance!!
        }
    }
}
