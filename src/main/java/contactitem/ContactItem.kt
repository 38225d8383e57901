package contactitem

/**
 * A friend of the invite-friends lists: a phone contact who is already a user (name, profile hash
 * id and avatar, to follow or open), or one who is not yet (name and phone, to invite).
 */
data class ContactItem(
    val name: String? = null,
    val hashId: String? = null,
    val avatar: String? = null,
    val phone: String? = null
)
