package com.bratera.app.common

/**
 * A [BaseMapper] that also gets the position of the item in its list.
 */
interface BaseMapperWithIndex<From, To> {
    fun mapFrom(index: Int, from: From): To
}

/** Maps each item of [list] with its index, keeping the order. */
fun <From, To> BaseMapperWithIndex<From, To>.listMap(list: List<From>): List<To> = list.mapIndexed { index, from -> mapFrom(index, from) }
