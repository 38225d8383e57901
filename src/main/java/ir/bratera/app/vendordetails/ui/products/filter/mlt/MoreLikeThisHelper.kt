package ir.bratera.app.vendordetails.ui.products.filter.mlt

import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.product.call.ProductListCallback

/**
 * Opens the "more like this" sheet of a product over baseFragment; the sheet reports its product
 * actions to callback.
 */
object MoreLikeThisHelper {

    fun moreLikeThis(callback: ProductListCallback, baseFragment: BaseFragment, product: Product?) {
        val sheet = SearchMoreLikeThisBottomSheet.newInstance(product ?: return, baseFragment, callback)
        sheet.show(baseFragment.childFragmentManager, "TAG")
    }
}
