/*
 * Handles live shopping room failures by printing the stack trace only. Nothing is emitted through
 * the collector, so the failure adds no section.
 */
package ir.bratera.app.explore.ui

import ir.bratera.app.common.base.Resource
import ir.bratera.app.explore.coustomholder.adapterandholder.live_shopping.LiveShoppingRoomUIModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun onLiveShoppingRoomsError(
    @Suppress("UNUSED_PARAMETER") collector: FlowCollector<Resource<out List<LiveShoppingRoomUIModel>>>,
    e: Throwable
) {
        e.printStackTrace()
}
