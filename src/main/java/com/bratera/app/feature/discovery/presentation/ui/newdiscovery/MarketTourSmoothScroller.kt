/*
 * A smooth scroller that brings the target item to the start of a vertical list.
 */
package com.bratera.app.feature.discovery.presentation.ui.newdiscovery

class MarketTourSmoothScroller(context: android.content.Context) :
    androidx.recyclerview.widget.LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int = SNAP_TO_START
}
