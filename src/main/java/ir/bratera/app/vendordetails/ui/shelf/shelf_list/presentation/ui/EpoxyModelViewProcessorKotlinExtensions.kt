/*
 * Adds a shelf row to an Epoxy collector after the caller's lambda configures a new generated
 * model.
 */
package ir.bratera.app.vendordetails.ui.shelf.shelf_list.presentation.ui

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.vendorShelfRow(modelInitializer: VendorShelfRowModelBuilder.() -> Unit) {
    add(VendorShelfRowModel_().apply {
        modelInitializer()
    })
}
