/*
 * Retry action from onReviewsError. Invoking it calls the fragment's getData.
 */
package ir.bratera.app.reviewuser.fragment

class ReviewsExceptionRetry(private val fragment: UserReviewsFragment) :
    Function0<Unit> {
    override fun invoke() {
        fragment.getData()
    }
}
