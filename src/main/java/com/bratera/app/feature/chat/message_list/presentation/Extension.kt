package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel

/**
 * Stable in-place de-duplication by a key selector.
 * Keeps the first occurrence in the current order and removes later duplicates.
 */
fun <T, K> MutableList<T>.distinctInPlaceBy(selector: (T) -> K) {
    val seen = HashSet<K>()
    val deduped = ArrayList<T>()
    for (item in this) {
        val key = selector(item)
        if (seen.add(key)) {
            deduped.add(item)
        }
    }
    // Survivors are collected first so the list isn't changed while it is being iterated.
    clear()
    addAll(deduped)
}

/**
 * Stable in-place de-duplication by id or temp id.
 * Keeps the first occurrence in the current order; items with neither id are dropped.
 */
fun <T> MutableList<T>.distinctInPlaceByIdOrTempId(
    idSelector: (T) -> Long?,
    tempIdSelector: (T) -> Long?
) {
    val seenIds = LinkedHashSet<Long>()
    val seenTempIds = LinkedHashSet<Long>()
    val deduped = ArrayList<T>()
    for (item in this) {
        val id = idSelector(item)
        val tempId = tempIdSelector(item)
        val isUnidentifiedItem = id == null && tempId == null
        val isDuplicateId = id != null && seenIds.contains(id)
        val isDuplicateTempId = tempId != null && seenTempIds.contains(tempId)
        // A repeat of either key drops the item even if the other key is new; after id 5/temp 7,
        // id 5/temp 9 is dropped.
        if (isUnidentifiedItem || isDuplicateId || isDuplicateTempId) {
            continue
        }
        deduped.add(item)
        // Both keys are recorded so a later item repeating either one is dropped.
        if (id != null) {
            seenIds.add(id)
        }
        if (tempId != null) {
            seenTempIds.add(tempId)
        }
    }
    clear()
    addAll(deduped)
}

/**
 * Messages with a null id are skipped; returns null when none has an id.
 */
fun List<ChatMessageUIModel>.findFirstUIMessageID(): Long? {
    return firstOrNull { it.id != null }?.id
}

fun List<ChatMessageUIModel>.findLastUIMessageID(): Long? {
    return lastOrNull { it.id != null }?.id
}

/**
 * Stable merge helper.
 * Existing items keep their current order; only new identities are appended.
 */
fun <T, K> List<T>.mergeUniqueBy(
    other: List<T>,
    idSelector: (T) -> K
): List<T> {
    // Duplicates already inside this list are kept; only items from other are filtered.
    val seenIds = this.map(idSelector).toMutableSet()
    val merged = toMutableList()
    for (item in other) {
        val id = idSelector(item)
        if (seenIds.add(id)) {
            merged.add(item)
        }
    }
    return merged
}

/**
 * Stable merge helper that accepts either id or temp id.
 */
fun <T> List<T>.mergeUniqueByIdOrTempId(
    other: List<T>,
    idSelector: (T) -> Long?,
    tempIdSelector: (T) -> Long?
): List<T> {
    val seenIds = LinkedHashSet<Long>()
    val seenTempIds = LinkedHashSet<Long>()
    for (item in this) {
        val id = idSelector(item)
        if (id != null) {
            seenIds.add(id)
        }
        val tempId = tempIdSelector(item)
        if (tempId != null) {
            seenTempIds.add(tempId)
        }
    }

    // Items of this are never dropped, and items of other with neither key are always kept.
    val merged = toMutableList()
    for (item in other) {
        val id = idSelector(item)
        val tempId = tempIdSelector(item)
        val isDuplicateId = id != null && seenIds.contains(id)
        val isDuplicateTempId = tempId != null && seenTempIds.contains(tempId)
        if (isDuplicateId || isDuplicateTempId) continue
        merged.add(item)
        // Keys are recorded so later items in other are also checked against earlier ones from
        // other.
        if (id != null) {
            seenIds.add(id)
        }
        if (tempId != null) {
            seenTempIds.add(tempId)
        }
    }
    return merged
}
