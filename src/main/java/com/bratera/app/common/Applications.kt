package com.bratera.app.common

/**
 * The app a module runs in: the shoppers' app or the vendors' app. Modules pick their brand
 * colours and texts by it.
 * appName names it in web-view URLs and UTM fields.
 */
enum class Applications(val appName: String) {
    Customer("customer"),
    Vendor("vendor"),
}
