/*
 * Callbacks the adapter hands to each discovery holder: one click plus separate long-press events
 * for like, list, more, product and the item itself.
 */
package ir.bratera.app.discovery.presentation.ui.callback

import ir.bratera.app.discovery.data.entity.Discovery

interface DiscoveryListener {
    fun onItemClicked(discovery: Discovery.DiscoveryItems)
    fun onLikeLongPressItem(discovery: Discovery.DiscoveryItems)
    fun onListLongPressItem(discovery: Discovery.DiscoveryItems)
    fun onMoreLongPressItem(discovery: Discovery.DiscoveryItems)
    fun onProductLongPressItem(discovery: Discovery.DiscoveryItems)
    fun onItemLongPress(discovery: Discovery.DiscoveryItems)
}
