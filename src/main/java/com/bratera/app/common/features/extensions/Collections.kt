package com.bratera.app.common.features.extensions

/** A new ArrayList with the same items, for APIs that take ArrayList (e.g. route params). */
fun <T> Iterable<T>.toArrayList(): ArrayList<T> = ArrayList(toList())
