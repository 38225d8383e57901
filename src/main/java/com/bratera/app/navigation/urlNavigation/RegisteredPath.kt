package com.bratera.app.navigation.urlNavigation

/**
 * Scheme name alone, without "://". BRATERA_ below is the same scheme ready to have a path
 * appended.
 */
const val BRATERA = "shopapp"
const val BRATERA_ = "shopapp://"

/**
 * These are bare scheme names without "://", like BRATERA. Every list entry instead starts with a
 * full origin or BRATERA_. The origin constants below write their schemes as literal text rather
 * than reading these.
 */
const val HTTP = "http"
/**
 * Two schemes times two shop hosts give the four web origins under which most main-list routes are
 * repeated.
 */
const val HTTPS = "https"

const val HTTPS_BRATERA_COM = "https://shop.example"
const val HTTPS_BRATERA_IR = "https://shop-ir.example"
/**
 * Host name alone, with no scheme and no slash. The two IR origin constants repeat it inside their
 * own literals.
 */
const val BRATERA_IR = "shop-ir.example"
/**
 * Host name alone for the main domain. HTTPS_BRATERA_COM and HTTP_BRATERA_COM contain it as
 * literal text, not by reference.
 */
const val BRATERA_COM = "shop.example"
const val HTTP_BRATERA_COM = "http://shop.example"
/**
 * http counterpart of HTTPS_BRATERA_IR. Routes with two web path shapes appear eight times, e.g.
 * Search under both /search and /s on all four origins.
 */
const val HTTP_BRATERA_IR = "http://shop-ir.example"

/**
 * Origin of the wallet host, a subdomain of the main host. It feeds walletRegisteredPathList and
 * is not used in the main list.
 */
const val HTTPS_WALLET_BRATERA_COM = "https://wallet.shop.example"
/**
 * Wallet host alone, without a scheme, equal to the host part of HTTPS_WALLET_BRATERA_COM.
 */
const val WALLET_BRATERA_COM = "wallet.shop.example"

/**
 * Origin of the pay host, also a subdomain of the main host. It feeds salampayRegisteredPathList.
 */
const val HTTPS_SALAM_PAY_BRATERA_COM = "https://pay.shop.example"
/**
 * Pay host alone, without a scheme, equal to the host part of HTTPS_SALAM_PAY_BRATERA_COM.
 */
const val SALAM_PAY_BRATERA_COM = "pay.shop.example"


val walletRegisteredPathList = listOf(
    UrlEntry("$HTTPS_WALLET_BRATERA_COM/", PathNames.Wallet),
)

val salampayRegisteredPathList = listOf(
    UrlEntry("$HTTPS_SALAM_PAY_BRATERA_COM/", PathNames.SalamPay),
)

val brateraRegisteredPathList = listOf(
    UrlEntry("$HTTPS_BRATERA_COM/help", PathNames.Help),
    UrlEntry("$HTTPS_BRATERA_COM/roosta-abad", PathNames.RoostaAbad),
    UrlEntry("$HTTPS_BRATERA_COM/our-partners", PathNames.OurPartners),
    UrlEntry("$HTTPS_BRATERA_COM/landings", PathNames.Landings),
    UrlEntry("$HTTPS_BRATERA_COM/dl-app", PathNames.DownloadApp),
    UrlEntry("$HTTP_BRATERA_COM/user/{hashId}/bookmarks/{wishListId}", PathNames.WishListProduct),
    UrlEntry("$HTTP_BRATERA_IR/user/{hashId}/bookmarks/{wishListId}", PathNames.WishListProduct),
    UrlEntry("$HTTPS_BRATERA_COM/user/{hashId}/bookmarks/{wishListId}", PathNames.WishListProduct),
    UrlEntry("$HTTPS_BRATERA_IR/user/{hashId}/bookmarks/{wishListId}", PathNames.WishListProduct),
    UrlEntry("$HTTP_BRATERA_COM/@{username}/bookmarks/{wishListId}", PathNames.WishListProduct),
    UrlEntry("$HTTP_BRATERA_IR/@{username}/bookmarks/{wishListId}", PathNames.WishListProduct),
    UrlEntry("$HTTPS_BRATERA_COM/@{username}/bookmarks/{wishListId}", PathNames.WishListProduct),
    UrlEntry("$HTTPS_BRATERA_IR/@{username}/bookmarks/{wishListId}", PathNames.WishListProduct),
    UrlEntry("${BRATERA_}user/{hashId}/bookmarks/{wishListId}", PathNames.WishListProduct),
    UrlEntry("$HTTP_BRATERA_COM/account/chats", PathNames.ChatList),
    UrlEntry("$HTTPS_BRATERA_IR/account/chats", PathNames.ChatList),
    UrlEntry("$HTTPS_BRATERA_COM/account/chats", PathNames.ChatList),
    UrlEntry("$HTTP_BRATERA_IR/account/chats", PathNames.ChatList),
    UrlEntry("${BRATERA_}conversation", PathNames.ChatList),
    UrlEntry("$HTTP_BRATERA_COM/account/chats/{hashId}", PathNames.Chat),
    UrlEntry("$HTTPS_BRATERA_COM/account/chats/{hashId}", PathNames.Chat),
    UrlEntry("$HTTP_BRATERA_IR/account/chats/{hashId}", PathNames.Chat),
    UrlEntry("$HTTPS_BRATERA_IR/account/chats/{hashId}", PathNames.Chat),
    UrlEntry("${BRATERA_}conversation/{hashId}", PathNames.Chat),
    UrlEntry("$HTTP_BRATERA_COM/account/orders", PathNames.OrderList),
    UrlEntry("$HTTPS_BRATERA_COM/account/orders", PathNames.OrderList),
    UrlEntry("$HTTPS_BRATERA_IR/account/orders", PathNames.OrderList),
    UrlEntry("$HTTP_BRATERA_IR/account/orders", PathNames.OrderList),
    UrlEntry("$HTTP_BRATERA_COM/user/orders", PathNames.OrderList),
    UrlEntry("$HTTP_BRATERA_IR/user/orders", PathNames.OrderList),
    UrlEntry("$HTTPS_BRATERA_COM/user/orders", PathNames.OrderList),
    UrlEntry("$HTTPS_BRATERA_IR/user/orders", PathNames.OrderList),
    UrlEntry("${BRATERA_}orderlist", PathNames.OrderList),
    UrlEntry("$HTTP_BRATERA_COM/account/orders/{orderHashId}", PathNames.OrderDetails),
    UrlEntry("$HTTP_BRATERA_IR/account/orders/{orderHashId}", PathNames.OrderDetails),
    UrlEntry("$HTTPS_BRATERA_COM/account/orders/{orderHashId}", PathNames.OrderDetails),
    UrlEntry("$HTTPS_BRATERA_IR/account/orders/{orderHashId}", PathNames.OrderDetails),
    UrlEntry("$HTTP_BRATERA_COM/new/ot/{orderHashId}", PathNames.OrderDetails),
    UrlEntry("$HTTP_BRATERA_IR/new/ot/{orderHashId}", PathNames.OrderDetails),
    UrlEntry("$HTTPS_BRATERA_IR/new/ot/{orderHashId}", PathNames.OrderDetails),
    UrlEntry("$HTTPS_BRATERA_COM/new/ot/{orderHashId}", PathNames.OrderDetails),
    UrlEntry("${BRATERA_}orders/{orderHashId}", PathNames.OrderDetails),
    UrlEntry(
        "$HTTP_BRATERA_COM/landings/social-proof-leaderboard/{leaderboardId}",
        PathNames.SocialProofLeaderboard
    ),
    UrlEntry(
        "$HTTP_BRATERA_IR/landings/social-proof-leaderboard/{leaderboardId}",
        PathNames.SocialProofLeaderboard
    ),
    UrlEntry(
        "$HTTPS_BRATERA_COM/landings/social-proof-leaderboard/{leaderboardId}",
        PathNames.SocialProofLeaderboard
    ),
    UrlEntry(
        "$HTTPS_BRATERA_IR/landings/social-proof-leaderboard/{leaderboardId}",
        PathNames.SocialProofLeaderboard
    ),
    UrlEntry("$HTTP_BRATERA_IR/explore", PathNames.Home),
    UrlEntry("$HTTP_BRATERA_COM/explore", PathNames.Home),
    UrlEntry("$HTTPS_BRATERA_COM/explore", PathNames.Home),
    UrlEntry("$HTTPS_BRATERA_IR/explore", PathNames.Home),
    UrlEntry("${BRATERA_}explore", PathNames.Home),
    UrlEntry("$HTTP_BRATERA_COM/explore/tab/{tab}", PathNames.ExploreTab),
    UrlEntry("$HTTP_BRATERA_IR/explore/tab/{tab}", PathNames.ExploreTab),
    UrlEntry("$HTTPS_BRATERA_COM/explore/tab/{tab}", PathNames.ExploreTab),
    UrlEntry("$HTTPS_BRATERA_IR/explore/tab/{tab}", PathNames.ExploreTab),
    UrlEntry("${BRATERA_}explore/{tab}", PathNames.ExploreTab),
    UrlEntry("$HTTP_BRATERA_COM/explore/{component_name}", PathNames.ExploreMore),
    UrlEntry("$HTTP_BRATERA_IR/explore/{component_name}", PathNames.ExploreMore),
    UrlEntry("$HTTPS_BRATERA_COM/explore/{component_name}", PathNames.ExploreMore),
    UrlEntry("$HTTPS_BRATERA_IR/explore/{component_name}", PathNames.ExploreMore),
    UrlEntry("${BRATERA_}exploremore/{component_name}", PathNames.ExploreMore),
    UrlEntry("$HTTP_BRATERA_IR/search", PathNames.Search),
    UrlEntry("$HTTP_BRATERA_COM/search", PathNames.Search),
    UrlEntry("$HTTPS_BRATERA_COM/search", PathNames.Search),
    UrlEntry("$HTTPS_BRATERA_IR/search", PathNames.Search),
    UrlEntry("$HTTP_BRATERA_IR/s", PathNames.Search),
    UrlEntry("$HTTP_BRATERA_COM/s", PathNames.Search),
    UrlEntry("$HTTPS_BRATERA_COM/s", PathNames.Search),
    UrlEntry("$HTTPS_BRATERA_IR/s", PathNames.Search),
    UrlEntry("$HTTP_BRATERA_COM/s/vendors", PathNames.SearchVendor),
    UrlEntry("$HTTP_BRATERA_COM/search/vendors", PathNames.SearchVendor),
    UrlEntry("$HTTP_BRATERA_IR/s/vendors", PathNames.SearchVendor),
    UrlEntry("$HTTP_BRATERA_IR/search/vendors", PathNames.SearchVendor),
    UrlEntry("$HTTPS_BRATERA_COM/s/vendors", PathNames.SearchVendor),
    UrlEntry("$HTTPS_BRATERA_COM/search/vendors", PathNames.SearchVendor),
    UrlEntry("$HTTPS_BRATERA_IR/s/vendors", PathNames.SearchVendor),
    UrlEntry("$HTTPS_BRATERA_IR/search/vendors", PathNames.SearchVendor),
    UrlEntry("$HTTP_BRATERA_COM/search/list/{slug}", PathNames.SearchList),
    UrlEntry("$HTTP_BRATERA_IR/search/list/{slug}", PathNames.SearchList),
    UrlEntry("$HTTPS_BRATERA_COM/search/list/{slug}", PathNames.SearchList),
    UrlEntry("$HTTPS_BRATERA_IR/search/list/{slug}", PathNames.SearchList),
    UrlEntry("${BRATERA_}search/list/{slug}", PathNames.SearchList),
    UrlEntry("$HTTP_BRATERA_IR/search/subcategory/{slug}", PathNames.SearchSubcategory),
    UrlEntry("$HTTP_BRATERA_COM/search/subcategory/{slug}", PathNames.SearchSubcategory),
    UrlEntry("$HTTPS_BRATERA_COM/search/subcategory/{slug}", PathNames.SearchSubcategory),
    UrlEntry("$HTTPS_BRATERA_IR/search/subcategory/{slug}", PathNames.SearchSubcategory),
    UrlEntry("${BRATERA_}search/subcategory/{slug}", PathNames.SearchSubcategory),
    UrlEntry("$HTTP_BRATERA_COM/{vendorIdentifier}/shelves/{shelfId}", PathNames.Shelf),
    UrlEntry("$HTTP_BRATERA_IR/{vendorIdentifier}/shelves/{shelfId}", PathNames.Shelf),
    UrlEntry("$HTTPS_BRATERA_COM/{vendorIdentifier}/shelves/{shelfId}", PathNames.Shelf),
    UrlEntry("$HTTPS_BRATERA_IR/{vendorIdentifier}/shelves/{shelfId}", PathNames.Shelf),
    UrlEntry("$HTTP_BRATERA_COM/{vendorIdentifier}/story/{storyId}", PathNames.Story),
    UrlEntry("$HTTP_BRATERA_IR/{vendorIdentifier}/story/{storyId}", PathNames.Story),
    UrlEntry("$HTTPS_BRATERA_COM/{vendorIdentifier}/story/{storyId}", PathNames.Story),
    UrlEntry("$HTTPS_BRATERA_IR/{vendorIdentifier}/story/{storyId}", PathNames.Story),
    UrlEntry("$HTTP_BRATERA_IR/{vendorname}/product/{productId}", PathNames.Product),
    UrlEntry("$HTTP_BRATERA_COM/{vendorname}/product/{productId}", PathNames.Product),
    UrlEntry("$HTTPS_BRATERA_COM/{vendorname}/product/{productId}", PathNames.Product),
    UrlEntry("$HTTPS_BRATERA_IR/{vendorname}/product/{productId}", PathNames.Product),
    UrlEntry("${BRATERA_}product/{vendorname}/{productId}", PathNames.Product),
    UrlEntry("$HTTP_BRATERA_COM/p/{productId}", PathNames.Product),
    UrlEntry("$HTTP_BRATERA_COM/product/{productId}", PathNames.Product),
    UrlEntry("$HTTP_BRATERA_IR/p/{productId}", PathNames.Product),
    UrlEntry("$HTTP_BRATERA_IR/product/{productId}", PathNames.Product),
    UrlEntry("$HTTPS_BRATERA_IR/p/{productId}", PathNames.Product),
    UrlEntry("$HTTPS_BRATERA_COM/product/{productId}", PathNames.Product),
    UrlEntry("$HTTPS_BRATERA_IR/product/{productId}", PathNames.Product),
    UrlEntry("$HTTPS_BRATERA_COM/p/{productId}", PathNames.Product),
    UrlEntry("${BRATERA_}product/{productId}", PathNames.Product),
    UrlEntry("$HTTPS_BRATERA_IR/live/{liveId}", PathNames.LiveShopping),
    UrlEntry("$HTTP_BRATERA_IR/live/{liveId}", PathNames.LiveShopping),
    UrlEntry("$HTTPS_BRATERA_COM/live/{liveId}", PathNames.LiveShopping),
    UrlEntry("$HTTP_BRATERA_COM/live/{liveId}", PathNames.LiveShopping),
    UrlEntry("$HTTP_BRATERA_IR/live", PathNames.LiveShopping),
    UrlEntry("$HTTPS_BRATERA_IR/live", PathNames.LiveShopping),
    UrlEntry("$HTTPS_BRATERA_COM/live", PathNames.LiveShopping),
    UrlEntry("$HTTP_BRATERA_COM/live", PathNames.LiveShopping),
    UrlEntry("${BRATERA_}live", PathNames.LiveShopping),
    UrlEntry("${BRATERA_}live/{liveId}", PathNames.LiveShopping),

    UrlEntry("$HTTP_BRATERA_COM/@{username}/reviews", PathNames.ProfileReview),
    UrlEntry("$HTTP_BRATERA_IR/@{username}/reviews", PathNames.ProfileReview),
    UrlEntry("$HTTPS_BRATERA_COM/@{username}/reviews", PathNames.ProfileReview),
    UrlEntry("$HTTPS_BRATERA_IR/@{username}/reviews", PathNames.ProfileReview),
    UrlEntry("$HTTP_BRATERA_IR/user/{hashId}/reviews", PathNames.ProfileReview),
    UrlEntry("$HTTP_BRATERA_COM/user/{hashId}/reviews", PathNames.ProfileReview),
    UrlEntry("$HTTPS_BRATERA_COM/user/{hashId}/reviews", PathNames.ProfileReview),
    UrlEntry("$HTTPS_BRATERA_IR/user/{hashId}/reviews", PathNames.ProfileReview),
    UrlEntry("${BRATERA_}reviews/@{username}", PathNames.ProfileReview),
    UrlEntry("${BRATERA_}reviews/{hashId}", PathNames.ProfileReview),

    UrlEntry("$HTTP_BRATERA_COM/user/{hashId}", PathNames.Profile),
    UrlEntry("$HTTP_BRATERA_IR/user/{hashId}", PathNames.Profile),
    UrlEntry("$HTTPS_BRATERA_COM/user/{hashId}", PathNames.Profile),
    UrlEntry("$HTTPS_BRATERA_IR/user/{hashId}", PathNames.Profile),

    UrlEntry("$HTTP_BRATERA_COM/@{username}", PathNames.Profile),
    UrlEntry("$HTTP_BRATERA_IR/@{username}", PathNames.Profile),
    UrlEntry("$HTTPS_BRATERA_COM/@{username}", PathNames.Profile),
    UrlEntry("$HTTPS_BRATERA_IR/@{username}", PathNames.Profile),
    UrlEntry("${BRATERA_}profile/{hashId}", PathNames.Profile),

    UrlEntry("$HTTP_BRATERA_COM/account", PathNames.CurrentUserProfile),
    UrlEntry("$HTTPS_BRATERA_COM/account", PathNames.CurrentUserProfile),
    UrlEntry("$HTTP_BRATERA_IR/account", PathNames.CurrentUserProfile),
    UrlEntry("$HTTPS_BRATERA_IR/account", PathNames.CurrentUserProfile),
    UrlEntry("$HTTP_BRATERA_COM/promotions/{tab_name}", PathNames.Promotions),
    UrlEntry("$HTTP_BRATERA_IR/promotions/{tab_name}", PathNames.Promotions),
    UrlEntry("$HTTPS_BRATERA_COM/promotions/{tab_name}", PathNames.Promotions),
    UrlEntry("$HTTPS_BRATERA_IR/promotions/{tab_name}", PathNames.Promotions),
    UrlEntry("${BRATERA_}promotions/{tab_name}", PathNames.Promotions),
    UrlEntry("$HTTP_BRATERA_COM/category/{tab_name}", PathNames.Category),
    UrlEntry("$HTTP_BRATERA_COM/subcategory/{tab_name}", PathNames.Category),
    UrlEntry("$HTTP_BRATERA_IR/category/{tab_name}", PathNames.Category),
    UrlEntry("$HTTP_BRATERA_IR/subcategory/{tab_name}", PathNames.Category),
    UrlEntry("$HTTPS_BRATERA_COM/category/{tab_name}", PathNames.Category),
    UrlEntry("$HTTPS_BRATERA_COM/subcategory/{tab_name}", PathNames.Category),
    UrlEntry("$HTTPS_BRATERA_IR/category/{tab_name}", PathNames.Category),
    UrlEntry("$HTTPS_BRATERA_IR/subcategory/{tab_name}", PathNames.Category),
    UrlEntry("${BRATERA_}category/{tab_name}", PathNames.Category),
    UrlEntry("$HTTP_BRATERA_COM/account/activity", PathNames.Announcements),
    UrlEntry("$HTTP_BRATERA_IR/account/activity", PathNames.Announcements),
    UrlEntry("$HTTPS_BRATERA_COM/account/activity", PathNames.Announcements),
    UrlEntry("$HTTPS_BRATERA_IR/account/activity", PathNames.Announcements),
    UrlEntry("${BRATERA_}activity", PathNames.Announcements),
    UrlEntry("$HTTP_BRATERA_IR/account/credit", PathNames.IncreaseCredit),
    UrlEntry("$HTTPS_BRATERA_COM/account/credit", PathNames.IncreaseCredit),
    UrlEntry("$HTTP_BRATERA_COM/account/credit", PathNames.IncreaseCredit),
    UrlEntry("$HTTPS_BRATERA_IR/account/credit", PathNames.IncreaseCredit),
    UrlEntry("$HTTP_BRATERA_COM/{vendorname}/products", PathNames.VendorProducts),
    UrlEntry("$HTTP_BRATERA_IR/{vendorname}/products", PathNames.VendorProducts),
    UrlEntry("$HTTPS_BRATERA_COM/{vendorname}/products", PathNames.VendorProducts),
    UrlEntry("$HTTPS_BRATERA_IR/{vendorname}/products", PathNames.VendorProducts),
    UrlEntry(
        "${BRATERA_}vendor_identifier/{vendorname}/products",
        PathNames.VendorProducts
    ),
    UrlEntry("$HTTP_BRATERA_COM/city/{tab_name}", PathNames.ExploreCity),
    UrlEntry("$HTTP_BRATERA_IR/city/{tab_name}", PathNames.ExploreCity),
    UrlEntry("$HTTPS_BRATERA_IR/city/{tab_name}", PathNames.ExploreCity),
    UrlEntry("$HTTPS_BRATERA_COM/city/{tab_name}", PathNames.ExploreCity),
    UrlEntry("$HTTP_BRATERA_COM/categories", PathNames.Categories),
    UrlEntry("$HTTP_BRATERA_IR/categories", PathNames.Categories),
    UrlEntry("$HTTPS_BRATERA_COM/categories", PathNames.Categories),
    UrlEntry("$HTTPS_BRATERA_IR/categories", PathNames.Categories),
    UrlEntry("${BRATERA_}categories", PathNames.Categories),
    UrlEntry("$HTTP_BRATERA_IR/discovery", PathNames.Discovery),
    UrlEntry("$HTTP_BRATERA_COM/discovery", PathNames.Discovery),
    UrlEntry("$HTTPS_BRATERA_COM/discovery", PathNames.Discovery),
    UrlEntry("$HTTPS_BRATERA_IR/discovery", PathNames.Discovery),
    UrlEntry("$HTTPS_BRATERA_IR/ncart", PathNames.Basket),
    UrlEntry("$HTTP_BRATERA_IR/ncart", PathNames.Basket),
    UrlEntry("$HTTP_BRATERA_COM/ncart", PathNames.Basket),
    UrlEntry("$HTTPS_BRATERA_COM/ncart", PathNames.Basket),
    UrlEntry("$HTTP_BRATERA_COM/cart", PathNames.Basket),
    UrlEntry("$HTTP_BRATERA_IR/cart", PathNames.Basket),
    UrlEntry("$HTTPS_BRATERA_IR/cart", PathNames.Basket),
    UrlEntry("$HTTPS_BRATERA_COM/cart", PathNames.Basket),
    UrlEntry("${BRATERA_}cart", PathNames.Basket),
    UrlEntry("${BRATERA_}followers", PathNames.UserFollowers),
    UrlEntry("${BRATERA_}wallet", PathNames.Wallet),
    UrlEntry("$HTTP_BRATERA_COM/{vendorname}", PathNames.VendorDetails),
    UrlEntry("$HTTP_BRATERA_IR/{vendorname}", PathNames.VendorDetails),
    UrlEntry("$HTTPS_BRATERA_COM/{vendorname}", PathNames.VendorDetails),
    UrlEntry("$HTTPS_BRATERA_IR/{vendorname}", PathNames.VendorDetails),
    UrlEntry("${BRATERA_}vendor/{vendorname}", PathNames.VendorDetails),
)
