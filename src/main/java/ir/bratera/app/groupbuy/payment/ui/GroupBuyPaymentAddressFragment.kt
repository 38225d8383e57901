/*
 * Shows the user's saved addresses for a group-buy payment, lets the user pick one for the basket,
 * and lets the user add or delete addresses. getData starts collecting the address stream, and
 * each status it emits is routed to setData, showLoadingView, showEmptyView or showErrorView,
 * which switch the adapter and the status layouts. Selecting an address sends it to the basket
 * through the payment view model and pops back on a true result. Deleting an address goes through
 * the basket view model and reloads the list on success. The binding, adapter and current address
 * job are held as fragment state across these calls.
 */
package ir.bratera.app.groupbuy.payment.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.R
import ir.bratera.app.cart.basket.data.viewmodel.BasketViewModel
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.extension.getStringByResId
import com.bratera.app.uikit.extension.gone
import ir.bratera.app.common.extension.verticalGridLayoutManager
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.databinding.FragmentGroupBuyPaymentAddressBinding
import ir.bratera.app.groupbuy.payment.adapter.GroupBuyPaymentAddressAdapter
import ir.bratera.app.groupbuy.payment.listener.GroupBuyPaymentAddressListener
import ir.bratera.app.groupbuy.payment.model.PaymentUserAddressItem
import ir.bratera.app.groupbuy.payment.viewmodel.GroupBuyPaymentViewModel
import ir.bratera.app.tracker.TrackerEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GroupBuyPaymentAddressFragment : Hilt_GroupBuyPaymentAddressFragment(),
    GroupBuyPaymentAddressListener {

    companion object {

        /**
         * Bundle key shared by the factory that writes the argument and by addressID, which reads
         * it back.
         */
        private var ADDRESS_ID: String = "address_id"

        @JvmStatic
        fun newGroupBuyPaymentAddressFragment(addressId: Int) =
            GroupBuyPaymentAddressFragment().apply {
                arguments = Bundle().apply {
                    putInt(ADDRESS_ID, addressId)
                }
            }
    }

    /**
     * Only inflated when null, so a later onCreateView returns the same root view instead of
     * inflating a new one.
     */
    private var binding: FragmentGroupBuyPaymentAddressBinding? = null

    private val groupBuyPaymentAddressAdapter: GroupBuyPaymentAddressAdapter by lazy {
        GroupBuyPaymentAddressAdapter(listener = this)
    }

    private val groupBuyPaymentViewModel: GroupBuyPaymentViewModel by viewModels()
    private val basketViewModel: BasketViewModel by viewModels()

    /**
     * Holds the running address collection so that getData can cancel it before starting another.
     */
    private var addressJob: Job? = null

    /**
     * Read once from the arguments; Bundle.getInt gives 0 when the key is absent, and the result
     * is null when there are no arguments at all.
     */
    private val addressID by lazy {
        arguments?.getInt(ADDRESS_ID)
    }

    private fun hideLoadingView() {
        binding?.paymentAddressFrameLayout?.gone()
        groupBuyPaymentAddressAdapter.hideLoading()
    }

    /**
     * Runs on every getData call, so the button is shown again and its callback is set again each
     * time.
     */
    private fun setClick() {
        binding?.paymentAddAddressButton?.let { paymentAddAddressButton ->
            paymentAddAddressButton.visible()

            paymentAddAddressButton.setOnClickCallBack {
                TrackerEvent.getInstance().sendDefaultEvent("tp_add_address_new")
                fragmentNavigation.pushFragment(GroupBuyPaymentAddOrEditAddressFragment())
            }
        }
    }

    /**
     * Marks the item whose id equals the preselected addressID before handing the list to the
     * adapter; if no id matches, nothing is selected.
     */
    internal fun setData(addresses: List<PaymentUserAddressItem>) {
        hideLoadingView()
        binding?.notSuccessLinearLayout?.gone()
        addresses.forEach {
            if (it.id == addressID) {
                it.isSelected = true
            }
        }
        groupBuyPaymentAddressAdapter.addItems(addresses)
    }

    /**
     * Clears the selection on every address row and passes the item as the change payload, so the
     * radio buttons turn off after a failed basket update.
     */
    internal fun setRadioButtonOff() {
        groupBuyPaymentAddressAdapter.items.forEachIndexed { index, item ->
            if (item is PaymentUserAddressItem) {
                item.isSelected = false
                groupBuyPaymentAddressAdapter.notifyItemChanged(index, item)
            }
        }
    }

    private fun setRecyclerView() {
        binding?.recyclerview?.let {
            // A span count of 1 gives a single-column list.
            it.verticalGridLayoutManager(it.context, 1)
            it.adapter = groupBuyPaymentAddressAdapter
        }
    }

    /**
     * The empty message appears only when the adapter holds no items, so rows already on screen
     * stay visible, and retry is hidden because reloading would return the same result.
     */
    internal fun showEmptyView() {
        if (binding != null) {
            hideLoadingView()
            if (groupBuyPaymentAddressAdapter.items.isNullOrEmpty()) {
                binding!!.notSuccessLinearLayout.visible()
                binding!!.notSuccessResultTextView.text =
                    context.getStringByResId(R.string.no_address_found)
                binding!!.retryButton.gone()
            }
        }
    }

    /**
     * Like showEmptyView, the error text appears only when the list is empty. Retry hides the
     * layout and restarts getData, which cancels any collection still running.
     */
    internal fun showErrorView() {
        if (binding != null) {
            hideLoadingView()
            if (groupBuyPaymentAddressAdapter.items.isNullOrEmpty()) {
                binding!!.notSuccessLinearLayout.visible()
                binding!!.notSuccessResultTextView.text =
                    context.getStringByResId(R.string.error_connection_and_try_again)
                binding!!.retryButton.visible()
                binding!!.retryButton.setOnClickListener {
                    binding!!.notSuccessLinearLayout.gone()
                    getData()
                }
            }
        }
    }

    internal fun showLoadingView() {
        groupBuyPaymentAddressAdapter.showLoading()
        binding?.paymentAddressFrameLayout?.visible()
    }

    /**
     * Runs from both onViewCreated and onResume; each call cancels the previous collection of
     * userAddress before starting a new one.
     */
    internal fun getData() {
        setClick()
        addressJob?.cancel()
        addressJob = lifecycleScope.launch {
            groupBuyPaymentViewModel.getUserAddress().catch {
                showErrorView()
            }.collect {
                when (it.status) {
                    Status.SUCCESS -> {
                        // SUCCESS is expected to carry data; a null payload would throw here.
                        setData(it.data!!)
                    }

                    Status.LOADING -> {
                        showLoadingView()
                    }

                    Status.EMPTY -> {
                        showEmptyView()
                    }

                    Status.ERROR -> {
                        showErrorView()
                    }

                    else -> {}
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentNavigation.setTitleVisibility(true, getString(R.string.address_list))
        fragmentNavigation.setBackVisibility(true)
        // Reusing an existing binding keeps the adapter's rows and views when the fragment returns
        // from the back stack.
        if (binding == null) {
            binding = FragmentGroupBuyPaymentAddressBinding.inflate(inflater, container, false)
        }
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        getData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The post runs after the view is attached, so the recycler view is set up before the
        // first load.
        view.post {
            setRecyclerView()
            getData()
        }
    }

    override fun showToolbar(): Boolean {
        return true
    }

    override fun showBottomNavigation(): Boolean {
        return false
    }

    /**
     * LOADING shows the progress dialog. A true SUCCESS pops back to the previous screen. A false
     * SUCCESS, an ERROR or a thrown exception hides the dialog, shows a long toast and clears the
     * radio selection so no row stays checked.
     */
    override fun onAddressToSetInBasketClicked(addressId: Int) {
        lifecycleScope.launch {
            groupBuyPaymentViewModel.addAddressToBasket(addressId)
                .catch {
                    setRadioButtonOff()
                    progressDialog.hide()
                    Toast.makeText(context, "خطا در برقراری ارتباط با سرور", Toast.LENGTH_LONG)
                        .show()
                }.collect {
                    when (it.status) {
                        Status.LOADING -> {
                            progressDialog.show()
                        }

                        Status.SUCCESS -> {
                            progressDialog.hide()
                            // A result other than true is handled like a failure.
                            if (it.data == true)
                                fragmentNavigation.popFragment()
                            else{
                                Toast.makeText(
                                    context,
                                    "خطا در برقراری ارتباط با سرور",
                                    Toast.LENGTH_LONG
                                )
                                    .show()
                                setRadioButtonOff()
                            }
                        }

                        Status.ERROR -> {
                            setRadioButtonOff()
                            progressDialog.hide()
                            Toast.makeText(context, "خطا در برقراری ارتباط با سرور", Toast.LENGTH_LONG)
                                .show()
                        }

                        else -> {}
                    }
                }
        }
    }

    override fun onEditAddressClicked(paymentUserAddressItem: PaymentUserAddressItem) {

    }

    /**
     * Each outcome hides the progress dialog and shows a long toast. Only SUCCESS reloads the list
     * through getData, which also cancels the previous collection.
     */
    override fun onDeleteAddressClicked(addressId: Int) {
        lifecycleScope.launch {
            // A thrown exception shows the same toast as ERROR but leaves the list as it is.
            basketViewModel.deleteAddress(addressId).catch {
                progressDialog.hide()
                Toast.makeText(context, "خطا در برقراری ارتباط با سرور",Toast.LENGTH_LONG).show()
            }.collect {
                when (it.status) {
                    Status.SUCCESS -> {
                        progressDialog.hide()
                        Toast.makeText(context, "آدرس مورد نظر با موفقیت حذف شد",Toast.LENGTH_LONG).show()
                        getData()
                    }

                    Status.ERROR -> {
                        progressDialog.hide()
                        Toast.makeText(context, "خطا در برقراری ارتباط با سرور",Toast.LENGTH_LONG).show()
                    }

                    Status.LOADING -> {
                        progressDialog.show()
                    }

                    else -> {}
                }
            }
        }
    }
}
