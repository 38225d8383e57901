/*
 * Retry action for ReviewsSortCollector's error view. Invoking it calls the fragment's getData.
 */
package ir.bratera.app.reviewuser.fragment

class ReviewsCollectorErrorRetry(private val fragment: UserReviewsFragment) :
    Function0<Unit> {
    /** call getData.  */
    override fun invoke() {
        fragment.getData()
    }
}
