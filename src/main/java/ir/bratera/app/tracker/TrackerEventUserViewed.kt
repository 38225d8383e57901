/*
 * Sends the USER_VIEWED event for a viewed profile, attaching order count, derived user type,
 * origin and follow state to an EventUser.
 */
package ir.bratera.app.tracker

import com.bratera.app.api_registration.v1.model.response.UserProfile
import com.bratera.app.tracker.domain.event.Event

import ir.bratera.app.tracker.model.EventUser

internal suspend fun TrackerEvent.userViewed(
    user: Any,
    order_count: Int,
    from: String?,
    isFollowing: Boolean?
) {
    // Any other user object is dropped, and no event is sent.
    if (user is UserProfile) {
        val eventUser = EventUser(user)
        eventUser.order_count = order_count.toString()
        eventUser.type_of_user = getTypeOfUser(order_count)
        // A null origin becomes an empty string here, while SystemAttr below still gets the raw,
        // possibly null, value.
        eventUser.comes_from = from.orEmpty()
        eventUser.is_following = isFollowing

        event.send(
            eventName = TrackerKeys.USER_VIEWED,
            objects = eventUser,
            systemAttr = Event.SystemAttr(
                comesFrom = Event.SystemAttr.ComesFrom(from),
            )
        )
    }
}
