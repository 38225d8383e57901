/*
 * Builds the web-view URLs the app opens, each by appending a path and an optional query to
 * BaseHosts.webViewHost. Every property has a custom getter, so its string is rebuilt on each read
 * and follows any change to the host.
 */
package com.bratera.app.navigation.route

import com.bratera.app.network.BaseHosts

object WebViewRoutes {
    val HOME_URL: String
        get() = "${BaseHosts.webViewHost}/?from=navigation"

    val ORDER_URL: String
        get() = "${BaseHosts.webViewHost}/account/orders"

    val CATEGORY_URL: String
        get() = "${BaseHosts.webViewHost}/cat/list?from=navigation"

    val ACCOUNT_URL: String
        get() = "${BaseHosts.webViewHost}/account?from=navigation"

    val CART_URL: String
        get() = "${BaseHosts.webViewHost}/cart"

    /**
     * Same cart page as CART_URL, but tagged with from=navigation like the other tab entry URLs.
     */
    val TAB_CART_URL: String
        get() = "${BaseHosts.webViewHost}/cart?from=navigation"

    /**
     * A null identifier is rendered by the string template as the text null in the path.
     */
    fun vendorUrl(vendorIdentifier: String?): String {
        return "${BaseHosts.webViewHost}/$vendorIdentifier"
    }

    fun pdpUrl(vendorIdentifier: String?, productId: Long?): String {
        return "${BaseHosts.webViewHost}/$vendorIdentifier/product/$productId"
    }

    /**
     * Builds on ORDERS_URL, so for orderId 42 the result is host/account/orders/42.
     */
    fun orderUrl(orderId: Long): String {
        return "$ORDERS_URL/${orderId}"
    }

    val VENDOR_URL: String
        get() = BaseHosts.webViewHost

    val CHAT_URL: String
        get() = "${BaseHosts.webViewHost}/account/chats"

    val PROFILE_URL: String
        get() = "${BaseHosts.webViewHost}/user"

    val AFTER_PAYMENT: String
        get() = "${BaseHosts.webViewHost}/cart/payment/result"

    val NOTIFICATION_URL: String
        get() = "${BaseHosts.webViewHost}/account/settings/notifications"

    val FEED_STORIES_URL: String
        get() = "${BaseHosts.webViewHost}/story/hashtag"

    val ORDERS_URL: String
        get() = "${BaseHosts.webViewHost}/account/orders"

    val ADDRESS_LIST: String
        get() = "${BaseHosts.webViewHost}/account/addresses"

    /**
     * For chatId 5 and factorId 9 the result is
     * host/account/addresses?source=factor&chatId=5&factorId=9.
     */
    fun addressListFromFactor(chatId: Long, factorId: Long): String = "${BaseHosts.webViewHost}/account/addresses?source=factor&chatId=$chatId&factorId=$factorId"

    fun createFactorUrl(chatId: Long, contactUserId: Long, appName: String): String = "${BaseHosts.webViewHost}/account/chats/factor/user/$contactUserId?chatId=$chatId&appName=$appName"

    fun factorDetailsUrl(chatId: Long, factorId: Long, appName: String) = "${BaseHosts.webViewHost}/account/chats/factor/$factorId?chatId=$chatId&appName=$appName"

    /**
     * The factor id goes in the path, while the chat id, hash id and app name go in the query, and
     * a null hash id becomes hashId=null.
     */
    fun payFactorUrl(chatId: Long, factorId: Long, contactUserHashId: String?, appName: String) = "${BaseHosts.webViewHost}/account/chats/factor/$factorId/payment?chatId=${chatId}&hashId=${contactUserHashId}&appName=${appName}"
}
