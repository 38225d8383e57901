/*
 * When invoked, opens the price filter in a bottom sheet. Its listener closes the sheet and
 * applies the chosen filter to the fragment.
 */
package ir.bratera.app.search.fragment.searchtab

import ir.bratera.app.search.filterproduct.customview.price.PriceFilterFragment
import ir.bratera.app.uikit.BottomSheetFragContainer

internal class SearchTabPriceFilterAction(
    private val fragment: SearchTabFragment
) : () -> Unit {
    override fun invoke() {
        // Without a product filter, nothing is shown.
        if (fragment.productFilter != null) {
            // The dialog gets the fragment's price bounds and gsonCopy() of the filter, not the
            // fragment's own instance.
            val priceDialogFragment = PriceFilterFragment.newInstance(
                fragment.minPrice,
                fragment.maxPrice,
                fragment.productFilter!!.gsonCopy(),
                true
            )
            val bottomSheetFragContainer = BottomSheetFragContainer(priceDialogFragment)
            priceDialogFragment.setListener(
                SearchTabPriceFilterListener(
                    bottomSheetFragContainer,
                    fragment
                )
            )
            bottomSheetFragContainer.show(fragment.childFragmentManager, "")
        }
    }
}
