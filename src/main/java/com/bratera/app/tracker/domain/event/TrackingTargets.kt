package com.bratera.app.tracker.domain.event

/**
 * Selects which tracking tools an event is sent to.
 *
 * ```kotlin
 * // Only WebEngage & Yandex (skip Khabarchin, Firebase, and Metrix)
 * TrackingTargets.only(webEngage = true, yandex = true)
 * ```
 */
data class TrackingTargets(
    val khabarchin: Boolean = true,
    val webEngage: Boolean = true,
    val firebase: Boolean = true,
    val yandex: Boolean = true,
    val metrix: Boolean = true,
) {
    /**
     * The constructor defaults are all true, so TrackingTargets() equals ALL rather than DEFAULT.
     */
    companion object {
        /** Default targets: Khabarchin, WebEngage, Firebase, Yandex (no Metrix) */
        val DEFAULT = TrackingTargets(metrix = false)

        /** All tools enabled */
        val ALL = TrackingTargets(
            khabarchin = true,
            webEngage = true,
            firebase = true,
            yandex = true,
            metrix = true,
        )

        /**
         * Every flag defaults to false here, so any tool not named is skipped; calling only() with
         * no arguments sends the event nowhere.
         */
        fun only(
            khabarchin: Boolean = false,
            webEngage: Boolean = false,
            firebase: Boolean = false,
            yandex: Boolean = false,
            metrix: Boolean = false,
        ) = TrackingTargets(
            khabarchin = khabarchin,
            webEngage = webEngage,
            firebase = firebase,
            yandex = yandex,
            metrix = metrix,
        )
    }
}
