/*
 * Forwards the unreviewed total count text to the tracker's viewUnReviews event.
 */
package ir.bratera.app.reviewuser.fragment

import ir.bratera.app.tracker.TrackerEvent

suspend fun sendViewUnReviewsEvent(totalCount: String) {
    TrackerEvent.instance.viewUnReviews(totalCount)
}
