/*
 * Each read of tracker builds a new handler for this page, or returns null while App.appMonitoring
 * is off.
 */
package ir.bratera.app.server_call_logging.core

import ir.bratera.app.App

class ScreenMonitoring(private val name: String) {
    val tracker: ServerCallsTrackerPageHandler?
        get() = if (App.appMonitoring) ServerCallsTrackerPageHandlerImpl(name) else null
}
