/*
 * Turns a deep link or web URL into a navigation action for the vendor app. navigate records the
 * caller's source, then mapUrlToRoute parses the URL and merges its query parameters with the full
 * link, stored under main_url. The screen.type parameter, or path matching when it is absent,
 * picks one of four targets: a native screen, a web view, a custom tab or the external browser.
 * Builders that return a Route hand it to navController. The browser, custom-tab and paid-factor
 * paths act on their own and return null. navController must be set before navigate for any screen
 * change to happen.
 */
package com.bratera.app.navigation.urlNavigator

import android.util.Log
import androidx.navigation.NavController
import com.bratera.app.navigation.route.ChatMessagesRoute
import com.bratera.app.navigation.route.NotificationsRoute
import com.bratera.app.navigation.route.Route
import com.bratera.app.navigation.urlNavigator.browserOpener.BrowserOpener
import com.bratera.app.navigation.urlNavigator.browserOpener.StrategyConfig
import com.bratera.app.navigation.urlNavigation.urlopener.urlStrategy.UrlOpeningStrategy
import com.bratera.app.navigation.urlNavigation.DeepLinkUri
import com.bratera.app.navigation.urlNavigation.ScreenType
import com.bratera.app.navigation.vendor_route.VendorChatListRoute
import com.bratera.app.navigation.vendor_route.VendorWebViewRoute
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VendorUrlNavigator @Inject constructor(
    private val browserOpener: BrowserOpener,
) {
    /**
     * Assigned from outside. While it is null, navigate and the paid-factor chat navigation do
     * nothing.
     */
    var navController: NavController? = null
    /**
     * Overwritten on every mapUrlToRoute call and read by createChatRoute as its fallback source
     * screen, so it always holds the source of the latest navigate call.
     */
    var comesFrom: String = ""

    /**
     * Returns null when main_url is blank. Otherwise it builds a web-view route for web.url if
     * that is non-blank, else for main_url. The flags are true only for the text true in any
     * letter case, and a missing key gives false.
     */
    private fun createWebViewRoute(
        params: Map<String, String>,
        forceRefreshWhenViewCreated: Boolean
    ): Route? {
        val shouldShowBn = params.get("shouldShowBottomNavigation").toBoolean()
        val shouldShowTool = params.get("shouldShowToolbar").toBoolean()

        val url = params["web.url"]
        val mainUrl = params["main_url"]

        Log.i("FBNF","createWebViewRoute: mainUrl=$mainUrl")

        return if (mainUrl.isNullOrBlank())
            null
        else if (url.isNullOrBlank())
            VendorWebViewRoute(VendorWebViewRoute.Params(mainUrl, shouldShowTool, forceRefreshWhenViewCreated))
        else
            VendorWebViewRoute(VendorWebViewRoute.Params(url, shouldShowTool, forceRefreshWhenViewCreated))

    }

    /**
     * Passes a matched path to its builder. Any PathNames value not listed throws
     * IllegalArgumentException, which propagates out of navigate.
     */
    private fun createNativeRoute(pathName: PathNames, params: Map<String, String>): Route? {
        return when (pathName) {
            PathNames.Chat -> createChatRoute(params)
            PathNames.ChatList -> createChatListRoute()
            PathNames.AfterFactorPayment -> goPrivateChatRoute(params)
            PathNames.Announcements -> createNotificationsRoute()
            else -> throw IllegalArgumentException()
        }
    }

    private fun createNotificationsRoute(): Route {
        return NotificationsRoute
    }

    private fun createChatListRoute(): Route {
        return VendorChatListRoute
    }

    /**
     * Opens the chat for hashId with the paid-factor source, popping the back stack down to the
     * vendor chat list but keeping that screen. It returns null, so navigate performs no second
     * navigation. Nothing happens when hashId is missing or empty.
     */
    private fun goPrivateChatRoute(params: Map<String, String>): Route? {
        val chatHashId = params["hashId"]

        if (!chatHashId.isNullOrEmpty())
            navController?.navigate(
                ChatMessagesRoute(
                    params = ChatMessagesRoute.Params(
                        chatHashId = chatHashId,
                        sourceScreen = ChatMessagesRoute.Params.SourceScreen.FactorPaid
                    )
                )
            ) {
                popUpTo(VendorChatListRoute::class) {
                    inclusive = false
                }
            }

        return null
    }

    /**
     * Builds a chat route keyed by hashId. A hash id starting with @ gives a vendor-identifier
     * chat that takes its source from the comesFrom field. Otherwise the source is source_screen
     * when present, else that field.
     */
    private fun createChatRoute(params: Map<String, String>): Route? {
        val chatHashId = params["hashId"]
        val mainUrl = params["main_url"]
        val productPrimaryPrice = params["productPrimaryPrice"]?.toLongOrNull()
        val productPrice = params["productPrice"]?.toLongOrNull()
        // A value that fails to parse becomes null. For example, productId=12x yields no product
        // block at all, and vendorId=abc yields no vendor block.
        val productId = params["productId"]?.toLongOrNull()
        val userId = params["userId"]?.toLongOrNull()
        val vendorId = params["vendorId"]?.toLongOrNull()
        val comesFrom = params["source_screen"]

        val canAddToCart = params["canAddToCart"]?.toBoolean()
        val productRating = params["productRating"]?.toFloatOrNull()
        val productReviewCount = params["productReviewCount"]?.toIntOrNull()
        val productInventory = params["productInventory"]?.toIntOrNull()
        val vendorTitle = params["vendorTitle"]
        val vendorIdentifier = params["vendorIdentifier"]
        val vendorCityName = params["vendorCityName"]

        // The status is SOLD_OUT when productStatus equals the single code compared below and
        // inventory is 0. It is ACITVE for that code with a missing or nonzero inventory, so
        // inventory 5 gives ACITVE. Any other or missing status gives UNAVAILABLE.
        val productStatus = params["productStatus"]

        // A missing productHasVariation reads as false.
        val hasVariant = params["productHasVariation"].toBoolean()


        return if (chatHashId.isNullOrEmpty()) {
            // no chat route
            null

        } else if (chatHashId.first() == '@') {
            // A hash id starting with '@' is a vendor identifier
            return ChatMessagesRoute(
                params = ChatMessagesRoute.Params(
                    vendorIdentifier = chatHashId.removePrefix("@"),
                    mainUrl = mainUrl,
                    sourceScreen = ChatMessagesRoute.Params.SourceScreen.fromString(this.comesFrom)
                )
            )
        } else
            ChatMessagesRoute(
                params = ChatMessagesRoute.Params(
                    chatHashId = chatHashId,
                    product = productId?.let { id ->
                        ChatMessagesRoute.Params.Product(
                            id = id,
                            primaryPrice = productPrimaryPrice,
                            price = productPrice ?: 0,
                            name = params["productName"] ?: "",
                            image = params["productPicture"] ?: "",
                            commentable = null,
                            rating = productRating,
                            reviewCount = productReviewCount,
                            canAddToCart = canAddToCart,
                            canView = false,
                            inventory = productInventory,
                            hasVariant = hasVariant,
                            vendorId = vendorId ?: 0,
                            vendorTitle = vendorTitle ?: "",
                            vendorIdentifier = vendorIdentifier ?: "",
                            vendorCityName = vendorCityName ?: "",
                            status =
                            if (productStatus == "2976" && productInventory == 0)
                                ChatMessagesRoute.Params.Product.ProductStatus.SOLD_OUT
                            else if (productStatus == "2976" && (productInventory == null || productInventory != 0))
                                ChatMessagesRoute.Params.Product.ProductStatus.ACITVE
                            else
                                ChatMessagesRoute.Params.Product.ProductStatus.UNAVAILABLE
                        )
                    },
                    vendor = vendorId?.let {
                        // The vendor block carries only the id; its other two arguments are null.
                        ChatMessagesRoute.Params.Vendor(
                            id = it,
                            null,
                            null
                        )
                    },
                    sourceScreen = ChatMessagesRoute.Params.SourceScreen.fromString(comesFrom ?: this.comesFrom),
                )
            )
    }

    private fun getPathParameters(urlString: String, urlEntry: UrlEntry): Map<String, String> {
        return urlEntry.getPathParameters(urlString)
    }

    /**
     * Collapses repeated names to one value. For ?a=1&a=2 the map holds a=2, and one warning is
     * logged for the second value. The result is a read-only copy.
     */
    private fun getQueryParameters(deepLinkUri: DeepLinkUri): Map<String, String> {
        val queryParameters: MutableMap<String, String> = mutableMapOf()
        deepLinkUri.queryParameterNames().forEach { name ->
            deepLinkUri.queryParameterValues(name).forEach { value ->
                if (queryParameters.containsKey(name)) {
                    // Duplicate parameter names are only logged; the last value wins.
                    Log.w(
                        "SCREEN_RESOLVER",
                        "Duplicate parameter name in query param: $name",
                    )
                }
                queryParameters[name] = value
            }
        }
        return queryParameters.toMap()
    }

    /**
     * Hosts counted as the app's own. Links on them may match native screens, and only they can
     * receive a token in custom tabs.
     */
    private val ownHosts = listOf(
        "market.example",
        "market-ir.example",
        "vendor.market.example",
        "vendor.market-ir.example",
    )

    /**
     * A URL that fails to parse or has no host counts as not own.
     */
    private fun isOwnHostUrl(urlString: String): Boolean {
        val host = DeepLinkUri.parse(urlString)?.host() ?: return false
        return host in ownHosts
    }

    /**
     * Only bratera-scheme links or links on ownHosts are matched. The first registered entry whose
     * pattern matches wins, so the list order decides overlapping patterns.
     */
    private fun matchUrl(schema: String, host: String, urlString: String): UrlEntry? {
        if (schema != "bratera" && host !in ownHosts)
            return null

        return brateraRegisteredPathList.firstOrNull { urlEntry ->
            urlEntry.matches(urlString)
        }
    }

    private fun mapUrlToRoute(urlString: String, comesFrom: String): Route? {
        this.comesFrom = comesFrom
        val deepLinkUri = DeepLinkUri.parse(urlString) ?: return null
        // main_url is added on the right, so it replaces any query parameter of that name with the
        // full link.
        val urlParams = getQueryParameters(deepLinkUri) + mapOf("main_url" to urlString)
        val screenTypeKey = urlParams["screen.type"]
        // Without screen.type, routing falls back to path matching in defaultNavigation.
        if (screenTypeKey.isNullOrEmpty())
            return defaultNavigation(deepLinkUri, urlString, urlParams)

        // An unrecognised screen type produces no route.
        return when (ScreenType.fromKey(screenTypeKey)) {
            ScreenType.Native -> {
                // Query parameters are added after path parameters and so win when the two share a
                // name. A link whose path matches no entry gives null.
                matchUrl(deepLinkUri.scheme()!!, deepLinkUri.host()!!, urlString)?.let { urlEntry ->
                    val pathParameters = getPathParameters(urlString, urlEntry)
                    createNativeRoute(
                        urlEntry.pathName,
                        pathParameters + urlParams
                    )
                }
            }

            ScreenType.WebView -> createWebViewRoute(urlParams, false)

            ScreenType.ChromeCustomTab -> createCustomChromeTabRoute(urlParams)

            ScreenType.Browser -> createBrowserRoute(urlParams)

            else -> null
        }
    }

    /**
     * An unmatched link opens in a web view of the link itself, because main_url is always
     * present. A matched link builds a native route. The non-null assertions make a link without a
     * scheme or host throw.
     */
    private fun defaultNavigation(
        deepLinkUri: DeepLinkUri,
        urlString: String,
        queryParams: Map<String, String>
    ): Route? {
        val schema = deepLinkUri.scheme()!!
        val host = deepLinkUri.host()!!

        val urlEntry = matchUrl(schema, host, urlString)

        return if (urlEntry == null) {
            createWebViewRoute(queryParams, false)
        } else {
            val pathParameters = getPathParameters(urlString, urlEntry)
            // Adding main_url last keeps the full link over any path parameter of the same name.
            createNativeRoute(urlEntry.pathName, pathParameters + queryParams + mapOf("main_url" to urlString))
        }
    }

    /**
     * Opens web.url if non-empty, else main_url, else an empty string, in the external browser. It
     * returns null, so no in-app navigation follows.
     */
    private fun createBrowserRoute(params: Map<String, String>): Route? {
        val url = params["web.url"]
        val mainUrl = params["main_url"]

        browserOpener.open(url.takeIf { !it.isNullOrEmpty() } ?: mainUrl ?: "", UrlOpeningStrategy.BROWSER, null)

        return null
    }

    private fun createCustomChromeTabRoute(params: Map<String, String>): Route? {
        val url = params["web.url"]
        val mainUrl = params["main_url"]
        val targetUrl = url.takeIf { !it.isNullOrEmpty() } ?: mainUrl ?: ""

        // A token is requested only when needtoken reads true and the target host is in ownHosts.
        // For example, needtoken=true for a link on another host still gives false.
        val needToken = params["needtoken"].toBoolean() && isOwnHostUrl(targetUrl)

        browserOpener.open(targetUrl, UrlOpeningStrategy.CUSTOM_CHROME_TAB, StrategyConfig.CustomChromeTabConfig(needToken))

        return null
    }

    /**
     * Entry point. A null route means an opener already handled the link or nothing matched, and
     * in either case navController is not called.
     */
    fun navigate(url: String, comesFrom: String) {
        val route = mapUrlToRoute(url, comesFrom)
        if (route != null) {
            Log.d("FBNF","navigate: route=$route, url=$url")
            navController?.navigate(route)
        }
    }

    companion object {
        private const val SCREEN_TYPE = "screen.type"
        private const val MAIN_URL = "main_url"
        private const val WEB_URL = "web.url"
        private const val TAB_NAME = "tab_name"
    }
}
