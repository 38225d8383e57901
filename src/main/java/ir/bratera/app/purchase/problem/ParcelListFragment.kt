/*
 * Lets the user report a parcel that has not arrived. Tapping the order hint or image opens
 * OrderListBottomSheet, and the chosen order's parcels fill the list. The fragment is passed to
 * the adapter as its ParcelItemsCallBack, so selectParcelItem records selectedParcel. Confirm
 * turns that parcel into a feedback model and posts it through OrderApiViewModel. On success it
 * logs through TrackersViewModel and shows a confirmation sheet, and closing that sheet pops this
 * screen.
 */
package ir.bratera.app.purchase.problem

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.App
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseAdapter
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.data.oldapi.webservice.exception.handler.ExceptionHandler
import com.bratera.app.uikit.extension.gone
import ir.bratera.app.common.extension.verticalLinearLayoutManager
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.databinding.FragmentParcelListBinding
import ir.bratera.app.databinding.NotReceivedSubmittedDialogBinding
import ir.bratera.app.purchase.order.data.OrderApiViewModel
import ir.bratera.app.purchase.order.model.PresentationSetFeedBackModel
import ir.bratera.app.purchase.problem.adapter.ParcelListAdapter
import ir.bratera.app.purchase.problem.callback.ParcelItemsCallBack
import ir.bratera.app.purchase.problem.model.ParcelItemsResult
import ir.bratera.app.tracker.olddata.TrackersViewModel
import ir.bratera.app.uikit.CustomBottomSheet
import ir.bratera.app.webview.WebViewUtils

@AndroidEntryPoint
class ParcelListFragment : ir.bratera.app.purchase.problem.Hilt_ParcelListFragment(),
    ParcelItemsCallBack {

    /**
     * Kept in a field and reused: onCreateView inflates only while this is null, so a recreated
     * view gets the same view tree back.
     */
    var binding: FragmentParcelListBinding? = null
    /**
     * Set only by selectParcelItem. Confirm does nothing while it is null, and the confirmation
     * sheet reads its tracking code and link.
     */
    internal var selectedParcel: ParcelItemsResult.ParcelItem? = null
    var simpleAdapter: BaseAdapter? = null

    private val orderApiViewModel: OrderApiViewModel by viewModels()
    private val trackersViewModel: TrackersViewModel by viewModels()

    /**
     * Pops this fragment off fragmentNavigation and returns true every time; the toolbar back icon
     * calls this too.
     */
    override fun onBackPressed(): Boolean {
        fragmentNavigation.popFragment()
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        if (binding == null) {
            binding = FragmentParcelListBinding.inflate(inflater, container, false)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (binding != null) {
            setTitle(getString(R.string.support_parcel_not_received))
            // The span covers characters 21 to 34 (end is exclusive), so every translation of
            // read_faq_first must be at least 35 characters long, or setSpan throws.
            val spannable: Spannable =
                SpannableString(getString(R.string.read_faq_first))

            // Colour the link part of the FAQ hint
            spannable.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.link_blue
                    )
                ), 21, 35, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding?.supportLinkText?.text = spannable
            initClicks()
            // The adapter is rebuilt only when it is missing or empty, so a list that already has
            // parcels keeps them when the view is recreated. Nothing is built while no activity is
            // attached.
            if (activity != null && (simpleAdapter == null || simpleAdapter?.itemCount == 0)) {
                simpleAdapter = ParcelListAdapter(this)
                setRecyclerView()
            }
        }
    }

    private fun initClicks() {
        binding?.run {
            supportLinkText.setOnClickListener {
                WebViewUtils.openLinkChromeForPayment(context, App.supportLink)
            }
            selectOrderHint.setOnClickListener {
                // The callback hides the order picker and support link, shows the parcel area, and
                // adds the order's parcels through showItems with pagination off, so addItems is
                // used.
                OrderListBottomSheet.newInstance {
                    layoutSelectOrder.gone()
                    layoutParcels.visible()
                    supportLinkLayout.gone()
                    showItems(false, it.parcels as ArrayList<Any>)
                }.show(childFragmentManager,"")
            }
            // Same flow as the hint, started from the image.
            selectOrderImage.setOnClickListener {
                OrderListBottomSheet.newInstance {
                    layoutSelectOrder.gone()
                    layoutParcels.visible()
                    supportLinkLayout.gone()
                    showItems(false, it.parcels as ArrayList<Any>)
                }.show(childFragmentManager,"")
            }
            // The click is ignored until a parcel has been selected.
            btnConfirm.setOnClickCallBack {
                selectedParcel?.run {
                    submitNotReceivedProblem(this)
                }
            }
        }
    }

    /**
     * Lint's WrongConstant check is suppressed for this method's RecyclerView settings.
     */
    @SuppressLint("WrongConstant")
    private fun setRecyclerView() {
        binding?.recyclerview?.run {
            // Forces left-to-right layout for the list whatever the app locale.
            layoutDirection = View.LAYOUT_DIRECTION_LTR
            setHasFixedSize(true)
            verticalLinearLayoutManager(context)
            adapter = simpleAdapter
            // With no item animator, list updates are not animated.
            itemAnimator = null
            isNestedScrollingEnabled = true
        }
    }

    private fun showProblemSubmittedBottomSheet() {
        val notReceivedSubmittedBinding =
            NotReceivedSubmittedDialogBinding.inflate(layoutInflater)

        val customBottomSheet = CustomBottomSheet(notReceivedSubmittedBinding)
        // The title uses the tracking-code message only when the selected parcel has a code, which
        // is formatted into it. Otherwise it uses the message without a code.
        customBottomSheet.setOnCreateViewListener { _, _, _ ->
            notReceivedSubmittedBinding.textTitle.text =
                if (selectedParcel != null && selectedParcel!!.trackingCode != null)
                    getString(
                        R.string.with_tracking_code_not_received_submitted_message,
                        selectedParcel?.trackingCode
                    )
                        ?: getString(R.string.without_tracking_code_not_received_submitted_message) else
                    getString(R.string.without_tracking_code_not_received_submitted_message)

            // Dismisses the sheet before opening the tracking link. That link may be null.
            notReceivedSubmittedBinding.trackSubmittedProblem.setOnClickListener {
                customBottomSheet.dismiss()
                WebViewUtils.openLink(context, selectedParcel?.trackingLink)
            }
        }

        // Once the sheet is destroyed, this screen is popped as well, so a successful report
        // always ends here.
        customBottomSheet.setOnDestroy {
            fragmentNavigation.popFragment()
        }

        customBottomSheet.show(childFragmentManager, "NotReceivedSubmittedDialog")
    }

    // Reports every item of the parcel with the fixed reason id and the parcel's description
    private fun generateNotReceivedList(selectedParcel: ir.bratera.app.purchase.problem.model.ParcelItemsResult.ParcelItem): PresentationSetFeedBackModel {
        // Adds one entry per item in the parcel, each with the parcel's description and the same
        // reason id. A parcel with 3 items gives 3 entries, and a parcel with no items gives an
        // empty feedbackList.
        val result = PresentationSetFeedBackModel()
        for (item in selectedParcel.items) {
            result.feedbackList.add(
                PresentationSetFeedBackModel.FeedbackListItem(
                    null,
                    item.id.toInt(),
                    selectedParcel.description,
                    "3572".toInt()
                )
            )
        }
        return result
    }

    private fun submitNotReceivedProblem(selectedParcel: ir.bratera.app.purchase.problem.model.ParcelItemsResult.ParcelItem) {
        val submitReportModel = generateNotReceivedList(selectedParcel)
        // Uses the fragment as lifecycle owner. LOADING shows the button's progress indicator.
        // SUCCESS and ERROR hide it again, and ERROR shows the message as a toast.
        orderApiViewModel.setFeedBackLiveData(submitReportModel).observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    binding?.btnConfirm?.setShowProgressVisibility(false)
                    // The tracker is told only after the server accepts the report, and it uses
                    // the same model and the parcel's id.
                    trackersViewModel.submitProblemAndSatisfaction(
                        submitReportModel,
                        selectedParcel.id
                    )
                    showProblemSubmittedBottomSheet()
                }
                Status.ERROR -> {
                    binding?.btnConfirm?.setShowProgressVisibility(false)
                    ExceptionHandler.toastMessageHandle(this, Exception(it.message))
                }
                Status.LOADING -> {
                    binding?.btnConfirm?.setShowProgressVisibility(true)
                }
                else -> {}
            }
        }
    }


    override fun selectParcelItem(parcel: ParcelItemsResult.ParcelItem) {
        // When a different parcel is chosen, the previous one's description is cleared, so its
        // text cannot be sent with the new parcel. Reselecting the same parcel keeps its
        // description, and on the first selection nothing is cleared.
        if (selectedParcel == null || parcel.id != selectedParcel!!.id)
            selectedParcel?.description = ""
        selectedParcel = parcel
        // The second argument is true exactly when the newly selected parcel has a null or empty
        // description.
        binding?.btnConfirm?.setButtonType(0, parcel.description.isNullOrEmpty())
    }

    /**
     * Also wires the toolbar's back icon to onBackPressed.
     */
    fun setTitle(title: String) {
        binding?.run {
            toolbar.toolbarTitleTextView.text = title
            toolbar.toolbarBackImageview.setOnClickListener { onBackPressed() }
        }
    }

    /**
     * paginationCondition picks addItemsRangeChange over addItems. The only call here passes
     * false. hideLoading runs before any items are added.
     */
    fun showItems(paginationCondition: Boolean, data: ArrayList<Any>) {
        binding?.recyclerview?.visible()
        simpleAdapter?.hideLoading()
        if (paginationCondition) {
            simpleAdapter?.addItemsRangeChange(data)
        } else {
            simpleAdapter?.addItems(data)
        }
    }

    /**
     * Both the base screen's bottom navigation and its toolbar are turned off. This layout has its
     * own toolbar, which setTitle fills.
     */
    override fun showBottomNavigation(): Boolean {
        return false
    }

    override fun showToolbar(): Boolean {
        return false
    }

    companion object {
        /**
         * Takes no arguments and puts nothing in the fragment's bundle.
         */
        @JvmStatic
        fun newInstance(): ParcelListFragment {
            return ParcelListFragment()
        }
    }

}
