/*
 * A single shared object that fits the (FilterView, Boolean) selection callback shape for category
 * filters; its invoke takes no action.
 */
package ir.bratera.app.vendordetails.ui.products

import ir.bratera.app.vendordetails.ui.products.filter.view.FilterView

object CategoryFilterViewSelectionListener : (FilterView, Boolean) -> Unit {
    override fun invoke(view: FilterView, selected: Boolean) {
    }
}
