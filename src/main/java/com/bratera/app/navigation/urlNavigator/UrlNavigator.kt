/*
 * Resolves a deep-link or web URL into a navigation Route and either pushes it on the
 * NavController or hands the URL to BrowserOpener. navigate calls mapUrlToRoute, which parses the
 * URL with DeepLinkUri, merges its query parameters with the full URL under main_url, and branches
 * on the screen.type parameter: Native looks the URL up in the registered path list, while the
 * other types build a web view, custom tab or browser action. When screen.type is absent or empty,
 * defaultNavigation tries the registered list and falls back to a web view. Some builders open a
 * browser or navigate themselves and return null, so navigate pushes nothing more. navController
 * must be assigned before routes can be shown, and comesFrom is overwritten on every call and read
 * by the chat and web view builders.
 */
package com.bratera.app.navigation.urlNavigator

import android.util.Log
import androidx.navigation.NavController
import com.bratera.app.navigation.route.AccountRoute
import com.bratera.app.navigation.route.CategoriesRoute
import com.bratera.app.navigation.route.ChatListRoute
import com.bratera.app.navigation.route.ChatMessagesRoute
import com.bratera.app.navigation.route.ExploreMoreRoute
import com.bratera.app.navigation.route.ExploreRoute
import com.bratera.app.navigation.route.ExploreRoute.Params.ExploreCategory
import com.bratera.app.navigation.route.NotificationsRoute
import com.bratera.app.navigation.route.ProfileRoute
import com.bratera.app.navigation.route.HomeRoute
import com.bratera.app.navigation.route.Route
import com.bratera.app.navigation.route.SearchImagesRoute
import com.bratera.app.navigation.route.SearchProductsRoute
import com.bratera.app.navigation.route.SearchVendorsRoute
import com.bratera.app.navigation.route.ShelfDetailsRoute
import com.bratera.app.navigation.route.VendorRoute
import com.bratera.app.navigation.route.WalletRoute
import com.bratera.app.navigation.route.WebViewRoute
import com.bratera.app.navigation.route.WebViewRoutes
import com.bratera.app.navigation.route.WishListProductsRoute
import com.bratera.app.navigation.urlNavigator.browserOpener.BrowserOpener
import com.bratera.app.navigation.urlNavigator.browserOpener.StrategyConfig
import com.bratera.app.navigation.urlNavigation.urlopener.urlStrategy.UrlOpeningStrategy
import com.bratera.app.navigation.urlNavigation.DeepLinkUri
import com.bratera.app.navigation.urlNavigation.ScreenType
import java.net.URL
import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a singleton, one navController and one comesFrom value are shared by every caller that
 * injects this class.
 */
@Singleton
class UrlNavigator @Inject constructor(
    private val browserOpener: BrowserOpener
) {

    /**
     * Assigned from outside. While it is null, navigate still maps the URL and runs browser side
     * effects, but no in-app screen is pushed.
     */
    var navController: NavController? = null
    /**
     * Holds the comesFrom argument of the latest call. It is read later in the same call by
     * createPrivateChatRoute and createWebViewRoute.
     */
    private var comesFrom = ""

    /**
     * A null route means nothing is pushed. This covers an unparsable URL, an unknown screen.type,
     * a builder that rejected its parameters, and builders that already acted through
     * BrowserOpener or navController.
     */
    fun navigate(url: String, comesFrom: String) {
        mapUrlToRoute(url, comesFrom)?.let { route ->
            navController?.navigate(route)
        }
    }

    /**
     * A native match is attempted only when the scheme equals BRATERA or the host is one of the
     * listed hosts. Any other URL gets null here without consulting the registered list.
     */
    private fun matchUrl(schema: String, host: String, url: String): UrlEntry? {
        return if (schema == BRATERA || host == BRATERA_COM || host == BRATERA_IR || host == "webview.marketapp.dev.example") {
            matchUrlInRegisteredList(brateraRegisteredPathList, url)
        } else {
            null
        }
    }

    /**
     * Entries are tested in list order and the first one that matches wins, so a broader pattern
     * placed earlier hides later, more specific ones.
     */
    private fun matchUrlInRegisteredList(
        pathList: List<UrlEntry>,
        url: String
    ): UrlEntry? {
        pathList.forEach { path ->
            if (path.matches(url)) return path
        }
        return null
    }

    private fun mapUrlToRoute(url: String, comesFrom: String): Route? {
        // Set before parsing so that the builders invoked further down see the caller of this
        // call, not of a previous one.
        this.comesFrom = comesFrom
        val uri = DeepLinkUri.parse(url) ?: return null
        // The right-hand map wins on key clashes, so a query parameter literally named main_url is
        // replaced by the full original URL.
        val parameters = uri.getQueryParameters() + mapOf(MAIN_URL to url)

        // An empty screen.type value is treated the same as a missing one and falls through to
        // defaultNavigation.
        parameters[SCREEN_TYPE]?.takeIf { it.isNotEmpty() }?.let { screenTypeString ->
            val screenType = ScreenType.fromKey(screenTypeString) ?: return null

            return when (screenType) {
                ScreenType.Native -> {
                    val host = uri.host()
                    val schema = uri.scheme()

                    // Unlike defaultNavigation, a Native request whose URL matches no registered
                    // path yields null rather than a web view.
                    matchUrl(schema!!, host!!, url)?.let { registeredPath ->
                        val pathParams = getPathParameters(url, registeredPath)
                        // Query parameters are on the right, so they override path parameters with
                        // the same name.
                        val allParams = pathParams + parameters
                        createNativeRoute(registeredPath.pathName, allParams)
                    }
                }

                ScreenType.WebView -> createWebViewRoute(parameters, false)
                ScreenType.ChromeCustomTab -> createCustomChromeTabRoute(parameters)
                ScreenType.Browser -> createBrowserRoute(parameters)
            }
        }

        // Reached only when screen.type is missing or empty.
        return defaultNavigation(uri, url, parameters)
    }

    private fun getPathParameters(url: String, urlEntry: UrlEntry): Map<String, String> {
        return urlEntry.getPathParameters(url)
    }

    private fun defaultNavigation(
        uri: DeepLinkUri,
        url: String,
        parameters: Map<String, String>
    ): Route? {
        val host = uri.host()
        val schema = uri.scheme()

        // A URL that matches no registered path opens as a web view, which may itself redirect to
        // the external browser depending on its host.
        val registeredPath = matchUrl(schema!!, host!!, url) ?: return createWebViewRoute(parameters, false)
        val pathParams = getPathParameters(url, registeredPath)
        val allParams = pathParams + parameters
        return createNativeRoute(registeredPath.pathName, allParams + mapOf(MAIN_URL to url))
    }

    private fun DeepLinkUri.getQueryParameters(): Map<String, String> {
        val queryParamsMap = mutableMapOf<String, String>()

        // Each value is written in turn, so for ?tab=a&tab=b the map ends with tab=b and one
        // warning is logged. Null values are skipped, but the warning still fires for them if the
        // name is already present.
        queryParameterNames().forEach { name ->
            queryParameterValues(name).forEach { value ->
                if (queryParamsMap.containsKey(name))
                    Log.w(
                        "SCREEN_RESOLVER",
                        "Duplicate parameter name in query param: $name"
                    )
                if (value != null)
                    queryParamsMap[name] = value
            }
        }

        return queryParamsMap.toMap()
    }

    /**
     * PathNames values not listed here resolve to null, so such links do nothing.
     */
    private fun createNativeRoute(pathName: PathNames, parameters: Map<String, String>): Route? {
        return when (pathName) {
            PathNames.Product -> createProductRoute(parameters)
            PathNames.ChatList -> createChatListRoute()
            PathNames.Chat -> createPrivateChatRoute(parameters)
            PathNames.Wallet -> createWalletRoute(parameters)
            PathNames.ExploreTab -> createExploreTabRoute(parameters)
            PathNames.SearchList -> createSearchListRoute(parameters)
            PathNames.Search -> createSearchRoute(parameters)
            PathNames.SearchVendor -> createVendorSearchRoute(parameters)
            PathNames.SearchSubcategory -> createSearchSubcategoryRoute(parameters)

            // SearchImage and ImageSearch both lead to the same image search screen.
            PathNames.SearchImage -> createSearchImageRoute()

            PathNames.ImageSearch -> createSearchImageRoute()

            PathNames.Story -> createStoryRoute(parameters)

            PathNames.Announcements -> createAnnouncementsRoute()

            // The payment result page is opened in a web view, with invoiceId and success copied
            // from the parameters into its query string.
            PathNames.AfterPayment -> WebViewRoute(
                params = WebViewRoute.Params(
                    url = WebViewRoutes.AFTER_PAYMENT + "?invoiceId=${parameters["invoiceId"]}&success=${parameters["success"]}"
                )
            )
            // This builder navigates by itself and returns null, so navigate adds no second
            // screen.
            PathNames.AfterFactorPayment -> goPrivateChatRoute(parameters)

            else -> null
        }
    }

    private fun createAnnouncementsRoute(): Route = NotificationsRoute

    private fun createBrowserRoute(parameters: Map<String, String>): Route? {
        // A non-empty web.url takes precedence over the full deep link. The route is always null
        // because the work is done by BrowserOpener.
        val url = parameters.webUrl.takeIf { !it.isNullOrEmpty() } ?: parameters.mainUrl ?: ""
        browserOpener.open(url = url, strategy = UrlOpeningStrategy.BROWSER, null)
        return null
    }

    private fun createCategoriesRoute(): Route = CategoriesRoute()
    private fun createCategoryRoute(parameters: Map<String, String>): Route? {
        return parameters.tabName?.takeIf { it.isNotEmpty() }?.let {
            ExploreRoute(
                ExploreRoute.Params(
                    ExploreCategory.TAXONOMY,
                    it,
                    ""
                )
            )
        }
    }

    private fun createChatListRoute(): Route = ChatListRoute
    private fun createCurrentUserProfileRoute(): Route = AccountRoute()

    private fun createCustomChromeTabRoute(parameters: Map<String, String>): Route? {
        // needToken is true only when the needtoken parameter reads "true" in any letter case; a
        // missing parameter gives false.
        val config = StrategyConfig.CustomChromeTabConfig(
            needToken = parameters.needToken
        )

        val url = parameters.webUrl.takeIf { !it.isNullOrEmpty() } ?: parameters.mainUrl ?: ""

        browserOpener.open(url, strategy = UrlOpeningStrategy.CUSTOM_CHROME_TAB, config)
        return null
    }

    private fun createExploreCityRoute(parameters: Map<String, String>): Route? {
        return parameters.tabName?.takeIf { it.isNotEmpty() }?.let { city ->
            ExploreRoute(
                ExploreRoute.Params(
                    ExploreCategory.CITY,
                    city,
                    ""
                )
            )
        }
    }

    private fun createExploreMoreRoute(parameters: Map<String, String>): Route? {
        return parameters.componentName?.takeIf { it.isNotEmpty() }?.let {
            ExploreMoreRoute(
                ExploreMoreRoute.Params(
                    updateNavigation = true,
                    componentName = it
                )
            )
        }
    }

    private fun createExploreTabRoute(parameters: Map<String, String>): Route? {
        return parameters.tab?.takeIf { it.isNotEmpty() }?.let {
            ExploreRoute(
                ExploreRoute.Params(
                    ExploreCategory.GENERAL,
                    it,
                    ""
                )
            )
        }
    }

    private fun createHomeRoute(): Route = HomeRoute()

    private fun createIncreaseCreditRoute(): Route = WalletRoute()

    /**
     * Builds a chat screen from hashId. Product and vendor details are parsed leniently: a number
     * that fails to parse becomes null, and a missing price or text becomes 0 or an empty string.
     */
    private fun createPrivateChatRoute(parameters: Map<String, String>): Route? {
        val hashId = parameters.hashId
        val url = parameters.mainUrl
        val productCompactPrice = parameters["productPrimaryPrice"]?.toLongOrNull()
        val productDiscountedPrice = parameters["productPrice"]?.toLongOrNull() ?: 0L
        val productTitle = parameters["productName"] ?: ""
        val productImage = parameters["productPicture"] ?: ""
        val productId = parameters["productId"]?.toLongOrNull()
        val vendorId = parameters["vendorId"]?.toLongOrNull()
        // Kept nullable: a missing canAddToCart stays null, while any present value other than
        // "true" (in any case) gives false.
        val canBeAddedToCart = parameters["canAddToCart"]?.toBoolean()
        val score = parameters["productRating"]?.toFloatOrNull()
        val reviewsCount = parameters["productReviewCount"]?.toIntOrNull()
        val productInventory = parameters["productInventory"]?.toIntOrNull()
        val vendorTitle = parameters["vendorTitle"] ?: ""
        val vendorCity = parameters["vendorCityName"] ?: ""
        // An explicit source_screen parameter overrides the caller's comesFrom for private chats.
        val sourceScreen =
            ChatMessagesRoute.Params.SourceScreen.fromString(parameters["source_screen"] ?: comesFrom)
        val vendorIdentifier = parameters["vendorIdentifier"] ?: ""
        val status = parameters["productStatus"]
        val vendorHasVariation = parameters["productHasVariation"]?.toBoolean()

        return when {
            // A missing or empty hashId gives no route.
            hashId.isNullOrEmpty() -> null
            // A leading @ marks a public chat. The prefix is stripped and the full URL is passed
            // along, and here the source screen always comes from comesFrom, ignoring
            // source_screen.
            hashId.first() == '@' -> ChatMessagesRoute(
                params = ChatMessagesRoute.Params(
                    publicChatUrl = url,
                    publicChatHashId = hashId.removePrefix("@"),
                    sourceScreen = ChatMessagesRoute.Params.SourceScreen.fromString(comesFrom)
                )
            )

            else -> ChatMessagesRoute(
                params = ChatMessagesRoute.Params(
                    contactUserHashId = hashId,
                    vendor = if (vendorId != null) ChatMessagesRoute.Params.Vendor(vendorId, null, null) else null,
                    product = if (productId != null) ChatMessagesRoute.Params.Product(
                        productId,
                        productCompactPrice,
                        productDiscountedPrice,
                        productTitle,
                        productImage,
                        null,
                        score,
                        reviewsCount,
                        canBeAddedToCart,
                        productInventory,
                        vendorHasVariation ?: false,
                        vendorId ?: 0L,
                        vendorIdentifier,
                        vendorTitle,
                        when (status) {
                            "2976" -> {
                                // Only for the status literal matched above: an unknown inventory
                                // (null) or any non-zero count counts as active, and exactly 0 as
                                // sold out. For example, productStatus 2976 with productInventory
                                // 0 gives SOLD_OUT, while any other status, or none at all, gives
                                // UNAVAILABLE.
                                when {
                                    productInventory == null -> ChatMessagesRoute.Params.Product.ProductStatus.ACITVE
                                    productInventory != 0 -> ChatMessagesRoute.Params.Product.ProductStatus.ACITVE
                                    else -> ChatMessagesRoute.Params.Product.ProductStatus.SOLD_OUT
                                }
                            }

                            else -> ChatMessagesRoute.Params.Product.ProductStatus.UNAVAILABLE
                        },
                        vendorCity,
                        false
                    ) else null,
                    sourceScreen = sourceScreen
                )
            )
        }
    }

    /**
     * Only productId is required and must parse as a Long. The product page opens in a web view
     * built from vendorIdentifier, which may be null, and the product id.
     */
    private fun createProductRoute(parameters: Map<String, String>): Route? {
        val variationId = parameters["variationId"]?.toLongOrNull()
        val productId = parameters["productId"]?.toLongOrNull()
        val vendorIdentifier = parameters["vendorIdentifier"]
        val groupId = parameters["groupId"]
        val invitedBy = parameters["invitedBy"]
        val productComesFrom = parameters["comesFrom"]

        if (productId == null) return null

        return WebViewRoute(
            params = WebViewRoute.Params(
                url = WebViewRoutes.pdpUrl(vendorIdentifier, productId)
            )
        )
    }

    /**
     * Always returns a route, even when both hashId and username are absent.
     */
    private fun createProfileRoute(parameters: Map<String, String>): Route? {
        val identifier = parameters.username
        val hashId = parameters.hashId
        return ProfileRoute(
            ProfileRoute.Params(
                hashId = hashId,
                username = identifier
            )
        )
    }

    private fun createPromotionsRoute(parameters: Map<String, String>): Route? {
        // Unlike the other explore builders, an empty tab_name is accepted here; only a missing
        // one gives null.
        return parameters.tabName?.let {
            ExploreRoute(
                ExploreRoute.Params(
                    ExploreCategory.PROMOTION,
                    it,
                    ""
                )
            )
        }
    }

    private fun createSalamPayRoute(parameters: Map<String, String>): Route? {
        return createWebViewRoute(parameters, true)
    }

    private fun createSearchImageRoute(): SearchImagesRoute {
        return SearchImagesRoute
    }

    private fun createSearchListRoute(parameters: Map<String, String>): Route? {
        return SearchProductsRoute(
            params = SearchProductsRoute.Params(
                query = parameters.searchQuery,
                searchList = parameters.categorySlug,
                link = parameters.mainUrl
            )
        )
    }

    private fun createSearchRoute(parameters: Map<String, String>): Route? {
        return SearchProductsRoute(
            params = SearchProductsRoute.Params(
                query = parameters.searchQuery,
                link = parameters.mainUrl,
            )
        )
    }

    private fun createSearchSubcategoryRoute(parameters: Map<String, String>): Route? {
        return SearchProductsRoute(
            params = SearchProductsRoute.Params(
                query = parameters.searchQuery,
                link = parameters.mainUrl,
                subCategory = parameters.categorySlug
            )
        )
    }

    private fun createShelfDetailsRoute(parameters: Map<String, String>): Route? {
        val vendorIdentifier = parameters["vendorIdentifier"]
        val shelfId = parameters["shelfId"]?.toLongOrNull()

        // A missing or empty vendorIdentifier, or a shelfId that is missing, non-numeric or
        // negative, yields no route.
        return if (vendorIdentifier.isNullOrEmpty() || shelfId == null || shelfId < 0) {
            return null
        } else {
            ShelfDetailsRoute(
                params = ShelfDetailsRoute.Params(
                    vendorIdentifier,
                    null,
                    shelfId,
                    "",
                    "",
                    "",
                    "",
                    ""
                )
            )
        }
    }

    private fun createStoryRoute(parameters: Map<String, String>): Route? {
        val vendorIdentifier = parameters["vendorIdentifier"]
        val storyId = parameters["storyId"]?.toLongOrNull()

        // Same validation as shelves: for example, storyId=-1 or storyId=abc yields null, while
        // storyId=5 with a vendor opens that vendor's screen at the story.
        return if (vendorIdentifier.isNullOrEmpty() || storyId == null || storyId < 0) {
            return null
        } else {
            VendorRoute(
                VendorRoute.Params(
                    vendorIdentifier = vendorIdentifier,
                    storyId = storyId
                )
            )
        }
    }

    private fun createVendorDetailsRoute(parameters: Map<String, String>): Route? {
        val vendorName = parameters["vendorname"]
        return if (vendorName.isNullOrEmpty()) {
            return null
        } else {
            VendorRoute(
                VendorRoute.Params(
                    vendorIdentifier = vendorName
                )
            )
        }
    }

    private fun createVendorProductsRoute(parameters: Map<String, String>): Route? {
        val vendorName = parameters["vendorname"]
        return if (vendorName.isNullOrEmpty()) {
            return null
        } else {
            VendorRoute(
                VendorRoute.Params(
                    vendorIdentifier = vendorName
                )
            )
        }
    }

    private fun createVendorSearchRoute(parameters: Map<String, String>): Route? {
        return SearchVendorsRoute(
            SearchVendorsRoute.Params(
                query = parameters.searchQuery
            )
        )
    }

    /**
     * Wallet pages always open with forceRefreshWhenViewCreated set to true.
     */
    private fun createWalletRoute(parameters: Map<String, String>): Route? {
        val url = parameters.mainUrl
        // A bare or blank wallet link has no page of its own, so the fixed wallet address is
        // substituted. Whether it then stays in-app depends on its host passing the check in
        // createWebViewRoute.
        if (url.isNullOrBlank() || url == "marketapp://wallet") {
            val newParameters = parameters.toMutableMap()
            newParameters[MAIN_URL] = "https://wallet.market.example"
            return createWebViewRoute(newParameters.toMap(), true)
        }

        return createWebViewRoute(parameters, true)
    }

    private fun createWebViewRoute(
        parameters: Map<String, String>,
        forceRefreshWhenViewCreated: Boolean
    ): Route? {
        // Parsed leniently: only "true" in any letter case turns the toolbar on, and a missing
        // value falls back to false later.
        val shouldShowToolbar = parameters["shouldShowToolbar"]?.toBoolean()
        val overriddenUrl = parameters.webUrl
        val url = parameters.mainUrl.takeIf {
            !it.isNullOrBlank()
        } ?: return null
        // Hosts outside this list are opened in the external browser
        val webViewHosts = listOf(
            BRATERA_COM,
            SALAM_PAY_BRATERA_COM,
            WALLET_BRATERA_COM
        )
        // A link that is no web address (such as the app's own scheme) has no page to open
        val host = hostOf(url) ?: return null
        // The web view is used only when main_url's host is allowed and any non-blank web.url also
        // has an allowed host. For example, an allowed main_url with web.url on another host opens
        // web.url in the external browser.
        return if (host !in webViewHosts ||
            (!overriddenUrl.isNullOrBlank() && hostOf(overriddenUrl) !in webViewHosts)
        ) {
            browserOpener.open(url = overriddenUrl.takeIf { !it.isNullOrEmpty() } ?: url, strategy = UrlOpeningStrategy.BROWSER, null)
            return null
        } else if (overriddenUrl.isNullOrBlank()) {
            WebViewRoute(
                WebViewRoute.Params(
                    url = url,
                    comeFromNotification = comesFrom == "announcements"
                )
            )
        } else {
            // With an allowed override, the override is loaded, and only this branch applies the
            // toolbar and force-refresh flags.
            WebViewRoute(
                WebViewRoute.Params(
                    url = overriddenUrl,
                    showToolbar = shouldShowToolbar ?: false,
                    forceRefreshWhenViewCreated = forceRefreshWhenViewCreated
                )
            )

        }
    }

    /**
     * Returns null for any string that java.net.URL cannot parse, such as a custom scheme. Such a
     * value never matches the allowed hosts.
     */
    private fun hostOf(url: String): String? =
        runCatching { URL(url).host }.getOrNull()

    private fun createWishListProductRoute(parameters: Map<String, String>): Route? {
        return parameters.wishListId?.takeIf { it.isNotEmpty() }?.let {
            WishListProductsRoute(
                WishListProductsRoute.Params(
                    wishListId = it, wishListTitle = "", wishListOwnerHashId = ""
                )
            )
        }
    }

    /**
     * Navigates straight to the chat with FactorPaid as source and pops the back stack down to,
     * but not including, the chat list. A missing or empty hashId, or a null navController, leaves
     * the navigation untouched.
     */
    private fun goPrivateChatRoute(parameters: Map<String, String>): Route? {
        val hashId = parameters.hashId
        if (hashId != null) {
            if (hashId.isNotEmpty()) {
                navController?.navigate(
                    ChatMessagesRoute(
                        ChatMessagesRoute.Params(
                            contactUserHashId = hashId,
                            sourceScreen = ChatMessagesRoute.Params.SourceScreen.FactorPaid
                        )
                    )
                ) {
                    popUpTo(ChatListRoute::class) {
                        inclusive = false
                    }
                }
            }
        }
        // Always null, so navigate does not push anything after the navigation done here.
        return null
    }

    /**
     * The accessors below read fixed parameter names from the merged map and return null when the
     * name is absent.
     */
    private val Map<String, String?>.mainUrl: String?
        get() = this[MAIN_URL]

    private val Map<String, String?>.webUrl: String?
        get() = this[WEB_URL]

    private val Map<String, String?>.searchQuery: String?
        get() = this["q"]

    private val Map<String, String?>.categorySlug: String?
        get() = this["slug"]

    private val Map<String, String?>.needToken: Boolean
        get() = this["needtoken"].toBoolean()

    private val Map<String, String?>.componentName: String?
        get() = this["component_name"]

    private val Map<String, String?>.hashId: String?
        get() = this["hashId"]

    private val Map<String, String?>.username: String?
        get() = this["username"]

    private val Map<String, String?>.tab: String?
        get() = this["tab"]

    private val Map<String, String?>.tabName: String?
        get() = this[TAB_NAME]

    private val Map<String, String?>.wishListId: String?
        get() = this["wishListId"]

    /**
     * WEB_URL and SCREEN_TYPE are query parameter names read from incoming links. MAIN_URL is the
     * key under which mapUrlToRoute stores the whole URL.
     */
    companion object {
        private const val MAIN_URL = "main_url"
        private const val WEB_URL = "web.url"
        private const val SCREEN_TYPE = "screen.type"
        private const val TAB_NAME = "tab_name"
    }
}
