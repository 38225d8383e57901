/*
 * Retry action used by ReviewsCollector on error. Invoking it calls getData.
 */
package ir.bratera.app.reviewuser.fragment

class ReviewsErrorRetry(private val fragment: UserReviewsFragment) :
    Function0<Unit> {
    /** call getData.  */
    override fun invoke() {
        fragment.getData()
    }
}
