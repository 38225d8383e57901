package invite

/**
 * A prize of the invitation contest as its row shows it: the rank that wins it (1 to 3 get a
 * medal icon), its title, description and picture.
 */
data class InviteGift(
    val rank: Int = 0,
    val title: String? = null,
    val description: String? = null,
    val imageUrl: String? = null
)
