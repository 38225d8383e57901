/*
 * Sends a click_on_list_user event for a user profile, with its order count, user type, origin and
 * follow state. Because user is typed Any?, invoke sends only when it is a UserProfile and
 * otherwise does nothing.
 */
package ir.bratera.app.tracker

import com.bratera.app.api_registration.v1.model.response.UserProfile
import com.bratera.app.tracker.domain.event.Event
import ir.bratera.app.tracker.model.EventUser

internal class TrackerEventClickOnListUser(
    private val user: Any?,
    private val orderCount: Int,
    private val event: TrackerEvent,
    private val from: String?,
    private val isFollowing: Boolean?
) {

    suspend fun invoke() {
        if (user is UserProfile) {
            val eventUser = EventUser(user)
            eventUser.order_count = orderCount.toString()
            eventUser.type_of_user = event.getTypeOfUser(orderCount)
            // A null from becomes an empty string in the payload, while the ComesFrom system
            // attribute gets it unchanged.
            eventUser.comes_from = from.orEmpty()
            eventUser.is_following = isFollowing

            event.event.send(
                "click_on_list_user",
                eventUser,
                Event.SystemAttr(Event.SystemAttr.ComesFrom(from))
            )
        }


    }

}
