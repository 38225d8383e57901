/*
 * Sends a click_on_review_user event, enriched like the list-user click, only when user is a
 * UserProfile.
 */
package ir.bratera.app.tracker

import com.bratera.app.api_registration.v1.model.response.UserProfile
import com.bratera.app.tracker.domain.event.Event
import ir.bratera.app.tracker.model.EventUser

internal class TrackerEventClickOnReviewUser(
    private val user: Any?,
    private val orderCount: Int,
    private val event: TrackerEvent,
    private val from: String?,
    private val isFollowing: Boolean?
) {

    suspend fun invoke() {
        if (user is UserProfile) {
            val eventUser = EventUser(user)
            // order_count is stored as text, so 3 becomes "3", while getTypeOfUser on the shared
            // TrackerEvent classifies the same numeric count.
            eventUser.order_count = orderCount.toString()
            eventUser.type_of_user = event.getTypeOfUser(orderCount)
            eventUser.comes_from = from.orEmpty()
            eventUser.is_following = isFollowing

            event.event.send(
                "click_on_review_user",
                eventUser,
                Event.SystemAttr(Event.SystemAttr.ComesFrom(from))
            )
        }


    }

}
