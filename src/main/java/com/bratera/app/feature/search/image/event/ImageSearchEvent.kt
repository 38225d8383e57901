/*
 * Holds two file-private event name constants for image search.
 */
package com.bratera.app.feature.search.image.event

private const val EVENT_IMAGE_SEARCH = "image_search"
private const val EVENT_IMAGE_SEARCH_CLICK = "image_search_click"
