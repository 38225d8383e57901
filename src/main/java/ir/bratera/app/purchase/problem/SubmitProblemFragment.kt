/*
 * Lets the user pick an order from a bottom sheet, receives the resulting feedback model through
 * onFeedBackSet, uploads the first attachment of each feedback item one at a time, and then
 * submits the whole feedback. On success, a confirmation bottom sheet is shown, and closing it
 * replaces this screen with ProblemsTabFragment. The support view model's uiState separately
 * drives the loading, error and empty views. The upload chain shares the itemStatusInputs and
 * uploadIndex fields, so uploadImages must set the model before uploadImage walks the list.
 */
package ir.bratera.app.purchase.problem

import ir.bratera.app.common.base.BaseFragment
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.App
import ir.bratera.app.R
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.data.oldapi.webservice.exception.handler.ExceptionHandler
import com.bratera.app.uikit.extension.gone
import ir.bratera.app.common.extension.logD
import ir.bratera.app.common.extension.safeCollectLatestLifecycleFlow
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.databinding.FragmentSubmitProblemBinding
import ir.bratera.app.databinding.ProblemSubmittedDialogBinding
import ir.bratera.app.product.feature.review.data.ReviewViewModel
import ir.bratera.app.purchase.invoice.ProblemsTabFragment
import ir.bratera.app.purchase.order.dialog.DissatisfactionDialog
import ir.bratera.app.purchase.order.mapper.SetFeedBackModelMapper
import ir.bratera.app.purchase.order.model.PresentationSetFeedBackModel
import ir.bratera.app.support.presentation.intent.SupportIntents
import ir.bratera.app.support.presentation.state.SupportStates
import ir.bratera.app.support.presentation.viewmodel.SupportViewModel
import ir.bratera.app.uikit.CustomBottomSheet
import ir.bratera.app.webview.WebViewUtils
import java.io.File
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
@AndroidEntryPoint
class SubmitProblemFragment : Hilt_SubmitProblemFragment(), SwipeRefreshLayout.OnRefreshListener,
    DissatisfactionDialog.OnProblemSubmitListener {
    /**
     * Kept across view recreations, because onCreateView inflates only while this is null; nothing
     * shown here ever clears it.
     */
    internal var binding: FragmentSubmitProblemBinding? = null
    private val viewModel: SupportViewModel by viewModels()
    private val reviewViewModel: ReviewViewModel by viewModels()
    /**
     * Assigned only in uploadImages, so reading it in uploadImage or setParcelFeedback before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var itemStatusInputs: PresentationSetFeedBackModel
    /**
     * Position of the next feedback item to process; it advances after each item is handled and
     * returns to 0 once the whole list is done.
     */
    private var uploadIndex = 0

    private fun callStateHandler() {
        // States are collected under the view lifecycle, and a newer state cancels handling of the
        // previous one.
        safeCollectLatestLifecycleFlow(viewModel.uiState) {
            when (it) {
                is SupportStates.Pause -> logD(
                    "create pause state after on click item because viewLifeCycle reStart"
                )

                is SupportStates.SupportStatesLoading -> showLoading()

                is SupportStates.SupportStatesShowData -> {
                    it.data?.toInt()
                }

                is SupportStates.SupportStatesError -> showErrorView()

                is SupportStates.SupportStatesEmpty -> showEmptyView()

                else -> {
                }
            }
        }
    }

    private fun initClicks() {
        binding?.apply {
            back.setOnClickListener {
                fragmentNavigation.popFragment()
            }

            supportLinkText.setOnClickListener {
                WebViewUtils.openLinkChromeForPayment(context, App.supportLink)
            }

            selectOrderImage.setOnClickListener {
                // The order image and the hint text open the same sheet, each passing this
                // fragment to it.
                val bottomSheet = OrderListBottomSheet.newInstance(this@SubmitProblemFragment)
                bottomSheet.show(childFragmentManager, "OrderListBottomSheetFragment")
            }

            selectOrderHint.setOnClickListener {
                val bottomSheet = OrderListBottomSheet.newInstance(this@SubmitProblemFragment)
                bottomSheet.show(childFragmentManager, "OrderListBottomSheetFragment")
            }

        }
    }

    private fun initView() {
        val spannable = SpannableString(getString(R.string.read_faq_first))
        // Colors characters 21 up to, but not including, 35 of the FAQ string; both offsets must
        // lie within the string or setSpan throws IndexOutOfBoundsException.
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context, R.color.link_blue
                )
            ), 21, 35, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding?.supportLinkText?.setText(spannable)
    }

    private fun setParcelFeedback(presentationSetFeedBackModel: PresentationSetFeedBackModel) {
        // Tests the field rather than the parameter; they are the same object when called from
        // uploadImage, and an empty list submits nothing.
        if (itemStatusInputs.feedbackList.size > 0) {
            lifecycleScope.launch {
                viewModel.setFeedBack(SetFeedBackModelMapper().mapFrom(presentationSetFeedBackModel))
                    .catch {
                        // Handles exceptions thrown by the flow itself; failures reported inside a
                        // resource arrive as Status.ERROR instead.
                        showErrorView()
                    }.collect { resource ->
                        when (resource.status) {
                            Status.SUCCESS -> {
                                binding?.fragmentSupportLoadingLayout?.gone()
                                // Only an explicit true result opens the confirmation; a false or
                                // null result just hides the loader.
                                if (resource.data?.result == true) {
                                    showProblemSubmittedBottomSheet()
                                }
                            }

                            Status.ERROR -> {
                                binding?.fragmentSupportLoadingLayout?.gone()
                                ExceptionHandler.toastMessageHandle(
                                    this@SubmitProblemFragment, Exception(resource.message)
                                )
                            }

                            Status.LOADING -> binding?.fragmentSupportLoadingLayout?.visible()
                            else -> binding?.fragmentSupportLoadingLayout?.gone()
                        }
                    }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): SubmitProblemFragment {
            return SubmitProblemFragment().apply {
                // Arguments are set to an empty Bundle, so no state is passed in.
                arguments = Bundle()
            }
        }
    }

    override fun showToolbar(): Boolean {
        return false
    }

    private fun showEmptyView() {
        binding?.fragmentSupportLoadingLayout?.gone()
    }

    internal fun showErrorView() {
        binding?.fragmentSupportLoadingLayout?.gone()
        binding?.fragmentSupportErrorInclude?.root?.visible()
        binding?.fragmentSupportErrorInclude?.errorIcon?.setImageResource(R.drawable.ic_error_500)
        binding?.fragmentSupportErrorInclude?.layoutError?.visible()
        binding?.fragmentSupportErrorInclude?.errorTitle?.visible()
        binding?.fragmentSupportErrorInclude?.errorButton?.visible()
        binding?.fragmentSupportErrorInclude?.errorMessage?.text =
            getString(R.string.error_connection_and_try_again)
        binding?.fragmentSupportErrorInclude?.errorButton?.setOnClickListener {
            // Retry re-requests the problem count; it does not resend the feedback.
            viewModel.sendIntent(SupportIntents.GetProblemCount)
        }
    }


    private fun showLoading() {
        binding?.fragmentSupportLoadingLayout?.visible()
    }

    internal fun showProblemSubmittedBottomSheet() {
        // This local binding shadows the fragment's own binding field within this method.
        val binding = ProblemSubmittedDialogBinding.inflate(layoutInflater)
        val bottomSheet = CustomBottomSheet(binding)
        bottomSheet.setOnCreateViewListener { _, _, _ ->
            binding.trackSubmittedProblem.setOnClickListener {
                bottomSheet.dismiss()
            }
        }
        // Runs however the sheet goes away, including through the track button, and pops this
        // fragment before pushing ProblemsTabFragment.
        bottomSheet.setOnDestroy {
            fragmentNavigation.popFragment()
            fragmentNavigation.pushFragment(ProblemsTabFragment())
        }
        bottomSheet.show(childFragmentManager, "ProblemSubmittedDialogBinding")
    }

    // Uploads the first attachment of each item in turn, then submits the feedback.
    private fun uploadImage() {
        // Recurses once per item, either directly or from the upload observer. For example, with
        // three items where only the middle one has an attachment: index 0 is skipped, index 1
        // uploads, its callback skips index 2, and index 3 equals the size, so the feedback is
        // submitted.
        if (itemStatusInputs.feedbackList.size > uploadIndex) {
            binding?.fragmentSupportLoadingLayout?.visible()
            val feedbackListItem: PresentationSetFeedBackModel.FeedbackListItem =
                itemStatusInputs.feedbackList[uploadIndex]
            if (!feedbackListItem.attachments.isNullOrEmpty()) {
                // Only the first attachment path is uploaded, observed with the fragment as
                // lifecycle owner.
                reviewViewModel.getUploadedImage(File(feedbackListItem.attachments!![0]))
                    .observe(this) { dataWrapper ->
                        if (dataWrapper.hasException()) {
                            // The chain stops here with uploadIndex left unchanged, and no
                            // feedback is submitted.
                            binding?.fragmentSupportLoadingLayout?.gone()
                            ExceptionHandler.toastMessageHandle(
                                this@SubmitProblemFragment, dataWrapper.exception
                            )
                        } else {
                            // Builds a fresh item that keeps itemId, keeps status only if positive
                            // and description only if non-empty; the original attachment paths are
                            // not copied.
                            val item: PresentationSetFeedBackModel.FeedbackListItem =
                                PresentationSetFeedBackModel.FeedbackListItem()
                            item.itemId = feedbackListItem.itemId
                            if (feedbackListItem.status > 0) item.status = feedbackListItem.status
                            if (!TextUtils.isEmpty(feedbackListItem.description)) item.description =
                                feedbackListItem.description
                            // The upload result is attached only when it parses as a positive
                            // integer; non-numeric text makes toInt throw NumberFormatException.
                            if (dataWrapper.data != null && dataWrapper.data!!.toInt() > 0) item.attachments!!.addAll(
                                arrayListOf(
                                    dataWrapper.data!!
                                )
                            )
                            // Removing and re-inserting at uploadIndex keeps the list order;
                            // remove drops the first element equal to the old item.
                            itemStatusInputs.feedbackList.remove(feedbackListItem)
                            itemStatusInputs.feedbackList.add(uploadIndex, item)
                            uploadIndex++
                            uploadImage()
                        }
                    }
            } else {
                uploadIndex++
                uploadImage()
            }
        } else {
            // Every item has been handled, so the index is reset for the next submission and the
            // feedback is sent.
            binding?.fragmentSupportLoadingLayout?.gone()
            uploadIndex = 0
            setParcelFeedback(itemStatusInputs)
        }
    }

    private fun uploadImages(itemStatusInputs: PresentationSetFeedBackModel) {
        this.itemStatusInputs = itemStatusInputs
        uploadImage()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Reuses the existing binding when the view is recreated, so the old views are returned
        // again.
        if (this.binding == null) {
            this.binding = FragmentSubmitProblemBinding.inflate(inflater, container, false)
        }
        return binding?.root
    }

    override fun showBottomNavigation(): Boolean {
        return true
    }

    /**
     * Entry point for a completed feedback model; it starts the attachment uploads.
     */
    override fun onFeedBackSet(statusInputs: PresentationSetFeedBackModel) {
        uploadImages(statusInputs)
    }

    override fun onRefresh() {
        // Refreshing only resets the paging offset and requests no data here.
        viewModel.offset = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentNavigation.setSearchVisibility(false, "")
        fragmentNavigation.setBackVisibility(true)
        fragmentNavigation.setBasketVisibility(false)
        // View setup is deferred until after this call returns, while state collection starts
        // right away.
        view.post {
            initView()
            initClicks()
        }
        callStateHandler()
    }
}
