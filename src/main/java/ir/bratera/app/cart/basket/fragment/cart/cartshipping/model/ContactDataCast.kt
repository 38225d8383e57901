/*
 * Turns a GraphQL contact response into the contact models used on the shipping screen. Only name
 * and mobile are copied, and the other two fields are left null.
 */
package ir.bratera.app.cart.basket.fragment.cart.cartshipping.model

import ir.bratera.app.graphql.GetNotUserClientContactQuery

class ContactDataCast {

    fun getNotUserContacts(userClientContact : GetNotUserClientContactQuery.GetUserClientContact) : MutableList<UserContact> {
        val listUserContact : MutableList<UserContact> = ArrayList()
        // Throws a NullPointerException when notUserList is null. An empty list yields an empty
        // result.
        userClientContact.notUserList!!.forEach {
            val userContact = UserContact(it.name, null, it.mobile, null)
            listUserContact.add(userContact)
        }
        return listUserContact
    }
}
