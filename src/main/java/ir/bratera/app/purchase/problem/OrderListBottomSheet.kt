/*
 * Shows the user's orders in a bottom sheet, lets them pick one, and on confirm either opens
 * DissatisfactionDialog with the picked order's parcel items or passes the order to a
 * caller-supplied callback. onViewCreated either rebinds orders cached from an earlier view or
 * resets the view model's offset and calls getOrders, which turns each status emission into
 * adapter updates. The adapter reports taps through showOrderItems, which records the selection
 * that the confirm button reads. setupRatio runs when the dialog is shown and stores the heights
 * and margin that onSlide later reads to keep the confirm button at the sheet's visible bottom, so
 * it has to run before any slide.
 */
package ir.bratera.app.purchase.problem

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.hilt.android.AndroidEntryPoint

import ir.bratera.app.common.base.Status
import ir.bratera.app.common.extension.getColorByResId
import com.bratera.app.uikit.extension.gone
import com.bratera.app.feature_wishlist.extensions.onLoadMore
import ir.bratera.app.common.extension.verticalLinearLayoutManager
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.other.model.ParcelProductItem
import ir.bratera.app.databinding.SubmitProblemOrderListBottomSheetBinding
import ir.bratera.app.purchase.order.dialog.DissatisfactionDialog
import ir.bratera.app.purchase.problem.adapter.OrderListAdapter
import ir.bratera.app.purchase.problem.callback.OrderItemsCallBack
import ir.bratera.app.purchase.problem.data.OrdersViewModel
import ir.bratera.app.purchase.problem.model.OrderItemsResult

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OrderListBottomSheet : Hilt_OrderListBottomSheet(), OrderItemsCallBack {
    /**
     * Its offset is reset to 0 before a fresh load, and the load-more listener fetches nothing
     * while it is still 0.
     */
    private val viewModel: OrdersViewModel by viewModels()

    private var binding: SubmitProblemOrderListBottomSheetBinding?=null

    /**
     * Assigned only by the second factory, which also sets isParcelReceived to false; confirm
     * reads it only in that mode, so the first factory can leave it unset.
     */
    private lateinit var onOrderClick: (OrderItemsResult.OrderItem) -> Unit

    private var dissatisfactionListener: DissatisfactionDialog.OnProblemSubmitListener? = null

    companion object {
        /**
         * Leaves isParcelReceived true, so confirming opens the dissatisfaction dialog with this
         * listener attached.
         */
        fun newInstance(listener: DissatisfactionDialog.OnProblemSubmitListener?) = OrderListBottomSheet().apply {
            dissatisfactionListener = listener
        }

        /**
         * Sets isParcelReceived to false, so confirming calls the callback and dismisses the sheet
         * instead of opening a dialog.
         */
        fun newInstance(onOrderClick: ((OrderItemsResult.OrderItem) -> Unit)) = OrderListBottomSheet().apply {
            this.onOrderClick = onOrderClick
            this.isParcelReceived = false
        }
    }


    private var isParcelReceived: Boolean = true


    /**
     * Holds every order from each SUCCESS page, so a recreated view can refill the list without
     * fetching again.
     */
    internal val orders= ArrayList<OrderItemsResult.OrderItem>()


    internal var orderListAdapter: OrderListAdapter?=null

    /**
     * Together with the next three fields, measured in setupRatio and read by onSlide on every
     * drag.
     */
    private var buttonHeight: Int = 0
    private var collapsedMargin: Int = 0
    private var expandedHeight: Int = 0
    private var buttonLayoutParams: ConstraintLayout.LayoutParams? = null

    private fun getOrders() {
        lifecycleScope.launch {
            // Any exception from the flow dismisses the sheet and shows the exception's message as
            // a toast.
            viewModel.getPostedProcessingOrders().catch {
                dismiss()
                Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                orderListAdapter?.hideLoading()
            }.collect { data ->
                when (data.status) {

                    Status.LOADING -> {
                        // The adapter is created lazily on the first LOADING emission, because the
                        // recycler is otherwise set up only when cached orders exist.
                        if (orderListAdapter == null)
                            setUpRecyclerView()

                        orderListAdapter?.showLoading()
                    }

                    // showEmptyView shows its message only if the adapter has no items, so an
                    // empty later page leaves the loaded orders on screen.
                    Status.EMPTY -> {
                        orderListAdapter?.hideLoading()
                        showEmptyView()
                    }

                    Status.ERROR -> showErrorView()

                    Status.SUCCESS -> {

                        // A null payload counts as an empty page; items go into both the cache and
                        // the adapter so the two stay in step.
                        val orderItems = data.data?.orderItems ?: emptyList()
                        orders.addAll(orderItems)
                        orderListAdapter?.addItemsRangeChange(orderItems)
                        orderListAdapter?.hideLoading()
                    }

                    Status.END_OF_DATA -> {
                        orderListAdapter?.hideLoading()
                    }
                    else -> {}
                }
            }
        }
    }

    private fun getWindowHeight(): Int {
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }

    private fun getBottomSheetDialogDefaultHeight(): Int {
        // For example, a 2000 px window gives a sheet height of 1980 px.
        return getWindowHeight() * 99 / 100
    }

    internal fun setUpRecyclerView() {
        binding?.recyclerview?.apply {
            setBackgroundColor(
                context.getColorByResId(ir.bratera.app.R.color.product_window_background)
            )
            verticalLinearLayoutManager(context)

            if (orderListAdapter == null)
                orderListAdapter = OrderListAdapter(this@OrderListBottomSheet)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = orderListAdapter
            isNestedScrollingEnabled = true

            // More orders are requested only after the first page has advanced the offset and
            // while no load is running; each request starts a new collection of the view model's
            // flow.
            onLoadMore {
                if (viewModel.offset != 0) {
                    if (!orderListAdapter?.isLoading!!) {
                        orderListAdapter?.showLoading()
                        getOrders()
                    }
                }
            }

        }
    }

    // Sizes the sheet and places the confirm button at the bottom of the collapsed (peek) area
    private fun setupRatio(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet =
            bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                ?: return

        // The button's own layout params are kept so onSlide can edit the same object later.
        buttonLayoutParams = binding?.btnConfirm?.layoutParams as ConstraintLayout.LayoutParams
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        val layoutParams: ViewGroup.LayoutParams = bottomSheet.layoutParams
        layoutParams.height = getBottomSheetDialogDefaultHeight()
        expandedHeight = layoutParams.height
        // The peek height is the sheet height divided by 1.3; for example, 1980 px gives 1523 px.
        val windowHeight = (expandedHeight / 1.3).toInt()
        bottomSheet.layoutParams = layoutParams
        BottomSheetBehavior.from(bottomSheet).skipCollapsed = false
        BottomSheetBehavior.from(bottomSheet).peekHeight = windowHeight
        BottomSheetBehavior.from(bottomSheet).isHideable = true
        // Adds 30 px below the button; the button has already been measured by the time the dialog
        // is shown. A 120 px button gives 150, and collapsedMargin is 1523 − 150 = 1373.
        buttonHeight = binding?.btnConfirm?.height!! + 30
        collapsedMargin = windowHeight - buttonHeight
        buttonLayoutParams!!.topMargin = collapsedMargin
        binding?.btnConfirm?.layoutParams = buttonLayoutParams

    }

    private fun showDissatisfactionDialog(data: ArrayList<ParcelProductItem>) {
        // The dialog is shown on the parent fragment's parent manager; if there is no parent
        // fragment, nothing happens and the sheet stays open.
        parentFragment?.parentFragmentManager?.let { fragmentManager ->
            DissatisfactionDialog.newInstance(data).apply {
                setCallback(dissatisfactionListener)
                setStyle(STYLE_NORMAL, ir.bratera.app.R.style.FullScreenDialogStyle)
            }.show(fragmentManager, "addDissatisfaction")
            dismiss()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, ir.bratera.app.R.style.BottomSheetDialogTheme)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.setOnShowListener {
            setupRatio(it as BottomSheetDialog)
        }


        (dialog as BottomSheetDialog).behavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}
            // Moves the confirm button along with the sheet so it stays at the visible bottom edge
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // slideOffset goes from 0 (collapsed) to 1 (expanded). With the numbers above, at
                // 1 the margin is 1980 − 150 − 40 = 1790, and at 0.5 it is 1373 + 0.5 × 417 ≈
                // 1581. Negative offsets, which occur while hiding, keep the collapsed margin.
                if (slideOffset > 0) {
                    buttonLayoutParams!!.topMargin =
                        (collapsedMargin + slideOffset * (expandedHeight - buttonHeight - collapsedMargin - 40)).toInt()
                } else
                    buttonLayoutParams!!.topMargin = collapsedMargin

                binding?.btnConfirm?.layoutParams = buttonLayoutParams
            }
        })

        return dialog
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SubmitProblemOrderListBottomSheetBinding.inflate(inflater, container, false)

        return binding?.root!!
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // When cached orders exist, they are rebound without a network call; otherwise paging
        // restarts from offset 0.
        if (orders.isNotEmpty()) {
            setUpRecyclerView()
            orderListAdapter?.addItems(orders)
            dialog
        } else {
            viewModel.offset = 0
            getOrders()
        }

        // The flag passed here is true; showOrderItems calls it with false once an order is
        // picked.
        binding?.btnConfirm?.setButtonType(0, true)
        binding?.btnConfirm?.setOnClickCallBack {
            // Confirm does nothing until an order has been selected.
            selectedOrder?.let { orders ->
                if (isParcelReceived) {
                    // Merges the items of every parcel in the selected order into one list for the
                    // dialog.
                    val data = orders.parcels.flatMap { it.items }
                    showDissatisfactionDialog(ArrayList(data))
                } else {
                    onOrderClick.invoke(orders)
                    dismiss()
                }
            }
        }


    }


    fun showEmptyView(
        errorMessage: String = getString(ir.bratera.app.R.string.parcel_list_empty_message),
        @DrawableRes
        errorImage: Int = ir.bratera.app.R.drawable.ic_no_item_found
    ) {
        orderListAdapter?.hideLoading()
        // The error text replaces the list only when nothing is shown yet, so results already
        // loaded stay visible after a later failure.
        if (orderListAdapter?.items.isNullOrEmpty()) {
            binding?.recyclerview?.gone()
            binding?.errorTextView?.apply {
                visible()
                text = errorMessage
            }
        }
    }

    fun showErrorView(
        errorMessage: String =
            getString(ir.bratera.app.R.string.default_server_error_message)
    ) {
        orderListAdapter?.hideLoading()
        if (orderListAdapter?.items.isNullOrEmpty()) {
            binding?.recyclerview?.gone()
            binding?.errorTextView?.apply {
                visible()
                text = errorMessage
            }
        }
    }
    private var selectedOrder:OrderItemsResult.OrderItem?=null
    override fun showOrderItems(order: OrderItemsResult.OrderItem) {
        (orderListAdapter?.list as ArrayList<OrderItemsResult.OrderItem>).map {
            it.isSelected = it.id == order.id
        }
        // A full refresh is used because both the previously selected row and the newly selected
        // row change.
        orderListAdapter?.notifyDataSetChanged()
        binding?.btnConfirm?.setButtonType(0, false)
        this.selectedOrder = order

    }

}
