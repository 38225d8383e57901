/*
 * Declares the callbacks an explore screen implements to react to taps and long presses on
 * products, videos, banners, categories and live shopping rooms. Only newExploreBannerClick and
 * onVideoClicked have empty default bodies, so implementers may leave those two out.
 */
package ir.bratera.app.explore.callback

import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.explore.coustomholder.adapterandholder.live_shopping.LiveShoppingRoomUIModel
import ir.bratera.app.explore.model.explore.VideoModel

interface NewExploreListener {
    fun onProductLongPressItem(product: Product)
    fun onShareLongPressItem(product: Product)
    fun onFullScreenPlayerClick(link: String)
    fun onLiveRoomClick(room: LiveShoppingRoomUIModel)
    fun newExploreBannerClick(link: String) {}
    fun onListLongPressItem(product: Product)
    fun onProductClicked(product: Product)
    fun onCategoryClick(link: String)
    fun onShowAllLiveRoomsClick(showMoreWeblink: String)
    fun onVideoClicked(item: VideoModel) {}
}
