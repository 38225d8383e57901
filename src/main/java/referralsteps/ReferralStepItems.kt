package referralsteps

/**
 * The steps of the referral page's how-it-works list, each with its place in the order, a title and
 * a short text.
 */
class ReferralStepItems {
    data class Step(
        val number: Int = 0,
        val title: String? = null,
        val description: String? = null
    )
}
