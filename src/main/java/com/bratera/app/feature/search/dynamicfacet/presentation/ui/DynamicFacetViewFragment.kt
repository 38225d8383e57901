/*
 * Shows the editor for one search facet, either as a bottom sheet or as a full-screen destination;
 * the current navigation route decides which. The facet comes from the activity-scoped view model
 * and picks one of the cached facet views, the header title and what reset does. Each edit in a
 * facet view calls setProductCount. That sends the facet list plus this facet for counting, and
 * SearchEvent messages from the EventBus update the apply button label. Apply and clear either
 * update the view model directly (bottom sheet) or pass the facet back with setResult, then pop
 * the back stack.
 */
package com.bratera.app.feature.search.dynamicfacet.presentation.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bratera.app.common.features.eventbus.EventBus
import com.bratera.app.common.eventbus.event.SearchEvent
import com.bratera.app.common.features.extensions.toArrayList
import com.bratera.app.feature.search.R
import com.bratera.app.feature.search.common.navigation.SearchDynamicFacetViewBottomSheetRoute
import com.bratera.app.feature.search.databinding.FragmentDynamicFacetsViewsBinding
import com.bratera.app.feature.search.dynamicfacet.domain.model.DynamicFacetItem
import com.bratera.app.feature.search.dynamicfacet.presentation.ui.facetview.RateFacetView
import com.bratera.app.feature.search.dynamicfacet.presentation.ui.facetview.SingleSelectFacetView
import com.bratera.app.feature.search.dynamicfacet.presentation.ui.facetview.SortFacetView
import com.bratera.app.feature.search.dynamicfacet.presentation.ui.facetview.category.CategoriesFacetView
import com.bratera.app.feature.search.dynamicfacet.presentation.ui.facetview.city.CitiesFacetView
import com.bratera.app.feature.search.dynamicfacet.presentation.ui.facetview.multiselect.MultiSelectFacetView
import com.bratera.app.feature.search.dynamicfacet.presentation.ui.facetview.price.PriceFacetView
import com.bratera.app.feature.search.dynamicfacet.presentation.viewmodel.SharedDynamicFacetViewModel
import com.bratera.app.navigation.getCurrentRouteSimpleName
import com.bratera.app.navigation.setResult
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DynamicFacetViewFragment : Hilt_DynamicFacetViewFragment<SharedDynamicFacetViewModel>() {

    companion object {
        /**
         * Result key under which onApplyClickListener passes the edited facet back when not shown
         * as a bottom sheet.
         */
        const val ON_APPLY_CLICK = "onApplyClickFacetViewFragment"
    }

    override val viewModel: SharedDynamicFacetViewModel by activityViewModels()

    private var binding: FragmentDynamicFacetsViewsBinding? = null

    /**
     * Read once, on first use, from the NavController's current route, so it needs the fragment
     * attached to navigation. Later route changes are not seen.
     */
    private val isBottomSheet: Boolean by lazy {
        val currentRouteName = findNavController().getCurrentRouteSimpleName()
        currentRouteName == SearchDynamicFacetViewBottomSheetRoute::class.java.simpleName
    }

    /**
     * Captured once from the shared view model; a null there becomes None, which gives no facet
     * view, an empty title and a no-op reset.
     */
    private val dynamicFacetItem: DynamicFacetItem by lazy {
        viewModel.dynamicFacetView ?: DynamicFacetItem.None
    }

    /**
     * The facet views are built lazily, once per fragment instance, and survive view recreation,
     * which is why onViewCreated only adds one whose parent is null.
     */
    private val categoriesView: CategoriesFacetView by lazy {
        CategoriesFacetView(requireContext())
    }

    private val citiesView: CitiesFacetView by lazy {
        CitiesFacetView(requireContext())
    }

    private val multiSelectView: MultiSelectFacetView by lazy {
        MultiSelectFacetView(requireContext())
    }

    private val rateView: RateFacetView by lazy {
        RateFacetView(requireContext())
    }

    private val priceView: PriceFacetView by lazy {
        PriceFacetView(requireContext())
    }

    private val singleSelectView: SingleSelectFacetView by lazy {
        SingleSelectFacetView(requireContext())
    }

    private val sortFacetView: SortFacetView by lazy {
        SortFacetView(requireContext())
    }

    /**
     * Every non-Sort branch shows its view with a callback that refreshes the product count on
     * each change.
     */
    private fun getFacetViews(): View? {
        return when (dynamicFacetItem) {
            is DynamicFacetItem.Categories -> {
                val view = categoriesView
                view.show(dynamicFacetItem as DynamicFacetItem.Categories) {
                    setProductCount()
                }
                view
            }
            is DynamicFacetItem.Cities -> {
                val view = citiesView
                view.show(dynamicFacetItem as DynamicFacetItem.Cities, childFragmentManager) {
                    setProductCount()
                }
                view
            }
            is DynamicFacetItem.Price -> {
                val view = priceView
                view.show(dynamicFacetItem as DynamicFacetItem.Price) {
                    setProductCount()
                }
                view
            }
            is DynamicFacetItem.Rate -> {
                val view = rateView
                view.show(dynamicFacetItem as DynamicFacetItem.Rate) {
                    setProductCount()
                }
                view
            }
            is DynamicFacetItem.MultiSelect -> {
                val view = multiSelectView
                view.show(dynamicFacetItem as DynamicFacetItem.MultiSelect) {
                    setProductCount()
                }
                view
            }
            is DynamicFacetItem.SingleSelect -> {
                val view = singleSelectView
                view.show(dynamicFacetItem as DynamicFacetItem.SingleSelect) {
                    setProductCount()
                }
                view
            }
            is DynamicFacetItem.Sort -> {
                // Sort needs no apply or clear footer: picking an option applies it through the
                // view model and closes the screen at once.
                val view = sortFacetView
                // Safe-called, but it runs from inside binding?.run in onViewCreated, so binding
                // is set at that point.
                binding?.footerLinearLayout?.gone()
                view.show(dynamicFacetItem as DynamicFacetItem.Sort) {
                    viewModel.applyFilter(it)
                    findNavController().popBackStack()
                }
                view
            }
            else -> null
        }
    }

    private fun getTitle(): String {
        return when (dynamicFacetItem) {
            is DynamicFacetItem.Categories -> {
                (dynamicFacetItem as DynamicFacetItem.Categories).title
            }
            is DynamicFacetItem.Cities -> {
                (dynamicFacetItem as DynamicFacetItem.Cities).title
            }
            is DynamicFacetItem.Price -> {
                (dynamicFacetItem as DynamicFacetItem.Price).title
            }
            is DynamicFacetItem.Rate -> {
                (dynamicFacetItem as DynamicFacetItem.Rate).title
            }
            is DynamicFacetItem.MultiSelect -> {
                (dynamicFacetItem as DynamicFacetItem.MultiSelect).title
            }
            is DynamicFacetItem.SingleSelect -> {
                (dynamicFacetItem as DynamicFacetItem.SingleSelect).title
            }
            is DynamicFacetItem.Sort -> {
                // Sort has no title field in the shown branches, so a string resource is used;
                // None and other types fall to an empty title.
                getString(R.string.sort_by)
            }
            else -> ""
        }
    }

    private fun initHeader() {
        val title = getTitle()
        binding?.run {
            // The bottom sheet uses its own header with a close action, and the full screen uses
            // the toolbar with back; both pop the back stack.
            if (isBottomSheet) {
                headerBottomSheet.visible()
                toolbar.gone()
                headerBottomSheet.setTitle(title)
                headerBottomSheet.setActionClickListener {
                    findNavController().popBackStack()
                }
            } else {
                headerBottomSheet.gone()
                toolbar.visible()
                toolbar.setToolbarTitle(title = title)
                toolbar.setOnClickListener(onBackClickListener = { findNavController().popBackStack() })
            }
        }
    }

    private fun onApplyClickListener() {
        setResult(ON_APPLY_CLICK, dynamicFacetItem)
    }

    /**
     * Resets only the view matching the current facet type; Sort and None do nothing.
     */
    private fun resetView() {
        when (dynamicFacetItem) {
            is DynamicFacetItem.Categories -> {
                categoriesView.reset()
            }
            is DynamicFacetItem.Cities -> {
                citiesView.reset()
            }
            is DynamicFacetItem.Price -> {
                priceView.reset()
            }
            is DynamicFacetItem.Rate -> {
                rateView.reset()
            }
            is DynamicFacetItem.MultiSelect -> {
                multiSelectView.reset()
            }
            is DynamicFacetItem.SingleSelect -> {
                singleSelectView.reset()
            }
            else -> {}
        }
    }

    private fun setEventBus() {
        // Tied to the view lifecycle, so the collector stops when the view is destroyed and a new
        // one starts with each view creation.
        viewLifecycleOwner.lifecycleScope.launch {
            EventBus
                .events
                .filter { event -> event is SearchEvent }
                .collectLatest {
                    currentCoroutineContext().ensureActive()
                    it as SearchEvent
                    var count = it.message
                    // A non-empty message from the event is used as is; otherwise the label is
                    // built from the event's count.
                    if (count.isEmpty()) {
                        count = "مشاهده ${it.count} محصول"
                    }
                    binding?.applyButton?.setText(count)
                }
        }
    }

    /**
     * Builds the facet set to count: in a bottom sheet the view model's active facets, otherwise
     * its dynamicFacetItems, or an empty list if the chosen source is null. The current, possibly
     * edited facet is appended last. For example, two active facets plus this one sends three.
     */
    private fun setProductCount() {
        with(viewModel) {

            val dynamicFacets =
                (if (isBottomSheet) activeDynamicFacets.value?.toArrayList() else dynamicFacetItems)
                    ?: arrayListOf()

            // The append below goes to the list returned by dynamicFacetsDeepCopy, not to
            // dynamicFacets itself.
            val deepCopyFacets = dynamicFacetsDeepCopy(dynamicFacets)

            deepCopyFacets.add(dynamicFacetItem)

            getProductSearchCount(deepCopyFacets)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Applies the bottom-sheet dialog theme; it only shows when the fragment is displayed as a
        // dialog.
        setStyle(
            STYLE_NORMAL,
            R.style.AppBottomSheetDialogTheme
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Opening expanded with skipCollapsed means a downward drag dismisses the sheet instead of
        // stopping at a collapsed height.
        if (dialog is BottomSheetDialog) {
            dialog.behavior.skipCollapsed = true
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept across view recreation and inflated only the first time, so the same
        // root and its attached facet view are returned again.
        if (binding?.root == null) {
            binding = FragmentDynamicFacetsViewsBinding.inflate(inflater, container, false)
            if (isBottomSheet) {
                // The rounded background is applied only when shown as a bottom sheet.
                binding?.root?.setBackgroundResource(com.bratera.app.uikit.R.drawable.rounded_background)
            }
        }
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // The view's parent is the bottom-sheet container. Setting its peek height to the full
        // screen height keeps the sheet from settling below full height.
        if (isBottomSheet) {
            val bottomSheet = requireView().parent as View
            BottomSheetBehavior.from(bottomSheet).peekHeight =
                resources.displayMetrics.heightPixels
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The setup is deferred with post until the view is attached, so popBackStack and the
        // bottom-sheet header work on a ready view.
        view.post {
            binding?.run {
                // A count request goes out right away for the facet's current state. The event
                // collector then updates the label that is reset to the default apply text below.
                setProductCount()

                setEventBus()

                applyButton.text = getString(R.string.apply)

                initHeader()

                // Skips adding when the cached view is still attached to the reused layout, since
                // adding a view that already has a parent would throw.
                getFacetViews()?.let { if (it.parent == null) viewFrameLayout.addView(it) }

                // A bottom sheet writes the facet straight into the view model. The full-screen
                // form returns it as a navigation result under ON_APPLY_CLICK instead.
                applyButton.setOnButtonClickListener {
                    if (isBottomSheet) {
                        viewModel.applyFilter(dynamicFacetItem)
                    } else {
                        onApplyClickListener()
                    }
                    findNavController().popBackStack()
                }

                // Resetting clears the on-screen selection in both modes, but only the bottom
                // sheet also clears the filter in the view model before closing.
                clearFilterButton.setOnButtonClickListener {
                    resetView()
                    if (isBottomSheet) {
                        viewModel.clearFilter(dynamicFacetItem)
                    }
                    findNavController().popBackStack()
                }
            }
        }
    }
}
