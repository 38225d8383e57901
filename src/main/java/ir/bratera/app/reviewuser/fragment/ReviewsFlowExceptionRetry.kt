/*
 * Retry action from onReviewsFlowError. Invoking it calls the fragment's getData.
 */
package ir.bratera.app.reviewuser.fragment

class ReviewsFlowExceptionRetry(private val fragment: UserReviewsFragment) :
    Function0<Unit> {
    override fun invoke() {
        fragment.getData()
    }
}
