/*
 * Turns an incoming link string into a navigation target: a Screen to show plus an optional
 * ActionBeforeNavigation to run first, or a pair of nulls when nothing fits. mapToScreen parses
 * the link, flattens its query string into a map and adds the full link under main_url. It then
 * routes on the screen.type parameter to a web view, a browser, a custom tab, or a native screen
 * found by matching the link against registered UrlEntry lists. For native routes, path parameters
 * from the matched entry are merged with the query map, and a when over PathNames picks a builder
 * that reads the keys it needs. The origin passed to mapToScreen is kept in a field that the chat
 * and profile builders read later in the same call.
 */
package com.bratera.app.navigation.urlNavigation

import android.os.Bundle
import android.util.Log

import com.bratera.app.navigation.screen.AnnouncementsScreen
import com.bratera.app.navigation.screen.BadgeLeaderboardInitialModel
import com.bratera.app.navigation.screen.BrowsingScreen
import com.bratera.app.navigation.screen.BrowsingScreenInitialModel
import com.bratera.app.navigation.screen.CategoriesScreen
import com.bratera.app.navigation.screen.ChatInitialModel
import com.bratera.app.navigation.screen.ChatListScreen
import com.bratera.app.navigation.screen.ChatScreen
import com.bratera.app.navigation.screen.DiscoveryInitialModel
import com.bratera.app.navigation.screen.DiscoveryScreen
import com.bratera.app.navigation.screen.ExploreMoreScreen
import com.bratera.app.navigation.screen.ExploreMoreScreenInitialModel
import com.bratera.app.navigation.screen.ExploreScreen
import com.bratera.app.navigation.screen.ExploreScreenInitialModel
import com.bratera.app.navigation.screen.HomeScreen
import com.bratera.app.navigation.screen.IncreaseCreditScreen
import com.bratera.app.navigation.screen.InvoiceTabScreen
import com.bratera.app.navigation.screen.JoinChannelBottomSheet
import com.bratera.app.navigation.screen.JoinChannelBottomSheetInitialModel
import com.bratera.app.navigation.screen.MessageSourceScreen
import com.bratera.app.navigation.screen.ProductInitialModel
import com.bratera.app.navigation.screen.ProductScreen
import com.bratera.app.navigation.screen.ProfileInitialModel
import com.bratera.app.navigation.screen.ProfileScreen
import com.bratera.app.navigation.screen.Screen
import com.bratera.app.navigation.screen.SearchProductsInitialModel
import com.bratera.app.navigation.screen.SearchProductsScreen
import com.bratera.app.navigation.screen.SearchVendorsScreen
import com.bratera.app.navigation.screen.ShelfDetailsInitialModel
import com.bratera.app.navigation.screen.ShelfDetailsScreen
import com.bratera.app.navigation.screen.SocialProofLeaderBoardScreen
import com.bratera.app.navigation.screen.UserFollowerInitialModel
import com.bratera.app.navigation.screen.UserFollowerScreen
import com.bratera.app.navigation.screen.VendorInitialModel
import com.bratera.app.navigation.screen.VendorScreen
import com.bratera.app.navigation.screen.WebViewScreenInitialModel
import com.bratera.app.navigation.screen.WebviewScreen
import com.bratera.app.navigation.screen.WishListProductsScreen
import com.bratera.app.navigation.urlNavigation.urlopener.UrlOpener
import com.bratera.app.navigation.urlNavigation.urlopener.urlStrategy.StrategyConfig
import com.bratera.app.navigation.urlNavigation.urlopener.urlStrategy.UrlOpeningStrategy

import javax.inject.Inject

/**
 * Resolves Bratera Uris to corresponding Screen classes for navigation.
 *
 * This class acts as a central routing mechanism, determining the appropriate screen to display
 * based on the structure and parameters of an incoming URI. It handles both native and web views
 * based on the uri configuration and the specified `screen.type` query parameter.
 *
 * @see Screen For a list of possible destination screens.
 * @see DeepLinkUri For parsing and handling Bratera Uris.
 */
class ScreenResolverByUrl @Inject constructor(val urlOpener: UrlOpener) {
    /**
     * Origin of the most recent mapToScreen call, overwritten on every call. createChatScreen,
     * createProfileScreen and createCurrentUserProfileScreen read it, so they see the value of
     * whichever call set it last; calls that overlap on one instance would share it.
     */
    var comesFrom = ""

    /**
     * Reserved query keys. MAIN_URL is not read from the link itself: mapToScreen writes the whole
     * input string under it, so builders can fall back to the full link.
     */
    companion object {
        private const val SCREEN_TYPE = "screen.type"
        private const val WEB_URL = "web.url"
        private const val MAIN_URL = "main_url"
        private const val TAB_NAME = "tab_name"

    }

    /**
     * Returns (null, null) when the link cannot be parsed, when a native link matches no
     * registered entry, when screen.type has no known route, or when a builder lacks its required
     * parameters. The second element is non-null only for the Wallet and IncreaseCredit routes.
     */
    fun mapToScreen(
        urlString: String,
        comesFrom: String
    ): Pair<Screen?, ActionBeforeNavigation?> {
        // Stored before any branching so the native builders below see this call's origin.
        this.comesFrom = comesFrom
        // Parsing failure is the only early exit here; a link without screen.type still goes on to
        // defaultNavigation.
        val deepLinkUri = DeepLinkUri.parse(urlString) ?: return Pair(null, null)
        // The right-hand map wins on key clashes, so a main_url parameter in the link is replaced
        // by the full link string.
        val queryParamsWithMain = getQueryParameters(deepLinkUri) + mapOf(MAIN_URL to urlString)
        val screenTypeString = queryParamsWithMain[SCREEN_TYPE]
        // A missing or empty screen.type means the link's own address decides: registered paths
        // open natively and anything else falls back to a web view.
        if (screenTypeString.isNullOrEmpty()) {
            return defaultNavigation(
                deepLinkUri = deepLinkUri,
                urlString = urlString,
                queryParams = queryParamsWithMain
            )
        }
        // The else branch below covers any ScreenType value without a route here, as well as a key
        // that fromKey does not recognise, if fromKey returns null for those.
        return when (ScreenType.fromKey(screenTypeString)) {
            ScreenType.WebView -> {
                Pair(
                    createWebViewScreen(
                        queryParamsWithMain, false
                    ), null
                )
            }

            ScreenType.Native -> {
                val schema = deepLinkUri.scheme()
                val host = deepLinkUri.host()
                // The !! assertions require the parsed link to have both a scheme and a host; if
                // either is null this throws instead of returning a null pair.
                val registeredUrlEntry = matchUrl(schema!!, host!!, urlString)
                if (registeredUrlEntry == null) Pair(null, null)
                else {
                    val pathParameter = getPathParameters(urlString, registeredUrlEntry)
                    // Query parameters come second in the sum, so a query key with the same name
                    // as a path parameter overrides it.
                    val allParams = pathParameter + queryParamsWithMain
                    createNativeScreen(pathName = registeredUrlEntry.pathName, allParams)
                }
            }

            ScreenType.Browser -> {
                Pair(
                    createBrowserScreen(
                        queryParamsWithMain
                    ), null
                )
            }

            ScreenType.ChromeCustomTab -> {
                Pair(createCustomChromeTabScreen(queryParamsWithMain), null)
            }

            else -> {
                // Unrecognised or unhandled screen types produce no navigation at all rather than
                // a web view fallback.
                Pair(null, null)

            }


        }

    }

    /**
     * Opens in an external browser. The target is web.url when it is non-empty, otherwise the full
     * link; a whitespace-only web.url is still used, because this checks emptiness, not blankness.
     */
    private fun createBrowserScreen(queryParams: Map<String, String>): BrowsingScreen {
        val webUrl = queryParams[WEB_URL]
        val mainUrl = queryParams[MAIN_URL] ?: ""
        return BrowsingScreen(
            BrowsingScreenInitialModel(
                browsingStrategy = UrlOpeningStrategy.BROWSER,
                strategyConfig = null,
                url = webUrl.takeIf { !it.isNullOrEmpty() } ?: mainUrl
            )
        )
    }

    /**
     * Same URL choice as createBrowserScreen, but opened in a custom tab whose config carries the
     * needtoken flag.
     */
    private fun createCustomChromeTabScreen(queryParams: Map<String, String>): BrowsingScreen {
        // String?.toBoolean is true only for "true" in any letter case; a missing parameter or any
        // other text gives false.
        val needToken = queryParams["needtoken"].toBoolean()
        val webUrl = queryParams[WEB_URL]
        val mainUrl = queryParams[MAIN_URL] ?: ""
        return BrowsingScreen(
            BrowsingScreenInitialModel(
                browsingStrategy = UrlOpeningStrategy.CUSTOM_CHROME_TAB,
                strategyConfig = StrategyConfig.CustomChromeTabConfig(needToken),
                url = webUrl.takeIf { !it.isNullOrEmpty() } ?: mainUrl
            )
        )
    }

    /**
     * Shared by the WebView screen type, the unregistered-link fallback and several native paths.
     * Returns null only when main_url is null or blank; otherwise it prefers a non-blank web.url
     * and uses the full link when web.url is blank. reloadWhenViewCreated is passed through as
     * forceRefreshWhenViewCreated.
     */
    private fun createWebViewScreen(
        queryParams: Map<String, String>,
        reloadWhenViewCreated: Boolean
    ): Screen? {
        // Both flags default to false when absent or not exactly "true", ignoring letter case.
        val showBottomNav = queryParams["shouldShowBottomNavigation"].toBoolean()
        val showToolbar = queryParams["shouldShowToolbar"].toBoolean()
        val webUrl = queryParams[WEB_URL]
        val mainUrl = queryParams[MAIN_URL]
        if (mainUrl.isNullOrBlank()) return null
        else if (webUrl.isNullOrBlank())
            return WebviewScreen(
                initialModel = WebViewScreenInitialModel(
                    url = mainUrl,
                    showBottomNav = showBottomNav,
                    showToolbar = showToolbar,
                    forceRefreshWhenViewCreated = reloadWhenViewCreated

                )
            )
        else {
            return WebviewScreen(
                initialModel = WebViewScreenInitialModel(
                    url = webUrl,
                    showBottomNav = showBottomNav,
                    showToolbar = showToolbar,
                    forceRefreshWhenViewCreated = reloadWhenViewCreated
                )

            )
        }
    }


    /**
     * Used when screen.type is absent. A link that matches no registered entry, including one
     * whose scheme and host belong to no known group, opens as a web view of the full link and
     * never yields null for a valid main_url.
     */
    private fun defaultNavigation(
        deepLinkUri: DeepLinkUri,
        urlString: String,
        queryParams: Map<String, String>
    ): Pair<Screen?, ActionBeforeNavigation?> {
        val schema = deepLinkUri.scheme()
        val host = deepLinkUri.host()
        // Same non-null scheme and host precondition as the Native branch in mapToScreen.
        val registeredUrlEntry = matchUrl(schema!!, host!!, urlString)
        if (registeredUrlEntry == null) {
            return Pair(
                createWebViewScreen(
                    queryParams = queryParams, reloadWhenViewCreated = false
                ), null
            )
        }

        val pathParameter = getPathParameters(urlString, registeredUrlEntry)
        // Adding main_url again leaves it equal to urlString, which the caller already stored in
        // queryParams; query keys still override path keys.
        val allParams = pathParameter + queryParams + mapOf(MAIN_URL to urlString)
        return createNativeScreen(registeredUrlEntry.pathName, allParams)
    }

    /**
     * Path parameter extraction is delegated entirely to the matched UrlEntry, which knows its own
     * pattern.
     */
    private fun getPathParameters(
        urlString: String,
        urlEntry: UrlEntry
    ): Map<String, String> {
        return urlEntry.getPathParameters(urlString = urlString)
    }

    /**
     * Flattens a multi-valued query into one value per name. For a=1&a=2 the result holds a=2 and
     * one warning is logged; for a=1&a=2&a=3 it holds a=3 after two warnings.
     */
    private fun getQueryParameters(deepLinkUri: DeepLinkUri): Map<String, String> {
        val queryParameters = mutableMapOf<String, String>()
        val queryParametersName = deepLinkUri.queryParameterNames()
        queryParametersName.forEach { paramName ->
            val paramValues = deepLinkUri.queryParameterValues(paramName)
            // The warning fires for each value after the first, because the key already exists
            // from the previous iteration.
            paramValues.forEach { value ->
                if (queryParameters.containsKey(paramName))
                    Log.w("SCREEN_RESOLVER", "Duplicate parameter name in query param: $paramName")
                // The last value of a duplicated parameter wins
                queryParameters[paramName] = value
            }
        }
        // Returns a read-only copy so callers cannot change the map built here.
        return queryParameters.toMap()
    }

    /**
     * Picks the registered path list by origin. The branches are checked in order, so a link using
     * the app's own scheme is matched against the main list even if its host is one of the other
     * two.
     */
    private fun matchUrl(schema: String, host: String, urlString: String): UrlEntry? {
        return when {
            // Either the scheme or one of the two hosts is enough to choose the main list.
            schema == BRATERA || host == BRATERA_COM || host == BRATERA_IR ->
                matchUrlInRegisteredList(brateraRegisteredPathList, urlString)

            host == SALAM_PAY_BRATERA_COM ->
                matchUrlInRegisteredList(salampayRegisteredPathList, urlString)

            host == WALLET_BRATERA_COM ->
                matchUrlInRegisteredList(walletRegisteredPathList, urlString)

            else -> null
        }
    }

    /**
     * The first entry whose matches() accepts the link wins, so list order sets precedence when
     * patterns overlap.
     */
    private fun matchUrlInRegisteredList(
        pathList: List<UrlEntry>,
        urlString: String
    ): UrlEntry? {
        return pathList.firstOrNull { it.matches(urlString) }
    }

    /**
     * The when has no else, so it must cover every PathNames value; adding a new path name will
     * not compile until it gets a branch here. Builders that return null signal missing or invalid
     * parameters.
     */
    private fun createNativeScreen(
        pathName: PathNames,
        queryParams: Map<String, String>
    ): Pair<Screen?, ActionBeforeNavigation?> {
        return when (pathName) {
            PathNames.Product -> {
                createProductScreen(
                    queryParams
                )
            }

            PathNames.Chat -> {
                createChatScreen(
                    queryParams
                )
            }

            PathNames.ChatList -> {
                createChatListScreen()
            }

            // Reloads the web view on creation and asks the caller to pop the last web view
            // fragment before navigating.
            PathNames.Wallet -> {
                createWalletScreen(
                    queryParams
                )
            }

            PathNames.OrderList -> {
                createOrderListScreen()
            }

            // Native screen that takes no parameters but still asks the caller to pop the last web
            // view fragment first.
            PathNames.IncreaseCredit -> {
                createIncreaseCreditScreen()
            }

            // Help, RoostaAbad, Landings, DownloadApp, OurPartners, OrderDetails and LiveShopping
            // all show the link in a web view without forced refresh.
            PathNames.Help -> {
                Pair(
                    createWebViewScreen(
                        queryParams,
                        false
                    ), null
                )
            }

            PathNames.ExploreTab -> {
                createExploreTabScreen(queryParams)
            }

            PathNames.SearchList -> {
                createSearchListScreen(queryParams)
            }

            PathNames.Shelf -> {
                createShelfScreen(
                    queryParams
                )
            }

            PathNames.Announcements -> {
                createAnnouncementsScreen()
            }

            PathNames.VendorProducts -> {
                createVendorProductsScreen(
                    queryParams
                )
            }

            PathNames.Categories -> {
                createCategoriesScreen()
            }

            PathNames.Category -> {
                createCategoryScreen(
                    queryParams
                )
            }

            PathNames.Home -> {
                createHomeScreen()
            }

            PathNames.ExploreCity -> {
                createExploreCityScreen(queryParams)
            }

            PathNames.ExploreMore -> {
                createExploreMoreScreen(queryParams)
            }

            PathNames.SearchVendor -> {
                createVendorSearchScreen(queryParams)
            }

            PathNames.Search -> {
                createSearchScreen(queryParams)
            }

            PathNames.Story -> {
                createStoryScreen(queryParams)
            }

            PathNames.LiveShopping -> {
                createLiveShoppingScreen(queryParams)
            }

            PathNames.Promotions -> {
                createPromotionsScreen(queryParams)
            }

            PathNames.Profile -> {
                createProfileScreen(queryParams)
            }

            // Reviews reuse the profile builder unchanged, so they land on the same profile screen
            // as PathNames.Profile.
            PathNames.ProfileReview -> {
                createProfileScreen(queryParams)
            }

            PathNames.CurrentUserProfile -> {
                createCurrentUserProfileScreen()
            }

            PathNames.RoostaAbad -> {
                Pair(
                    createWebViewScreen(
                        queryParams, false
                    ), null
                )
            }

            PathNames.Discovery -> {
                createDiscoveryScreen()
            }

            PathNames.Basket -> {
                createBasketScreen(queryParams)
            }

            PathNames.Landings -> {
                Pair(
                    createWebViewScreen(
                        queryParams, false
                    ), null
                )
            }

            PathNames.DownloadApp -> {
                Pair(
                    createWebViewScreen(
                        queryParams, false
                    ), null
                )
            }

            PathNames.OurPartners -> {
                Pair(
                    createWebViewScreen(
                        queryParams, false
                    ), null
                )
            }

            PathNames.OrderDetails -> {
                Pair(
                    createWebViewScreen(
                        queryParams, false
                    ), null
                )
            }

            PathNames.SearchSubcategory -> {
                createSearchSubcategoryScreen(queryParams)
            }

            PathNames.VendorDetails -> {
                createVendorDetailsScreen(
                    queryParams

                )
            }

            PathNames.UserFollowers -> {
                createUserFollowersScreen(queryParams)
            }

            PathNames.WishListProduct -> {
                createWishListProductScreen(queryParams)
            }

            PathNames.SocialProofLeaderboard -> {
                createSocialProofLeaderboardScreen(queryParams)
            }

            PathNames.SalamPay -> {
                createSalamPayScreen(queryParams)
            }
        }


    }


    /**
     * Singleton screen with no parameters, so it always succeeds.
     */
    private fun createChatListScreen(): Pair<ChatListScreen, Nothing?> {
        return Pair(ChatListScreen, null)
    }


    /**
     * Needs a non-empty hashId. A value starting with "@" names a channel to join; any other value
     * opens a direct chat with that user hash.
     */
    private fun createChatScreen(queryParams: Map<String, String>): Pair<Screen?, Nothing?> {

        val hashId = queryParams["hashId"]
        if (hashId.isNullOrEmpty()) return Pair(null, null)
        else if (hashId.startsWith("@")) {
            // Drops everything up to and including the first "@": "@shop" gives "shop", and a bare
            // "@" gives an empty username.
            val username = hashId.substring(hashId.indexOf("@") + 1)
            return Pair(
                JoinChannelBottomSheet(
                    JoinChannelBottomSheetInitialModel(
                        username
                    )
                ), null
            )
        } else {
            // Only the exact origins "deeplink" and "push_notification" are recognised; any other
            // comesFrom, including an empty one, maps to NotDetermined.
            val messageSourceScreen = when {
                comesFrom == "deeplink" -> {
                    MessageSourceScreen.DeepLink
                }

                comesFrom == "push_notification" -> {
                    MessageSourceScreen.PushNotification
                }

                else -> {
                    MessageSourceScreen.NotDetermined
                }
            }

            return Pair(
                ChatScreen(
                    ChatInitialModel.WithUserHashID(
                        userHashId = hashId
                    ),
                    messageSourceScreen = messageSourceScreen,
                ),
                null
            )
        }

    }

    /**
     * Always succeeds; the order list needs no parameters.
     */
    private fun createOrderListScreen(): Pair<InvoiceTabScreen, ActionBeforeNavigation?> {
        return Pair(InvoiceTabScreen, null)
    }

    /**
     * Always paired with PopLastWebViewFragment, even when createWebViewScreen returns null.
     */
    private fun createWalletScreen(queryParams: Map<String, String>): Pair<Screen?, ActionBeforeNavigation?> {
        return Pair(
            createWebViewScreen(
                queryParams,
                true
            ), ActionBeforeNavigation.PopLastWebViewFragment
        )
    }


    /**
     * Requires a non-empty tab_name and opens the taxonomy section of the explore screen on that
     * tab.
     */
    private fun createCategoryScreen(queryParams: Map<String, String>): Pair<Screen?, Nothing?> {
        val tabName = queryParams[TAB_NAME]
        if (tabName.isNullOrEmpty()) return Pair(null, null)
        return Pair(
            ExploreScreen(
                ExploreScreenInitialModel.WithComponentName(
                    ExploreScreen.ExploreCategory.TAXONOMY,
                    tabName
                )
            ), null
        )
    }

    /**
     * productId is the only required value and must parse as an Int; "12x" or a value past Int
     * range gives null. variationId may stay null, while missing group, inviter and utm values
     * become empty strings.
     */
    private fun createProductScreen(queryParams: Map<String, String>): Pair<Screen?, Nothing?> {

        val variationId = queryParams["variationId"]?.toIntOrNull()
        val productId = queryParams["productId"]?.toIntOrNull()
        val groupId = queryParams["groupId"]
        val invitedBy = queryParams["invitedBy"]
        val utmMedium = queryParams["utm_medium"]
        val utmSource = queryParams["utm_source"]
        Log.d("SRBURL", "createProductScreen: variationId = $variationId")
        // The debug log above runs before this check, so it also records rejected links.
        if (productId == null) return Pair(null, null)
        return Pair(
            ProductScreen(
                ProductInitialModel.WithGroupByAndInvitedBy(
                    productId,
                    groupId = groupId ?: "",
                    invitedBy = invitedBy ?: "",
                    utmMedium = utmMedium ?: "",
                    utmSource = utmSource ?: "",
                    variationId = variationId

                )
            ), null
        )
    }

    private fun createHomeScreen(): Pair<HomeScreen, Nothing?> {
        return Pair(HomeScreen, null)

    }

    /**
     * Reads the key "tab", not tab_name, unlike the city and category builders; an empty or
     * missing value gives no screen.
     */
    private fun createExploreTabScreen(queryParams: Map<String, String>): Pair<Screen?, Nothing?> {
        val tabName = queryParams["tab"]
        if (tabName.isNullOrEmpty()) return Pair(
            null,
            null
        )
        return Pair(
            ExploreScreen(
                ExploreScreenInitialModel.WithComponentName(
                    ExploreScreen.ExploreCategory.GENERAL,
                    tabName = tabName
                )
            ), null
        )
    }

    /**
     * Never fails: absent values are stored as null Bundle entries. The slug goes under
     * "searchList", which separates this from the plain search and subcategory variants.
     */
    private fun createSearchListScreen(queryParams: Map<String, String>): Pair<Screen?, Nothing?> {
        val mainUrl = queryParams["main_url"]
        val searchList = queryParams["slug"]
        val searchQuery = queryParams["q"]
        val bundle = Bundle().apply {
            putString("searchList", searchList)
            putString("q", searchQuery)
            putString("link", mainUrl)
        }
        return Pair(SearchProductsScreen(SearchProductsInitialModel.WithBundle(bundle)), null)


    }

    /**
     * Requires a non-empty vendorIdentifier and a shelfId that parses as a Long and is not
     * negative; shelfId=0 passes, shelfId=-1 or shelfId=abc gives no screen. The remaining model
     * fields are filled with null or empty strings.
     */
    private fun createShelfScreen(queryParams: Map<String, String>): Pair<Screen?, Nothing?> {
        val vendorIdentifier = queryParams["vendorIdentifier"]
        val shelfId = queryParams["shelfId"]?.toLongOrNull()
        return if (vendorIdentifier.isNullOrEmpty() || shelfId == null || shelfId < 0) {
            Pair(null, null)
        } else Pair(
            ShelfDetailsScreen(
                ShelfDetailsInitialModel(
                    vendorIdentifier,
                    null,
                    shelfId,
                    "",
                    "",
                    "",
                    "",
                    ""
                )
            ), null
        )
    }

    private fun createAnnouncementsScreen(): Pair<AnnouncementsScreen, Nothing?> {
        return Pair(AnnouncementsScreen, null)
    }

    private fun createCategoriesScreen(): Pair<CategoriesScreen, Nothing?> {
        return Pair(CategoriesScreen, null)
    }

    private fun createExploreCityScreen(queryParams: Map<String, String>): Pair<Screen?, Nothing?> {
        val tabName = queryParams[TAB_NAME]
        if (tabName.isNullOrEmpty()) {
            return Pair(null, null)
        } else return Pair(
            ExploreScreen(
                ExploreScreenInitialModel.WithComponentName(
                    ExploreScreen.ExploreCategory.CITY,
                    tabName = tabName
                )
            ), null
        )

    }

    /**
     * Always opens discovery with its initial flag set to true.
     */
    private fun createDiscoveryScreen(): Pair<Screen?, Nothing?> {
        return Pair(DiscoveryScreen(DiscoveryInitialModel(true)),null)
    }

    /**
     * Basket always reloads its web view on creation but adds no pre-navigation action.
     */
    private fun createBasketScreen(queryParams: Map<String, String>): Pair<Screen?, Nothing?> {

        return Pair(createWebViewScreen(queryParams, true), null)
    }

    /**
     * Requires a non-empty component_name and always asks the target screen to update navigation.
     */
    private fun createExploreMoreScreen(queryParams: Map<String, String>): Pair<Screen?, ActionBeforeNavigation?> {
        val componentName = queryParams["component_name"]
        return if (componentName.isNullOrEmpty()) {
            Pair(null, null)
        } else {
            Pair(
                ExploreMoreScreen(
                    ExploreMoreScreenInitialModel(
                        componentName = componentName,
                        updateNavigation = true
                    )
                ), null
            )
        }


    }

    /**
     * Never fails; a missing q is passed on as null.
     */
    private fun createVendorSearchScreen(queryParams: Map<String, String>): Pair<Screen?, Nothing?> {
        val searchQuery = queryParams["q"]
        return Pair(SearchVendorsScreen(searchQuery), null)
    }

    /**
     * Like createSearchListScreen but without a slug, so the bundle holds only the link and the
     * query.
     */
    private fun createSearchScreen(queryParams: Map<String, String>): Pair<Screen?, Nothing?> {
        val mainUrl = queryParams["main_url"]
        val searchQuery = queryParams["q"]
        val bundle = Bundle().apply {
            putString("link", mainUrl)
            putString("q", searchQuery)
        }
        return Pair(SearchProductsScreen(SearchProductsInitialModel.WithBundle(bundle)), null)
    }

    /**
     * Same validation rule as createShelfScreen, with storyId in place of shelfId: non-empty
     * vendor and a non-negative Long, then the vendor screen opens on that story.
     */
    private fun createStoryScreen(queryParams: Map<String, String>): Pair<Screen?, ActionBeforeNavigation?> {
        val vendorIdentifier = queryParams["vendorIdentifier"]
        val storyId = queryParams["storyId"]?.toLongOrNull()
        return if (vendorIdentifier.isNullOrEmpty() || storyId == null || storyId < 0) {
            Pair(null, null)
        } else {
            Pair(
                VendorScreen(VendorInitialModel.ShowStory(vendorIdentifier, storyId)),
                null
            )
        }
    }

    private fun createLiveShoppingScreen(queryParams: Map<String, String>): Pair<Screen?, Nothing?> {
        return Pair(
            createWebViewScreen(queryParams, false), null
        )
    }

    /**
     * Only a missing tab_name is rejected; an empty tab_name still builds a promotion screen,
     * unlike the category and city builders, which also reject empty values. The search hint is
     * always empty.
     */
    private fun createPromotionsScreen(queryParams: Map<String, String>): Pair<Screen?, Nothing?> {
        val tabName =
            queryParams["tab_name"] ?: return Pair(null, null)
        return Pair(
            ExploreScreen(
                ExploreScreenInitialModel.WithCategoryAndSearchHint(
                    ExploreScreen.ExploreCategory.PROMOTION,
                    tabName,
                    ""
                )
            ), null
        )
    }

    /**
     * username takes priority: when both are present, hashId is ignored. Either path carries
     * comesFrom into the profile model; with neither, no screen is built.
     */
    private fun createProfileScreen(queryParams: Map<String, String>): Pair<Screen?, Nothing?> {
        val userName = queryParams["username"] ?: ""
        val hashId = queryParams["hashId"] ?: ""
        return when {
            userName.isNotEmpty() -> {
                Pair(
                    ProfileScreen(
                        ProfileInitialModel.WithUserName(
                            userName, comesFrom
                        )
                    ), null
                )
            }

            hashId.isNotEmpty() -> {
                Pair(
                    ProfileScreen(
                        ProfileInitialModel.WithHashID(
                            hashId,
                            comesFrom
                        )
                    ), null
                )
            }

            else -> {
                Pair(null, null)
            }
        }

    }

    /**
     * The slug is stored under "searchSubcategory", so the search screen can tell this request
     * apart from a search list.
     */
    private fun createSearchSubcategoryScreen(queryParams: Map<String, String>): Pair<Screen?, Nothing?> {
        val searchList = queryParams["slug"]
        val searchQuery = queryParams["q"]
        val mainUrl = queryParams["main_url"]
        val bundle = Bundle().apply {
            putString("searchSubcategory", searchList)
            putString("q", searchQuery)
            putString("link", mainUrl)
        }

        return Pair(SearchProductsScreen(SearchProductsInitialModel.WithBundle(bundle)), null)

    }

    /**
     * Reads the vendor from the key "vendorname" and builds the same vendor screen as
     * createVendorProductsScreen.
     */
    private fun createVendorDetailsScreen(
        queryParams: Map<String, String>
    ): Pair<Screen?, Nothing?> {
        val vendorIdentifier = queryParams["vendorname"]
        Log.d("SRBURL", "vendorIdentifier = $vendorIdentifier")
        return if (vendorIdentifier.isNullOrEmpty()) Pair(null, null) else Pair(
            VendorScreen(VendorInitialModel.ByVendorIdentifier(vendorIdentifier)), null
        )
    }


    /**
     * Never returns a null screen; a missing follower_ids parameter yields an empty list.
     */
    private fun createUserFollowersScreen(
        queryParams: Map<String, String>
    ): Pair<Screen?, Nothing?> {
        val followerIds = queryParams["follower_ids"] ?: ""
        // Splitting keeps empty pieces: "a,,b,," gives ["a", "", "b", "", ""]. The trimming below
        // turns this into ["a", "", "b"], keeping the inner empty entry.
        val followerIdList = followerIds.split(",")
        // Drop trailing empty entries
        val lastNonEmptyIndex = followerIdList.indexOfLast { it.isNotEmpty() }
        // An empty input splits to [""], where no element is non-empty and indexOfLast returns -1,
        // so the result is an empty list.
        val filteredFollowerIds =
            if (lastNonEmptyIndex == -1) emptyList() else followerIdList.take(lastNonEmptyIndex + 1)
        val followerIdsArray = filteredFollowerIds.toTypedArray()
        return Pair(UserFollowerScreen(UserFollowerInitialModel(followerIdsArray.toList())), null)

    }

    /**
     * Requires a non-empty wishListId; title and owner are left empty for the target screen.
     */
    private fun createWishListProductScreen(
        queryParams: Map<String, String>
    ): Pair<Screen?, Nothing?> {
        val wishListProductId = queryParams["wishListId"] ?: ""
        return if (wishListProductId.isEmpty()) Pair(null, null)
        else Pair(
            WishListProductsScreen(
                wishListId = wishListProductId,
                wishListTitle = "",
                wishListOwnerHashId = ""
            ), null
        )
    }

    /**
     * The only native builder whose pre-navigation action is never null.
     */
    private fun createIncreaseCreditScreen(): Pair<IncreaseCreditScreen, ActionBeforeNavigation> {
        return Pair(IncreaseCreditScreen, ActionBeforeNavigation.PopLastWebViewFragment)
    }

    /**
     * Same key and result as createVendorDetailsScreen, so both path names open the vendor screen
     * by identifier.
     */
    private fun createVendorProductsScreen(
        queryParams: Map<String, String>
    ): Pair<Screen?, Nothing?> {
        val vendorIdentifier = queryParams["vendorname"]
        return if (vendorIdentifier.isNullOrEmpty()) Pair(null, null)
        else Pair(
            VendorScreen(VendorInitialModel.ByVendorIdentifier(vendorIdentifier)), null
        )

    }

    /**
     * leaderboardId must parse as an Int; a missing, non-numeric or out-of-range value gives no
     * screen.
     */
    private fun createSocialProofLeaderboardScreen(
        queryParams: Map<String, String>
    ): Pair<Screen?, Nothing?> {
        val leaderBoardId = queryParams["leaderboardId"]?.toIntOrNull()
        return if (leaderBoardId == null) {
            Pair(null, null)
        } else Pair(
            SocialProofLeaderBoardScreen(BadgeLeaderboardInitialModel(leaderBoardId)),
            null
        )
    }

    /**
     * Opens the signed-in user's own profile and needs no link parameters; only comesFrom is
     * passed along.
     */
    private fun createCurrentUserProfileScreen(): Pair<Screen?, Nothing?> {
        return Pair(ProfileScreen(ProfileInitialModel.SelfProfile(comesFrom = comesFrom)), null)
    }

    /**
     * Like Wallet this forces a reload on creation, but it returns no pre-navigation action.
     */
    private fun createSalamPayScreen(queryParams: Map<String, String>): Pair<Screen?, Nothing?> {
        return Pair(createWebViewScreen(
            queryParams, true
        ), null)
    }


}
