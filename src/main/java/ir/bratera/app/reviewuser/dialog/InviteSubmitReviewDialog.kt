/*
 * Shows an inline, animated prompt asking the user to review a purchased product. show inflates
 * the layout into a container the caller passes in, slides it in, and schedules an automatic close
 * after 20 seconds. The close icon reports a dismissal through SubmitReviewViewModel before
 * closing. The submit button fetches the user's unreviewed items and, on success, converts each
 * one to a SubmitReviewModel and pushes a SubmitReviewFragment onto MainActivity's navigation
 * controller. The handler field is shared: show posts the timeout on it and closeDialog clears it.
 * Because binding and the view models are lateinit, show must run before any code that uses them.
 */
package ir.bratera.app.reviewuser.dialog

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import ir.bratera.app.App
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseActivity
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.extension.toast
import ir.bratera.app.common.utils.glide.GlideHelper
import ir.bratera.app.databinding.DialogInviteSubmitReviewBinding
import ir.bratera.app.feature.submitreview.presentation.model.SubmitReviewModel
import ir.bratera.app.feature.submitreview.presentation.view.SubmitReviewFragment
import ir.bratera.app.feature.submitreview.presentation.viewmodel.SubmitReviewViewModel
import ir.bratera.app.main.presentation.MainActivity
import ir.bratera.app.reviewuser.data.UserReviewViewModel
import ir.bratera.app.reviewuser.model.UserUnReviewModel
import ir.bratera.app.user.data.UserViewModel
import com.bratera.app.feature.review.variation.data.model.Variant
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import java.util.ArrayList

/**
 * getInstance builds a new object on every call, so the handler and binding belong to one shown
 * prompt only.
 */
class InviteSubmitReviewDialog(var baseActivity: BaseActivity) {

    lateinit var binding: DialogInviteSubmitReviewBinding
    private var handler: Handler? = null
    private lateinit var submitReviewViewModel: SubmitReviewViewModel
    private lateinit var userReviewViewModel: UserReviewViewModel
    private lateinit var userViewModel: UserViewModel

    companion object {
        fun getInstance(baseActivity: BaseActivity): InviteSubmitReviewDialog {
            return InviteSubmitReviewDialog(baseActivity)
        }
    }

    /**
     * Each provider is keyed to the activity, so repeated calls to show get the same
     * activity-scoped view models.
     */
    private fun createViewModels() {
        userReviewViewModel =
            ViewModelProvider(baseActivity).get(UserReviewViewModel::class.java)
        submitReviewViewModel =
            ViewModelProvider(baseActivity).get(SubmitReviewViewModel::class.java)
        userViewModel =
            ViewModelProvider(baseActivity).get(UserViewModel::class.java)
    }

    /**
     * Returns the inflated root, already attached to parent. The animations run on parent itself,
     * so closing hides parent as well as this view.
     */
    fun show(parent: ViewGroup, submitReviewModel: SubmitReviewModel): View {
        createViewModels()
        this.handler = Handler()
        // Inflating with attach set to false, then calling addView, keeps the root view in hand so
        // it can be returned.
        binding = DialogInviteSubmitReviewBinding
            .inflate(LayoutInflater.from(baseActivity), parent, false)
        val view = binding
            .root
        parent.addView(view)
        showViewWithAnimation(parent)
        // Close the modal automatically after 20 seconds
        handler!!.postDelayed({
            closeDialog(parent)
        }, 20000)

        sendEventSeenModalReview()
        binding
            .btnSubmitReview
            .changeProgressColor(R.color.bratera)

        binding.txtProductName.text = submitReviewModel.productName
        val productPhoto = submitReviewModel.productPhoto
        GlideHelper.imageWithSize(
            productPhoto,
            binding.imgProduct,
            150,
            150,
            true
        )
        // Only the close icon reports a dismissal. The 20-second timeout closes the prompt without
        // reporting anything.
        binding.imgClose.setOnClickListener {
            submitReviewViewModel.dismissReview(
                submitReviewModel.invoiceItemId,
                SubmitReviewViewModel.DismissReviewType.CLOSE_BUTTON
            )
            closeDialog(parent)
        }
        binding.btnSubmitReview.setOnClickCallBack {
            handleSubmitReviewClick(submitReviewModel, parent)
        }

        return view
    }

    /**
     * Collects getUserUnreviewed in the activity's lifecycle scope. LOADING shows progress on the
     * button. ERROR, or an exception caught by catch, hides the progress and shows a toast.
     * SUCCESS closes the prompt and opens the submit screen. The cast to MainActivity throws if
     * the host is another activity.
     */
    private fun handleSubmitReviewClick(
        submitReviewModel: SubmitReviewModel,
        parent: ViewGroup
    ) {
        baseActivity.lifecycleScope.launch {
            userReviewViewModel.getUserUnreviewed().catch {
                App.context.toast(R.string.errorTryAgain)
                binding.btnSubmitReview.setShowProgressVisibility(false)
            }.collect {
                when (it.status) {
                    Status.SUCCESS -> {
                        sendEventClickModalReview()
                        closeDialog(parent)
                        // Every unreviewed item is converted, and only the one matching this
                        // prompt's invoice item is flagged as selected. For example, item ids "5"
                        // and "7" with invoiceItemId 7 give the flags false and true.
                        val submitReviewFragment =
                            SubmitReviewFragment.newInstance(
                                ArrayList(
                                    it.data!!.unreviewedItems!!.map {
                                        convertToSubmitReviewModels(
                                            it,
                                            submitReviewModel.invoiceItemId.toString()
                                        )
                                    }),
                                "modal_review",
                                true
                            )

                        (baseActivity as MainActivity).fragNavController.pushFragment(
                            submitReviewFragment
                        )
                    }
                    Status.ERROR -> {
                        App.context.toast(R.string.errorTryAgain)
                        binding.btnSubmitReview.setShowProgressVisibility(false)
                    }
                    Status.LOADING -> {
                        binding.btnSubmitReview.setShowProgressVisibility(true)
                    }
                    else -> {}
                }
            }
        }

    }

    /**
     * onStart makes parent visible as the 1000 ms slide-in begins, which undoes the GONE set by an
     * earlier close.
     */
    private fun showViewWithAnimation(parent: ViewGroup) {
        YoYo.with(Techniques.SlideInRight)
            .duration(1000)
            .onStart {
                parent.visibility = View.VISIBLE
            }
            .playOn(parent)
    }


    /**
     * Clears the pending timeout first so a second slide-out cannot start later. When closeDialog
     * runs before show, handler is null and this step does nothing. After the 500 ms slide-out,
     * parent is hidden and all of its children are removed, not only this view.
     */
    fun closeDialog(parent: ViewGroup) {
        handler?.removeCallbacksAndMessages(null)
        YoYo.with(Techniques.SlideOutLeft)
            .duration(500)
            .onEnd {
                parent.visibility = View.GONE
                parent.removeAllViews()
            }
            .playOn(parent)
    }

    private fun sendEventSeenModalReview() {

    }

    fun sendEventClickModalReview() {

    }

    /**
     * Category and photo come from the nested product when it is present, and the photo is
     * otherwise an empty string. Price and id are converted to Long and the seventh argument is
     * fixed at 0. A null variant list becomes an empty list.
     */
    fun convertToSubmitReviewModels(
        userUnReviewModel: UserUnReviewModel,
        selectedInvoiceItemId: String?
    ): SubmitReviewModel {
        return SubmitReviewModel(
            userUnReviewModel.productId,
            userUnReviewModel.product?.category_id,
            userUnReviewModel.productName,
            userUnReviewModel.product?.photo?.SMALL ?: "",
            userUnReviewModel.price.toLong(),
            userUnReviewModel.id.toLong(),
            0,
            userUnReviewModel.id == selectedInvoiceItemId,
            (userUnReviewModel.variant as ArrayList<Variant>?) ?: arrayListOf()
        )
    }
}
