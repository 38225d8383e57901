package com.bratera.app.common

/**
 * Turns one model into another, e.g. an API response into a domain model.
 */
interface BaseMapper<From, To> {
    fun mapFrom(from: From): To
}

/** Maps each item of [list], keeping the order; items that a mapper maps to null are left out. */
fun <From, To> BaseMapper<From, To>.listMap(list: List<From>): List<To & Any> = list.mapNotNull { mapFrom(it) }
