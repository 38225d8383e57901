/*
 * Builds the sort menu for the vendor product list when a bottom sheet calls it with its inflation
 * arguments. It wires the close button, shows five sort options in a vertical list with the
 * fragment's current choice marked, and passes a tapped option to the given listener before the
 * sheet closes.
 */
package ir.bratera.app.vendordetails.ui.products

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import ir.bratera.app.R
import ir.bratera.app.common.extension.verticalLinearLayoutManager
import ir.bratera.app.common.baseold.model.other.Sort
import ir.bratera.app.databinding.SortVendorProductsBinding
import ir.bratera.app.uikit.CustomBottomSheet
import ir.bratera.app.vendordetails.ui.products.filter.sort.SortProductFactory
import ir.bratera.app.vendordetails.ui.products.model.VendorProductListSuggestionSort
import ir.bratera.app.vendordetails.ui.products.sort.SortBottomSheet
import ir.bratera.app.vendordetails.ui.products.sort.fitlerbottomsheet.FilterAdapter

/**
 * It implements a three-argument function so it fits a callback that takes an inflater, a
 * container and saved state. It ignores those arguments and takes every input from the
 * constructor.
 */
internal class VendorProductListFragmentShowSortBottomSheet1(
    private val bottomSheetBinding: SortVendorProductsBinding,
    private val bottomSheet: CustomBottomSheet,
    private val fragment: VendorProductListFragment,
    private val sortClickListener: (Int, Sort) -> Unit,
) : Function3<LayoutInflater, ViewGroup?, Bundle?, Unit> {
    override fun invoke(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) {
        bottomSheetBinding.closeBottomSheet.setOnClickListener {
            bottomSheet.dismiss()
        }
        bottomSheetBinding.recyclerview.verticalLinearLayoutManager(bottomSheetBinding.recyclerview.context)

        // The first option uses the vendor-specific field and direction stored on the fragment.
        // The other four use fixed sorts from the factory.
        val vendorProductListSuggestedSort: VendorProductListSuggestionSort = fragment.vendorProductListSuggestedSort
        val dataList: ArrayList<SortBottomSheet> = arrayListOf(
            SortBottomSheet(fragment.getString(R.string.seller_suggestion), false, SortProductFactory.createVendorSuggestionSort(vendorProductListSuggestedSort.field, vendorProductListSuggestedSort.direction)),
            SortBottomSheet(fragment.getString(R.string.week_best_sellers), false, SortProductFactory.createWeeklyMostSoldSort()),
            SortBottomSheet(fragment.getString(R.string.new_ones), false, SortProductFactory.createNewestSort()),
            SortBottomSheet(fragment.getString(R.string.cheapest), false, SortProductFactory.createCheapestSort()),
            SortBottomSheet(fragment.getString(R.string.more_expensive), false, SortProductFactory.createMostExpensiveSort())
        )
        // The list order sets the positions, so selectedFilterPosition must be from 0 to 4. For
        // example, 3 marks the cheapest option.
        dataList[fragment.selectedFilterPosition].isSelected = true
        val adapter = FilterAdapter(
            dataList,
        ) { itemId, sort ->
            sortClickListener.invoke(itemId, sort!!)
            // Any selection closes the sheet, after the listener has run.
            bottomSheet.dismiss()
        }
        bottomSheetBinding.recyclerview.adapter = adapter
    }
}
