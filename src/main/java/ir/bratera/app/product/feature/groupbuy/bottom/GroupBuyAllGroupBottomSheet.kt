/*
 * A bottom sheet that lists a product's group-buy groups in a two-column grid and loads more as
 * the user scrolls. It takes its ViewModel and coroutine scope from the BaseFragment given to
 * newInstance, so it shares that ViewModel with the fragment. setListener must also run before the
 * view is created. onCreateView resets the ViewModel's groupBuyCount, starts the first load and
 * wires the scroll listener. Each load collects a flow whose statuses go to showLoading,
 * updateContent or showError.
 */
package ir.bratera.app.product.feature.groupbuy.bottom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ir.bratera.app.databinding.FragmentGroupBuyBinding
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.extension.addLoadMoreListener
import com.bratera.app.uikit.extension.gone
import ir.bratera.app.common.extension.setGridLayoutManager
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.product.feature.groupbuy.adapter.GroupBuyGroupAdapter
import ir.bratera.app.product.feature.groupbuy.data.GroupBuyViewModel
import ir.bratera.app.product.feature.groupbuy.view.GroupBuyProductView
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import listener.GroupBuyActionListener
import bw.GroupBuyResponse

class GroupBuyAllGroupBottomSheet : BottomSheetDialogFragment() {
    /**
     * Read in onCreateView when the adapter is built, so setListener must be called first or the
     * lateinit access throws.
     */
    private lateinit var listener: GroupBuyActionListener
    private var viewModel: GroupBuyViewModel? = null
    private var adapter: GroupBuyGroupAdapter? = null
    /**
     * Assigned only in newInstance.
     */
    private lateinit var baseFragment: BaseFragment
    /**
     * Read lazily from the arguments bundle; the cast throws if the argument is missing.
     */
    private val mProduct by lazy { arguments?.getSerializable(ARG_PRODUCT) as Product }
    private val mType by lazy { arguments?.getSerializable(ARG_TYPE) as GroupBuyProductView.GroupBuyProductViewState }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.RoundedBottomSheetDialog
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentGroupBuyBinding.inflate(inflater, container, false)
        // Scoped to baseFragment, so groupBuyCount and any other ViewModel state are shared with
        // that fragment and outlive this sheet.
        viewModel = ViewModelProvider(baseFragment)[GroupBuyViewModel::class.java]
        adapter = GroupBuyGroupAdapter(listener, baseFragment, mProduct, mType, null)
        // Zero makes updateContent replace the adapter's items rather than append to them.
        viewModel?.groupBuyCount = 0
        var productId = mProduct.id
        loadData(productId,binding)
        binding.fragmentGroupBuyRecyclerView.setGridLayoutManager(
            binding.fragmentGroupBuyRecyclerView.context,
            2
        )
        binding.fragmentGroupBuyRecyclerView.setAdapter(adapter)
        // Loads more groups at the end of the list unless the count was reset or a load is already running
        binding.fragmentGroupBuyRecyclerView.addLoadMoreListener {
            // A zero groupBuyCount blocks further pages; the isLoading check keeps a second load
            // from starting while a loading item is shown.
            if (!(viewModel != null && viewModel?.groupBuyCount == 0)) {
                if (!adapter?.isLoading()!!) {
                    adapter?.addLoadingItem()
                    productId = mProduct.id
                    loadData(productId,binding)
                }
            }
        }
        return binding.root
    }

    private fun updateContent(response : GroupBuyResponse,binding: FragmentGroupBuyBinding) {
        // Drops the footer that the scroll listener added before it started this load.
        adapter?.removeLoadingItem()
        binding.fragmentGroupBuyLoadingContentLoadingProgressBar.gone()

        // A non-empty page replaces the list when the count is 0 and is appended otherwise. An
        // empty page resets the count to 0, which stops load-more, and it shows the empty item
        // only if nothing is listed yet.
        if (!response.content.items
                .isNullOrEmpty()
        ) if (viewModel != null && viewModel?.groupBuyCount == 0) {
            adapter?.setItems(response.content.items)
        } else {
            adapter?.addItems(response.content.items)
        } else {
            viewModel?.groupBuyCount = 0

            if (adapter?.items
                    .isNullOrEmpty()) {
                adapter?.addEmptyItem()
            }
        }
    }
    /**
     * The error layout replaces the content only when nothing has been loaded; otherwise the
     * listed items stay and only the loading footer goes.
     */
    private fun showError(binding: FragmentGroupBuyBinding) {
        adapter?.removeLoadingItem()
        if (adapter?.items.isNullOrEmpty()) {
            binding.fragmentGroupBuyLoadingContentLoadingProgressBar.gone()
            binding.errorLinearlayout.visible()
            binding.fragmentGroupBuyGroupTextView.gone()
        }
    }

    /**
     * The full-screen progress bar is shown only for the first load; later pages use the adapter's
     * loading item instead.
     */
    private fun showLoading(binding: FragmentGroupBuyBinding) {
        if (adapter?.items
                .isNullOrEmpty()
        ) binding.fragmentGroupBuyLoadingContentLoadingProgressBar.visible()
    }

    private fun loadData(productId: String,binding: FragmentGroupBuyBinding) {
        // Launched in baseFragment's scope, so collection is tied to that fragment's lifecycle
        // rather than the sheet's.
        baseFragment.lifecycleScope.launch {
            viewModel?.getProductGroupBuy(
                productId,
                ""
            )
                ?.catch {
                    // Exceptions thrown upstream are handled the same way as an ERROR status.
                    showError(binding)
                }
                ?.collect { response ->
                    when (response.status) {
                        // Assumes a SUCCESS response always carries data; a null here throws.
                        Status.SUCCESS -> updateContent(response.data!!,binding)
                        Status.ERROR -> showError(binding)
                        Status.LOADING -> showLoading(binding)
                        else -> Unit
                    }
                }
        }
    }

    companion object {
        private var ARG_PRODUCT = "product"
        private var ARG_TYPE = "type"

        /**
         * Stores the product and state as Serializable arguments and sets baseFragment directly on
         * the new instance.
         */
        fun newInstance(
            product: Product,
            type: GroupBuyProductView.GroupBuyProductViewState,
            baseFragment: BaseFragment
        ): GroupBuyAllGroupBottomSheet {

            val fragment = GroupBuyAllGroupBottomSheet()
            fragment.baseFragment = baseFragment


            val bundle = Bundle()
            bundle.putSerializable(ARG_PRODUCT, product)

            bundle.putSerializable(ARG_TYPE, type)

            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Returns the sheet so the call can be chained after newInstance.
     */
    fun setListener(listener: GroupBuyActionListener): GroupBuyAllGroupBottomSheet {
        this.listener = listener
        return this
    }
}
