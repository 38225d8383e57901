/*
 * Callbacks from the similar-items screen: the first four take a Product, as shown in small cards,
 * and the last three a DiscoveryItems, as shown in the big card.
 */
package com.bratera.app.feature.discovery.presentation.ui.discoverysimilar.callback

import com.bratera.app.api.discovery.v2.model.response.GetDiscoveryResponseModel
import com.bratera.app.feature.discovery.domain.repository.model.similar.SimilarDiscoveryUiModel

interface DiscoverySimilarListener {
    fun onProductLongPressItem(product: SimilarDiscoveryUiModel.Product)
    fun onListLongPressItem(product: SimilarDiscoveryUiModel.Product)
    fun onMoreLongPressItem(product: SimilarDiscoveryUiModel.Product)
    fun onSmallItemClick(product: SimilarDiscoveryUiModel.Product)

    /**
     * Also receives an Int position with the item.
     */
    fun onWishListClick(position:Int,discovery: GetDiscoveryResponseModel.DiscoveryItems)
    fun onProductButtonClick(discovery: GetDiscoveryResponseModel.DiscoveryItems)
    fun onMoreClick(discovery: GetDiscoveryResponseModel.DiscoveryItems)
}
