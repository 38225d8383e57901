package referralresponse

/**
 * The referral page's answer about the current user's referred people: those who bought
 * (customers) and those who only signed up (leads), with the total count and how many came in
 * this page.
 */
class ReferralUserResponse {

    data class CurrentUser(val data: Data? = null)

    data class Data(
        val customers: List<Customer>? = null,
        val leads: List<Lead>? = null,
        val totalCount: Int? = null,
        val loadedCount: Int? = null
    )

    data class Customer(val id: String = "", val hashId: String? = null, val name: String? = null)

    data class Lead(val id: String = "", val hashId: String? = null, val name: String? = null)
}
