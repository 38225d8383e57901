/*
 * Forwards the reviews total count text to the tracker's viewReviews event.
 */
package ir.bratera.app.reviewuser.fragment

import ir.bratera.app.tracker.TrackerEvent

suspend fun sendViewReviewsEvent(totalCount: String) {
    TrackerEvent.instance.viewReviews(totalCount)
}
