/*
 * Retry action used by UnReviewsCollector on error. Invoking it calls getData.
 */
package ir.bratera.app.reviewuser.fragment

class UnReviewsErrorRetry(private val fragment: UserReviewsFragment) :
    Function0<Unit> {
    override fun invoke() {
        fragment.getData()
    }
}
