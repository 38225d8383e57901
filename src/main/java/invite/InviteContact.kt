package invite

/**
 * A phone contact that is not yet a user and can be sent an invitation; the free-shipping sheet
 * stores the list as JSON for the invitation screen.
 */
data class InviteContact(
    val name: String? = null,
    val phone: String? = null
)
