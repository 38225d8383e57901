/*
 * Shows one search facet (categories, cities, price, rate, multi-select, single-select or sort)
 * either as a bottom sheet dialog or as a full screen with a toolbar, depending on the arguments
 * set in newInstance. The runtime type of the facet item chooses which lazily built facet view is
 * shown, titled and reset. That view reports edits through onChangeFacetListener, and the apply
 * and clear buttons hand the item back through onApplyClickListener. setListener has to run before
 * the view setup posted in onViewCreated, because the listeners are handed to the facet view at
 * that point. While started, the fragment takes sticky result-count events from the default
 * EventBus and shows them on the apply button.
 */
package ir.bratera.app.search2.dynamicfacet.presentation.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.bratera.app.common.features.NewBaseViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.R
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.databinding.FragmentDynamicFacetViewsBinding
import ir.bratera.app.search2.common.notifyer.SearchResultCountNotifier
import ir.bratera.app.search2.dynamicfacet.domain.model.DynamicFacetItem
import ir.bratera.app.search2.dynamicfacet.presentation.ui.facetview.PriceFacetView
import ir.bratera.app.search2.dynamicfacet.presentation.ui.facetview.RateFacetView
import ir.bratera.app.search2.dynamicfacet.presentation.ui.facetview.SingleSelectFacetView
import ir.bratera.app.search2.dynamicfacet.presentation.ui.facetview.SortFacetView
import ir.bratera.app.search2.dynamicfacet.presentation.ui.facetview.category.CategoriesFacetView
import ir.bratera.app.search2.dynamicfacet.presentation.ui.facetview.city.CitiesFacetView
import ir.bratera.app.search2.dynamicfacet.presentation.ui.facetview.multiselect.MultiSelectFacetView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The view model is a plain NewBaseViewModel taken from the fragment-scoped viewModels() delegate.
 */
@AndroidEntryPoint
class DynamicFacetViewFragment : BrateraDialogFragment<NewBaseViewModel>() {
    /**
     * Created once in onCreateView and kept across view recreations until onDestroy clears it.
     * Every use goes through safe calls, so late callbacks do nothing once it is null.
     */
    private var binding: FragmentDynamicFacetViewsBinding? = null
    override fun getViewModel(): NewBaseViewModel {
        val viewModel: NewBaseViewModel by viewModels()
        return viewModel
    }

    /**
     * Defaults to false when the arguments or the key are missing, which selects the toolbar
     * layout.
     */
    private val isBottomSheet: Boolean by lazy {
        arguments?.getBoolean(IS_BOTTOM_SHEET, false) ?: false
    }

    /**
     * The non-null assertion means the fragment must be created with the DYNAMIC_FACET_ITEM_KEY
     * argument, as newInstance does; otherwise the first access throws.
     */
    private val dynamicFacetItem: DynamicFacetItem by lazy {
        arguments?.getParcelable(DYNAMIC_FACET_ITEM_KEY)!!
    }

    /**
     * Each facet view is built with the fragment's context on first use, so only the one matching
     * dynamicFacetItem is created. context!! throws if the fragment is detached at that moment.
     * The same instance survives view recreation.
     */
    private val categoriesView: CategoriesFacetView by lazy {
        CategoriesFacetView(context!!)
    }
    private val citiesView: CitiesFacetView by lazy {
        CitiesFacetView(context!!)
    }
    private val multiSelectView: MultiSelectFacetView by lazy {
        MultiSelectFacetView(context!!)
    }
    private val rateView: RateFacetView by lazy {
        RateFacetView(context!!)
    }
    private val priceView: PriceFacetView by lazy {
        PriceFacetView(context!!)
    }
    private val singleSelectView: SingleSelectFacetView by lazy {
        SingleSelectFacetView(context!!)
    }
    private val sortFacetView: SortFacetView by lazy {
        SortFacetView(context!!)
    }

    /**
     * Both stay null until setListener runs; they are not stored in arguments, so a recreated
     * fragment has none until setListener is called again.
     */
    private var onApplyClickListener: ((DynamicFacetItem) -> Unit)? = null
    private var onChangeFacetListener: (() -> Unit)? = null

    /**
     * Binds dynamicFacetItem to the view matching its subtype and returns that view, or null for
     * any other subtype so nothing is added. Cities also gets the child fragment manager. Sort
     * gets onApplyClickListener instead of the change listener.
     */
    private fun getFacetViews(): View? {
        val layout = if (dynamicFacetItem is DynamicFacetItem.Categories) {
            categoriesView.also {
                it.show(dynamicFacetItem as DynamicFacetItem.Categories, onChangeFacetListener)
            }
        } else if (dynamicFacetItem is DynamicFacetItem.Cities) {
            citiesView.also {
                it.show(
                    item = dynamicFacetItem as DynamicFacetItem.Cities,
                    fm = childFragmentManager,
                    listener = onChangeFacetListener
                )
            }
        } else if (dynamicFacetItem is DynamicFacetItem.Price) {
            priceView.also {
                it.show(dynamicFacetItem as DynamicFacetItem.Price, onChangeFacetListener)
            }
        } else if (dynamicFacetItem is DynamicFacetItem.Rate) {
            rateView.also {
                it.show(dynamicFacetItem as DynamicFacetItem.Rate, onChangeFacetListener)
            }
        } else if (dynamicFacetItem is DynamicFacetItem.MultiSelect) {
            multiSelectView.also {
                it.show(dynamicFacetItem as DynamicFacetItem.MultiSelect, onChangeFacetListener)
            }
        } else if (dynamicFacetItem is DynamicFacetItem.SingleSelect) {
            singleSelectView.also {
                it.show(dynamicFacetItem as DynamicFacetItem.SingleSelect, onChangeFacetListener)
            }
        } else if (dynamicFacetItem is DynamicFacetItem.Sort) {
            sortFacetView.also {
                // Sorting applies on selection, so the footer buttons are hidden
                binding?.footerLinearLayout?.gone()
                it.show(dynamicFacetItem as DynamicFacetItem.Sort, onApplyClickListener)
            }
        } else {
            null
        }
        return layout
    }

    /**
     * Every type except Sort takes its title from the item; Sort uses the sort_by string resource,
     * and any other subtype gets an empty title.
     */
    private fun getTitle(): String {
        return if (dynamicFacetItem is DynamicFacetItem.Categories) {
            val item = dynamicFacetItem as DynamicFacetItem.Categories
            item.title
        } else if (dynamicFacetItem is DynamicFacetItem.Cities) {
            val item = dynamicFacetItem as DynamicFacetItem.Cities
            item.title
        } else if (dynamicFacetItem is DynamicFacetItem.Price) {
            val item = dynamicFacetItem as DynamicFacetItem.Price
            item.title
        } else if (dynamicFacetItem is DynamicFacetItem.Rate) {
            val item = dynamicFacetItem as DynamicFacetItem.Rate
            item.title
        } else if (dynamicFacetItem is DynamicFacetItem.MultiSelect) {
            val item = dynamicFacetItem as DynamicFacetItem.MultiSelect
            item.title
        } else if (dynamicFacetItem is DynamicFacetItem.SingleSelect) {
            val item = dynamicFacetItem as DynamicFacetItem.SingleSelect
            item.title
        } else if (dynamicFacetItem is DynamicFacetItem.Sort) {
            getString(R.string.sort_by)
        } else
            ""
    }

    /**
     * The unused header is hidden. In the bottom-sheet header the action dismisses the dialog; in
     * the toolbar the right click calls navigator.popBack().
     */
    private fun initHeader() {
        val title = getTitle()
        binding?.run {
            if (isBottomSheet) {
                toolbar.gone()
                headerBottomSheet.visible()
                headerBottomSheet.setTitle(title)
                headerBottomSheet.setActionClickListener {
                    dialog?.dismiss()
                }
            } else {
                headerBottomSheet.gone()
                toolbar.visible()
                toolbar.setToolbarTitle(title)
                toolbar.setOnClickListener(rightClickListener = {
                    navigator.popBack()
                })
            }
        }
    }


    /**
     * Sort has no branch here; its footer, including the clear button, is hidden in getFacetViews.
     */
    private fun resetView(){
        if (dynamicFacetItem is DynamicFacetItem.Categories) {
            categoriesView.reset()
        } else if (dynamicFacetItem is DynamicFacetItem.Cities) {
            citiesView.reset()
        } else if (dynamicFacetItem is DynamicFacetItem.Price) {
            priceView.reset()
        } else if (dynamicFacetItem is DynamicFacetItem.Rate) {
            rateView.reset()
        } else if (dynamicFacetItem is DynamicFacetItem.MultiSelect) {
            multiSelectView.reset()
        } else if (dynamicFacetItem is DynamicFacetItem.SingleSelect) {
            singleSelectView.reset()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the bottom sheet dialog theme to the dialog this fragment creates.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    /**
     * When the dialog is a BottomSheetDialog it opens fully expanded, and skipCollapsed makes a
     * downward drag go straight to hidden.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            if (this is BottomSheetDialog)
                behavior.run {
                    skipCollapsed = true
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The inflated view is kept and reused until the fragment is destroyed
        if (binding?.root == null) {
            // attachToParent is false because the fragment machinery attaches the returned root
            // itself.
            binding = FragmentDynamicFacetViewsBinding.inflate(inflater, container, false)
            // The rounded background is used only in bottom-sheet mode.
            if (isBottomSheet)
                binding?.root?.setBackgroundResource(R.drawable.rounded_background)
        }
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared here rather than when the view is destroyed, which keeps the reuse in
        // onCreateView possible.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Setup is deferred to a later main-thread message. binding?.run skips it if the binding
        // was cleared in the meantime.
        view.post {
            binding?.run {
                applyButton.setButtonText(getString(R.string.apply))
                initHeader()
                getFacetViews()?.also {
                    // After a view recreation the reused facet view may still have a parent.
                    // Adding a view that already has a parent throws IllegalStateException.
                    if (it.parent == null)
                        viewFrameLayout.addView(it)
                }
                // The listener reads the item's current state at click time, so a listener set
                // after setup still receives it.
                applyButton.setButtonClickListener {
                    onApplyClickListener?.invoke(dynamicFacetItem)
                    if (isBottomSheet)
                        dialog?.dismiss()
                    else
                        navigator.popBack()
                }
                // In bottom-sheet mode the reset item is reported after the dismiss. In toolbar
                // mode it only calls popBack and makes no apply callback.
                clearFilterButton.setButtonClickListener {
                    resetView()
                    if (isBottomSheet) {
                        dialog?.dismiss()
                        onApplyClickListener?.invoke(dynamicFacetItem)
                    } else {
                        navigator.popBack()
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart delivers the latest sticky count right away, so the label is
        // current each time the screen becomes visible.
        EventBus.getDefault().register(this)
        // Assumes the root's parent is the sheet container. Setting peekHeight to the screen
        // height makes even the peek state fill the screen. BottomSheetBehavior.from throws if
        // that parent has no such behavior.
        if (isBottomSheet)
            (requireView().parent as View).let {
                BottomSheetBehavior.from(it).peekHeight = resources.displayMetrics.heightPixels
            }
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN delivery is needed because the handler updates the button.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(resultCount: SearchResultCountNotifier) {
        // A non-empty message is used as it is. For example, an empty message with resultCount 12
        // gives a fixed label that contains 12.
        val message = resultCount.message.ifEmpty {
            "مشاهده ${resultCount.resultCount} محصول"
        }
        binding?.applyButton?.setButtonText(message)
    }

    /**
     * Values set after the posted setup still reach the apply and clear buttons, but not a facet
     * view that has already been bound.
     */
    fun setListener(
        onApplyClickListener: (DynamicFacetItem) -> Unit,
        onChangeFacetListener: () -> Unit
    ) {
        this.onApplyClickListener = onApplyClickListener
        this.onChangeFacetListener = onChangeFacetListener
    }

    companion object {
        private const val DYNAMIC_FACET_ITEM_KEY = "dynamicFacetItem"
        private const val IS_BOTTOM_SHEET = "isBottomSheet"

        /**
         * Stores the item and the display mode in arguments; isBottomSheet defaults to false,
         * which gives the toolbar screen.
         */
        @JvmStatic
        fun newInstance(
            dynamicFacetItem: DynamicFacetItem,
            isBottomSheet: Boolean = false
        ): DynamicFacetViewFragment {
            return DynamicFacetViewFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(DYNAMIC_FACET_ITEM_KEY, dynamicFacetItem)
                    putBoolean(IS_BOTTOM_SHEET, isBottomSheet)
                }
            }
        }
    }

}
