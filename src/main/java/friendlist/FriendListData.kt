package friendlist

import contactitem.ContactItem

/**
 * The friends of the invite screens: the phone contacts who are already users, then those who
 * are not yet.
 */
data class FriendListData(
    val brateraUsers: List<ContactItem> = emptyList(),
    val contacts: List<ContactItem> = emptyList()
)
