/*
 * Names the destinations that URL patterns lead to; each UrlEntry pairs one pattern string with
 * one of these constants, and several patterns, such as http and https variants of one path, share
 * a constant.
 */
package com.bratera.app.navigation.urlNavigator

enum class PathNames {
    OrderList,
    OrderDetails,
    Product,
    ChatList,
    Chat,
    Wallet,
    WishListProduct,
    SearchList,
    Search,
    SearchSubcategory,
    SearchImage,
    SocialProofLeaderboard,
    Shelf,
    Story,
    Discovery,
    Announcements,
    IncreaseCredit,
    SearchVendor,
    VendorProducts,
    Categories,
    Category,
    Home,
    ExploreTab,
    ExploreMore,
    ExploreCity,
    LiveShopping,
    Promotions,
    Profile,
    ProfileReview,
    CurrentUserProfile,
    VendorDetails,
    Basket,
    SalamPay,
    AfterPayment,
    AfterFactorPayment,
    Help,
    RoostaAbad,
    OurPartners,
    Landings,
    DownloadApp,
    ImageSearch
}
