/*
 * Sends an email_submitted event carrying the email and the three origin fields taken from
 * ComesFromModel.
 */
package ir.bratera.app.tracker

import com.bratera.app.tracker.domain.event.Event
import ir.bratera.app.tracker.model.ComesFromModel

internal class TrackerEventEmailSubmit(
    private val email: String?,
    private val comesFrom: ComesFromModel,
    private val event: TrackerEvent
) {

    suspend fun invoke() {
        val map = HashMap<String, Any?>()
        // A null email is still stored, as a key with a null value.
        map["email"] = email
        // Page, component and meta go both into the payload and into the ComesFrom system
        // attribute below, so both carry the same origin.
        map["comes_from_page"] = comesFrom.comesFrom
        map["comes_from_component"] = comesFrom.comesFromComponent
        map["comes_from_meta"] = comesFrom.comesFromMeta
        event.event.send(
            "email_submitted",
            map,
            Event.SystemAttr(
                Event.SystemAttr.ComesFrom(
                    comesFrom.comesFrom,
                    comesFrom.comesFromComponent,
                    comesFrom.comesFromMeta
                )
            )
        )


    }

}
