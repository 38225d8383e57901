package ir.bratera.app.tracker

/**
 * A no-argument function object that returns a new TrackerEvent on each call.
 */
internal object TrackerEventInstanceFactory : (() -> TrackerEvent) {
    override fun invoke(): TrackerEvent {
        return TrackerEvent()
    }

}
