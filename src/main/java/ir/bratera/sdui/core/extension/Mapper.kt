/*
 * Applies mapFrom to each item in order; an empty list maps to an empty list.
 */
package ir.bratera.sdui.core.extension

import ir.bratera.sdui.core.Mapper

fun <From, To> Mapper<From, To>.mapListFrom(items: List<From>): List<To> = items.map { mapFrom(it) }
