package com.bratera.app.feature.mediapicker.domain.model

/**
 * One loaded page of gallery items. lastMediaDate is the paging cursor (the date of the last item
 * read), null when there is no further page.
 */
data class MediaCollection(
    val items: List<Media> = emptyList(),
    val lastMediaDate: Long? = null,
    val albumName: String? = null,
    val isLoading: Boolean = false,
    val isEmpty: Boolean = false,
)
