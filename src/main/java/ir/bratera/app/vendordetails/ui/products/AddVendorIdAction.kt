/*
 * When invoked, appends the fragment's vendor id, converted to Long, to the given list.
 */
package ir.bratera.app.vendordetails.ui.products

class AddVendorIdAction(val list: ArrayList<Long>, val fragment: VendorProductListFragment) : () -> Unit {
    override fun invoke() {
        list.add(fragment.initialModel.vendorId.toLong())
    }
}
