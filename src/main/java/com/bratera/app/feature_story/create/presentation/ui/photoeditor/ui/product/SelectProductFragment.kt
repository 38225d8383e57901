/*
 * A bottom sheet that lists the vendor's products page by page, filtered by the search text, and
 * passes the tapped product to a PhotoEditorListener before closing itself. getProducts cancels
 * any running load and collects the view model's ProductsUIState flow. Each state switches between
 * the full progress view, the adapter's footer loading row and new items. onViewCreated connects
 * the search box, close button and list scrolling to getProducts, with page and isEndOfList as
 * shared paging state: a new search resets both, and scrolling raises page until EndOfProducts
 * sets the flag.
 */
package com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.product

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bratera.app.feature_story.create.presentation.ui.callback.PhotoEditorListener
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.product.adapter.RecyclerProductsAdapter
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.product.state.ProductsUIState
import com.bratera.app.feature_story.create.presentation.viewmodel.CreateStoryViewModel
import com.bratera.app.feature_story.databinding.BottomSheetVendorProductBinding
import com.bratera.app.feature_wishlist.extensions.onLoadMore
import com.bratera.app.feature_story.utils.extenstion.setOnTextChangeListener
import com.bratera.app.feature_story.utils.extenstion.showAlert
import ir.bratera.app.common.extension.verticalLinearLayoutManager
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.invisible
import com.bratera.app.uikit.extension.visible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SelectProductFragment : Hilt_SelectProductFragment<CreateStoryViewModel>() {

    companion object {
        /**
         * Returns the instance so the caller can attach a listener and set already added products
         * once it is shown.
         */
        fun show(appCompatActivity: AppCompatActivity): SelectProductFragment {
            val selectVendorProductFragment = SelectProductFragment()
            selectVendorProductFragment.show(
                appCompatActivity.supportFragmentManager,
                ""
            )
            return selectVendorProductFragment
        }
    }

    /**
     * Loads a page of the vendor's products, optionally filtered by name,
     * and renders each emitted state.
     */
    internal fun getProducts(
        page: Int,
        productName: String? = null
    ) {
        // Does nothing until the binding has been inflated.
        binding?.also { binding ->
            productsJob?.cancel()
            productsJob = lifecycleScope.launch {
                viewModel.getVendorProducts(page, productName).collect { state ->
                    when (state) {
                        is ProductsUIState.Error -> {
                            // The footer loading row is removed only if one is showing.
                            if (productAdapter.isLoading)
                                productAdapter.hideLoading()

                            binding.progressLoading.gone()

                            // An alert appears only for a non-null, non-empty message; otherwise
                            // the error just stops the spinners.
                            state.message?.takeIf { it.isNotEmpty() }?.let {
                                context?.showAlert(null, state.message)
                            }
                        }

                        is ProductsUIState.ShowProducts -> {
                            binding.progressLoading.gone()
                            binding.recyclerProducts.visible()
                            productAdapter.addItems(state.products)
                        }

                        is ProductsUIState.ShowMoreProducts -> {
                            productAdapter.addItemsRangeChange(state.products)
                        }

                        // The list is made invisible rather than gone, so it keeps its layout
                        // space while the first page loads.
                        ProductsUIState.Loading -> {
                            binding.progressLoading.visible()
                            binding.recyclerProducts.invisible()
                        }

                        ProductsUIState.LoadingMore -> {
                            productAdapter.showLoading()
                            binding.recyclerProducts.visible()
                        }

                        ProductsUIState.EndOfProducts -> {
                            if (productAdapter.isLoading)
                                productAdapter.hideLoading()

                            binding.progressLoading.gone()
                            // Once set, onLoadMore stops requesting pages until a search text
                            // change resets the flag.
                            isEndOfList = true
                        }
                    }
                }
            }
        }
    }

    private var binding: BottomSheetVendorProductBinding? = null
    private var productsJob: Job? = null
    override val viewModel: CreateStoryViewModel by viewModels()

    internal var photoEditorListener: PhotoEditorListener? = null

    /**
     * Starts at 1; for example, after two load-more triggers it is 3.
     */
    internal var page = 1
    internal var isEndOfList = false
    /**
     * Created once per fragment instance, so loaded items and added-product ids outlive a view
     * recreation. A click dismisses the sheet first and then notifies the listener.
     */
    internal val productAdapter: RecyclerProductsAdapter by lazy {
        RecyclerProductsAdapter().apply {
            setOnItemClickListener {
                dismiss()
                photoEditorListener?.onProductClicked(it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is reused across onCreateView calls, so the same root view is returned each
        // time.
        if (binding == null) {
            binding = BottomSheetVendorProductBinding.inflate(inflater)
        }
        return binding?.root!!
    }

    override fun onStart() {
        super.onStart()
        // Clears the dim behind the dialog window, which is available by onStart.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        try {
            // Needs the binding to be inflated already and its root laid out in a
            // CoordinatorLayout; any exception here is swallowed, and the sheet is then left
            // without the hide callback.
            dialog.setContentView(binding?.root!!)

            val params = (binding?.root?.layoutParams as CoordinatorLayout.LayoutParams).behavior

            if (params is BottomSheetBehavior<*>) {
                params.setBottomSheetCallback(mBottomSheetBehaviorCallback)
            }
        } catch (e: Throwable) {
            // Failures while attaching the sheet callback are ignored
        }

    }

    private val mBottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // A sheet dragged fully hidden also dismisses the fragment.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) dismiss()
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The setup runs on a later main-thread pass, after onViewCreated has returned.
        view.post {
            binding?.also { bnd ->
                bnd.editSearch.setOnTextChangeListener {
                    // Every text change restarts at page 1 with the new filter.
                    page = 1
                    isEndOfList = false
                    getProducts(page, bnd.editSearch.text.toString())
                }

                bnd.imageClose.setOnClickListener {
                    dismiss()
                }

                bnd.recyclerProducts.apply {
                    verticalLinearLayoutManager(context)
                    adapter = productAdapter
                    setHasFixedSize(true)

                    onLoadMore {
                        // Skips the request after the last page or while a page is still loading,
                        // so one scroll cannot fetch the same page twice.
                        if (!isEndOfList && !productAdapter.isLoading) {
                            page++
                            getProducts(page, bnd.editSearch.text.toString())
                        }
                    }
                }
                // The first page loads only when the adapter is empty, so a recreated view keeps
                // its earlier items instead of fetching them again.
                if (productAdapter.itemCount == 0) {
                    getProducts(page)
                }
            }
        }
    }

    /**
     * Works before the view exists, because it creates the lazy adapter if needed.
     */
    fun setAddedProducts(productIds: List<Long>) {
        productAdapter.setAddedProducts(productIds)
    }

    /**
     * The listener receives the product chosen in the list; null means clicks only close the
     * sheet.
     */
    fun setOnListener(photoEditorListener: PhotoEditorListener?) {
        this.photoEditorListener = photoEditorListener
    }
}
