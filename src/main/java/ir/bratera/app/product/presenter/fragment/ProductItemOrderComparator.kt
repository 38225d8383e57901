/*
 * Orders product items by itemOrder from lowest to highest through compareValues, which places
 * null values before non-null ones.
 */
package ir.bratera.app.product.presenter.fragment

import ir.bratera.app.product.model.ProductItemDataModel

class ProductItemOrderComparator : Comparator<ProductItemDataModel> {
    override fun compare(o1: ProductItemDataModel, o2: ProductItemDataModel): Int {
        return compareValues(o1.itemOrder, o2.itemOrder)
    }
}
