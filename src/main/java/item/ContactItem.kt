package item

/** The invite screen's name of contactitem.ContactItem. */
typealias ContactItem = contactitem.ContactItem
