/*
 * Marker entries for the stories list; EndItem becomes the market-tour card.
 */
package com.bratera.app.feature.discovery.presentation.ui.stories.adapter

sealed class ListItem() {
    object EndItem : ListItem()
}
