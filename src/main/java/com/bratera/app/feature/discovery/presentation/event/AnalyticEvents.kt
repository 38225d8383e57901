/*
 * String names of analytics events, held as compile-time constants so every caller uses the same
 * spelling.
 */
package com.bratera.app.feature.discovery.presentation.event

object AnalyticEvents {
    const val EVENT_PAGE_VIEW = "page_view"
    const val EVENT_DISCOVERY_MIXED_VIEW = "discovery_mixed_view"
    const val EVENT_HOME_CLICK = "home_click"
    const val EVENT_DISCOVERY_MORE_BUTTON_CLICK = "discovery_more_button_click"
}
