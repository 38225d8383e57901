/*
 * Declares callbacks for user gestures: the five long-press methods and onSmallItemClick receive a
 * Product, while the other clicks receive a Discovery.DiscoveryItems.
 */
package ir.bratera.app.discoverysimilar.persentation.ui.callback

import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.discovery.data.entity.Discovery

interface DiscoverySimilarListener {
    fun onItemLongPress(product: Product)
    fun onLikeLongPressItem(product: Product)
    fun onListLongPressItem(product: Product)
    fun onMoreLongPressItem(product: Product)
    fun onProductLongPressItem(product: Product)
    fun onMoreClick(discovery : Discovery.DiscoveryItems)
    /**
     * The only callback that also receives an Int position, passed alongside the item.
     */
    fun onWishListClick(position : Int, discovery : Discovery.DiscoveryItems)
    fun onSmallItemClick(product : Product)
    fun onChatClick(discovery : Discovery.DiscoveryItems)
    fun onProductButtonClick(discovery : Discovery.DiscoveryItems)
}
