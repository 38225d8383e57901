/*
 * Adds a live shopping section to the explore adapter when a successful, non-empty list of rooms
 * arrives. The title, show-more link and adapter position are fixed when the collector is built,
 * and each qualifying emission calls addLiveShopping once.
 */
package ir.bratera.app.explore.ui

import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.explore.coustomholder.adapterandholder.live_shopping.LiveShoppingComponentUIModel
import ir.bratera.app.explore.coustomholder.adapterandholder.live_shopping.LiveShoppingRoomUIModel
import kotlinx.coroutines.flow.FlowCollector

internal class LiveShoppingRoomsCollector(
    private val fragment: ExploreFragment,
    private val title: String,
    private val showMoreWeblink: String,
    private val position: Int
) : FlowCollector<Resource<out List<LiveShoppingRoomUIModel>>> {
    override suspend fun emit(value: Resource<out List<LiveShoppingRoomUIModel>>) {
        // Only SUCCESS is handled. Every other status is ignored, so loading or error emissions
        // leave the list as it is.
        when (value.status) {
            Status.SUCCESS -> {
                val data = value.data
                if (!data.isNullOrEmpty()) {
                    // If the adapter is null, the safe call skips the insert without any error.
                    fragment.exploreAdapter?.addLiveShopping(
                        LiveShoppingComponentUIModel(
                            title,
                            showMoreWeblink,
                            data
                        ),
                        position
                    )
                }
            }
            else -> {
            }
        }
    }
}
