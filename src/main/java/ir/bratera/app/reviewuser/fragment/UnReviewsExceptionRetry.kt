/*
 * Retry action from onUnReviewsError. Invoking it calls the fragment's getData.
 */
package ir.bratera.app.reviewuser.fragment

class UnReviewsExceptionRetry(private val fragment: UserReviewsFragment) :
    Function0<Unit> {
    override fun invoke() {
        fragment.getData()
    }
}
