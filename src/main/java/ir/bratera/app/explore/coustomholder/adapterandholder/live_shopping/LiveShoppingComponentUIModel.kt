/*
 * Holds a live-shopping section's title, show-more link and rooms.
 */
package ir.bratera.app.explore.coustomholder.adapterandholder.live_shopping

data class LiveShoppingComponentUIModel(
    val title: String,
    val showMoreWeblink: String,
    val rooms: List<LiveShoppingRoomUIModel>
)
