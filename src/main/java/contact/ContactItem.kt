package contact

/** The friends list's name of contactitem.ContactItem. */
typealias ContactItem = contactitem.ContactItem
