/*
 * Callback through which product tiles report a tapped product and its position.
 */
package ir.bratera.app.explore.coustomholder.adapterandholder.categorydailyoff.listener

import ir.bratera.app.common.utils.other.model.Product

interface CategoryDailyOffListener {
    fun onProductIndicatorItemClicked(product: Product?, position: Int)
}
