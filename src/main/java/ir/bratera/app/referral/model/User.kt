/*
 * Turns a referral user response into ReferredUser rows tagged CUSTOMER or LEAD, plus the total
 * and loaded counts. The lists and counts are read from currentUser.data once, when the object is
 * built, so reassigning currentUser later leaves them unchanged.
 */
package ir.bratera.app.referral.model

import referralresponse.ReferralUserResponse

data class User(var currentUser: ReferralUserResponse.CurrentUser) {

    /**
     * Null, not an empty list, when data or its list is missing.
     */
    val customers: List<ReferredUser>? = currentUser.data?.customers?.let { mapCustomers(it) }
    val leads: List<ReferredUser>? = currentUser.data?.leads?.let { mapLeads(it) }

    /**
     * Both counts fall back to 0 when data or the count is null.
     */
    val totalCount: Int = currentUser.data?.totalCount ?: 0
    var loadedCount: Int = currentUser.data?.loadedCount ?: 0

    fun mapCustomers(customerList: List<ReferralUserResponse.Customer>): List<ReferredUser> {
        val list = mutableListOf<ReferredUser>()
        customerList.forEach {
            // A null name or hashId in any entry throws NullPointerException, and no list is
            // returned.
            list.add(
                ReferredUser(
                    name = it.name!!,
                    hashId = it.hashId!!,
                    id = it.id,
                    type = Type.CUSTOMER
                )
            )
        }
        return list
    }

    fun mapLeads(customerList: List<ReferralUserResponse.Lead>): List<ReferredUser> {
        val list = mutableListOf<ReferredUser>()
        customerList.forEach {
            list.add(
                ReferredUser(
                    name = it.name!!,
                    hashId = it.hashId!!,
                    id = it.id,
                    type = Type.LEAD
                )
            )
        }
        return list
    }

    enum class Type {
        LEAD, CUSTOMER
    }

    data class ReferredUser(
        val type: Type = Type.LEAD,
        val id: String = "",
        val hashId: String = "",
        val name: String = "",
        var isLoading: Boolean = false
    )
}
