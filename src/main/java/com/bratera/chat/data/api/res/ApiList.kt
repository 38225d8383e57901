package com.bratera.chat.data.api.res

/**
 * A page of a list answer: total items on the server and how many this page holds.
 */
open class ApiList(
    val total: Int,
    val count: Int
)
