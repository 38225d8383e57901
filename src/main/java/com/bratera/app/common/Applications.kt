package com.bratera.app.common

/**
 * The app a module runs in: the shoppers' app or the vendors' app. Modules pick their brand
 * colours and texts by it.
 */
enum class Applications {
    Customer,
    Vendor,
}
