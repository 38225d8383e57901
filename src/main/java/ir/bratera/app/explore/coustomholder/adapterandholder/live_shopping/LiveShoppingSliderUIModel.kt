/*
 * Describes a live shopping slider's title, link, row and column counts, and whether its rooms are
 * still loading or already listed.
 */
package ir.bratera.app.explore.coustomholder.adapterandholder.live_shopping

data class LiveShoppingSliderUIModel(
    val title: String,
    val showMoreWeblink: String,
    val row:Int,
    val column:Int,
    val state: LiveShoppingSliderState
) {
    sealed class LiveShoppingSliderState {
        object Loading : LiveShoppingSliderState()
        data class WithRooms(val rooms: List<LiveShoppingRoomUIModel>) : LiveShoppingSliderState()
    }
}
