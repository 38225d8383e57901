/*
 * Holds message-list paging state: a total, flags for whether more newer or older pages exist, and
 * nullable id and creation-time cursors.
 */
package com.bratera.app.feature.chat.message_list.presentation.model

data class PaginationModel(
    val total: Int = 0,
    val hasMoreNewer: Boolean = false,
    val hasMoreOlder: Boolean = false,
    val nextId: Long? = null,
    val nextCreatedAt: Long? = null,
    val prevId: Long? = null,
    val prevCreatedAt: Long? = null
)
