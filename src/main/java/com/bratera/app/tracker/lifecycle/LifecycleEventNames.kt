/*
 * Holds event-name string constants for lifecycle analytics events.
 */
package com.bratera.app.tracker.lifecycle

internal object LifecycleEventNames {
    const val APP_UPDATE = "app_update"
}
