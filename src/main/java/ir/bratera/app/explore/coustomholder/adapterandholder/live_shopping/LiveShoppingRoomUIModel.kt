/*
 * Holds what one live shopping room row displays. It gives defaults to every field but id, owner
 * and webLink, so callers must always pass those three.
 */
package ir.bratera.app.explore.coustomholder.adapterandholder.live_shopping

data class LiveShoppingRoomUIModel(
    val id: Int,
    val name: String = "",
    val participantsCount: Int = 0,
    val description: String = "",
    val products: List<Product> = listOf(),
    val thumbnail: String = "",
    val owner: Owner,
    val webLink: String
) {
    data class Product(
        val id: Int,
        val title: String,
        val price: Int,
        val photoUrl: String
    )

    /**
     * The owner's id is nullable, unlike the room and product ids.
     */
    data class Owner(
        val id: Int?,
        val name: String,
        val hashID: String,
        val avatarUrl: String
    )
}
