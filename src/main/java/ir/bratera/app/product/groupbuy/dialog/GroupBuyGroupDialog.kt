/*
 * Shows a product's group-buy groups in an AlertDialog as a paged list. show inflates the layout,
 * builds the dialog, gets the view model, resets participantCount and starts the first load.
 * Reaching the end of the list advances the adapter page and loads again. Each load collects the
 * view model's flow through StatusCollector, which calls back applyData, showError or hideLoading.
 * While participantCount is 0 the list counts as fresh, so those callbacks replace or clear items
 * instead of appending; show must run first, because they read the lateinit binding.
 */
package ir.bratera.app.product.groupbuy.dialog

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.databinding.FragmentGroupBuyBinding
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.product.feature.groupbuy.adapter.GroupBuyGroupAdapter
import ir.bratera.app.product.feature.groupbuy.data.GroupBuyViewModel
import ir.bratera.app.product.feature.groupbuy.view.GroupBuyProductView
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import ir.bratera.app.common.extension.verticalGridLayoutManager as applyCustomization
import ir.bratera.app.common.extension.onReachEnd
import com.bratera.chat.presentation.util.extension.hide as hideView
import com.bratera.chat.presentation.util.extension.show as showView
import listener.GroupBuyActionListener
import bw.GroupBuyResponse as GroupBuyDetail

class GroupBuyGroupDialog(private val context: Context, private val baseFragment: BaseFragment) {
    private lateinit var binding: FragmentGroupBuyBinding
    private var viewModel: GroupBuyViewModel? = null
    private var adapter: GroupBuyGroupAdapter? = null
    private var alertDialog: AlertDialog? = null


    fun show(
        productWishListListener: GroupBuyActionListener,
        product: Product,
        type: GroupBuyProductView.GroupBuyProductViewState
    ) {
        val builder = AlertDialog.Builder(context)

        binding = FragmentGroupBuyBinding.inflate(LayoutInflater.from(context))

        builder.setView(binding.root)

        alertDialog = builder.create()
        // The view model is scoped to baseFragment, so dialogs shown from the same fragment share
        // it and its participantCount; that is why the count is reset below.
        viewModel = ViewModelProvider(baseFragment).get(GroupBuyViewModel::class.java)

        adapter = GroupBuyGroupAdapter(
            productWishListListener,
            baseFragment,
            product, type, alertDialog
        )

        // Resetting makes the first response replace the adapter's contents instead of being
        // appended to rows left from an earlier showing.
        viewModel?.participantCount = 0

        loadData(product.id)

        val recyclerView = binding.fragmentGroupBuyGroupRecyclerView
        recyclerView.applyCustomization(recyclerView.context, 1)
        recyclerView.adapter = adapter
        recyclerView.onReachEnd {
            // While participantCount is 0, as after the reset above or after an empty page in
            // applyData, no further page is requested.
            if (viewModel?.participantCount == 0) {
                return@onReachEnd
            }
            // The !! holds because adapter is assigned earlier in show, before this listener is
            // attached.
            if (adapter!!.isFinished()) {
                return@onReachEnd
            } else {
                adapter?.nextPage()
                loadData(product.id)

            }
        }


        alertDialog?.show()

    }

    private fun loadData(productId: String) {
        baseFragment.lifecycleScope.launch {
            // catch handles only exceptions thrown by the flow; a failure emitted as an ERROR
            // resource reaches showError through StatusCollector instead.
            viewModel?.getProductGroupBuy(productId, "")?.catch {
                showError()
            }?.collect(StatusCollector(this@GroupBuyGroupDialog))


        }

    }


    fun applyData(it: GroupBuyDetail) {
        // With a count of 0, items are cleared and then set; with a count of, say, 10, the new
        // page's items are appended by addItems.
        if (viewModel?.participantCount == 0) adapter?.clear()
        binding.fragmentGroupBuyLoadingContentLoadingProgressBar.hideView()

        if (!it.groupBuy.items.isNullOrEmpty()) {
            if (viewModel?.participantCount == 0) {
                adapter?.setItems(it.groupBuy.items)
            }else{
                adapter?.addItems(it.groupBuy.items)

            }
        } else {
            // An empty page ends paging, and the empty row is added only when the adapter holds
            // nothing, so earlier pages stay visible.
            viewModel?.participantCount = 0

            adapter?.items.let {
                if (it.isNullOrEmpty())
                    adapter?.addEmptyItem()
            }


        }
    }

    fun showError() {
        // The error view replaces the list only when no items are left; otherwise the loaded rows
        // stay on screen.
        if (viewModel?.participantCount == 0) adapter?.clear()

        adapter?.items.let {
            if (it.isNullOrEmpty()) {

                binding.fragmentGroupBuyLoadingContentLoadingProgressBar.hideView()
                binding.errorLinearlayout.hideView()
                binding.fragmentGroupBuyGroupTextView.hideView()
                binding.errorLinearlayout.showView()
            }
        }
    }

    fun hideLoading() {
            // The progress bar appears only while the list is empty, so loading a later page does
            // not cover rows already shown.
            adapter?.items.let {
                if (it.isNullOrEmpty())
                    binding.fragmentGroupBuyLoadingContentLoadingProgressBar.showView()
            }
    }

}
