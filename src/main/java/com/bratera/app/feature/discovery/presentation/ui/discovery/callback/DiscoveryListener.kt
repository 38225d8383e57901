/*
 * Callbacks for discovery items: one tap and four long-press actions, each receiving the
 * DiscoveryItems concerned.
 */
package com.bratera.app.feature.discovery.presentation.ui.discovery.callback

import com.bratera.app.api.discovery.v2.model.response.GetDiscoveryResponseModel

interface DiscoveryListener {

    fun onItemClicked(discovery: GetDiscoveryResponseModel.DiscoveryItems)
    fun onItemLongPress(discovery: GetDiscoveryResponseModel.DiscoveryItems)
    fun onMoreLongPressItem(discovery: GetDiscoveryResponseModel.DiscoveryItems)
    fun onProductLongPressItem(discovery: GetDiscoveryResponseModel.DiscoveryItems)
    /**
     * Unlike the others, also receives an Int position alongside the item.
     */
    fun onListLongPressItem(discovery: GetDiscoveryResponseModel.DiscoveryItems,absoluteAdapterPosition:Int)
}
