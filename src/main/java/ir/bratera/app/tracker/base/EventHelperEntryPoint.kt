package ir.bratera.app.tracker.base

import com.bratera.app.tracker.event.EventHelper
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Gives access to the `EventHelper` bound in the `SingletonComponent`.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface EventHelperEntryPoint {
    /**
     * Hilt entry points serve classes that cannot receive constructor or field injection.
     */
    val eventHelper: EventHelper
}
