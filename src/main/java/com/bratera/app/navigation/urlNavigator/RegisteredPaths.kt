/*
 * Builds URL prefixes from scheme and host constants, then lists UrlEntry pairs that tie full URL
 * patterns to PathNames destinations. Wallet and payment hosts each get their own one-entry list,
 * while the main list covers the marketplace, vendor, web-view and app-scheme forms. Some patterns
 * hold braced names such as {hashId} or {vendorIdentifier} in place of a path segment. Prefix
 * constants carry no trailing slash, so each pattern supplies its own.
 */
package com.bratera.app.navigation.urlNavigator

const val BRATERA = "marketapp"

const val BRATERA_ = "marketapp://"

/**
 * HTTP and HTTPS hold only the scheme name; the "://" separator is added where the full prefixes
 * are built.
 */
const val HTTP = "http"

const val HTTPS = "https"

/**
 * The .ir.example hosts mirror the .example ones, so a destination is registered once per host.
 */
const val BRATERA_COM = "marketapp.example"

const val BRATERA_IR = "marketapp.ir.example"

const val VENDOR_BRATERA_COM = "vendor.marketapp.example"

const val VENDOR_BRATERA_IR = "vendor.marketapp.ir.example"

const val WALLET_BRATERA_COM = "wallet.marketapp.example"

const val VENDOR = "vendor"

const val SALAM_PAY_BRATERA_COM ="pay.marketapp.example"

const val HTTPS_SALAM_PAY_BRATERA_COM ="$HTTPS://$SALAM_PAY_BRATERA_COM"

const val HTTP_VENDOR_BRATERA_COM = "$HTTP://$VENDOR_BRATERA_COM"

const val HTTP_VENDOR_BRATERA_IR = "$HTTP://$VENDOR_BRATERA_IR"

const val HTTPS_VENDOR_BRATERA_COM = "$HTTPS://$VENDOR_BRATERA_COM"

const val HTTPS_VENDOR_BRATERA_IR = "$HTTPS://$VENDOR_BRATERA_IR"

const val HTTP_BRATERA_COM = "$HTTP://$BRATERA_COM"

const val HTTP_BRATERA_IR = "$HTTP://$BRATERA_IR"

const val HTTPS_BRATERA_COM = "$HTTPS://$BRATERA_COM"

const val HTTPS_WALLET_BRATERA_COM = "$HTTPS://$WALLET_BRATERA_COM"

const val HTTPS_BRATERA_IR = "$HTTPS://$BRATERA_IR"

/**
 * One https entry for the wallet host's root path, mapped to PathNames.Wallet; unlike the main
 * list it has no http or .ir variant.
 */
val walletRegisteredPathList = listOf(
    UrlEntry("$HTTPS_WALLET_BRATERA_COM/", PathNames.Wallet),
)

/**
 * Same one-entry shape for the payment host root, mapped to PathNames.SalamPay.
 */
val salampayRegisteredPathList = listOf(
    UrlEntry("$HTTPS_SALAM_PAY_BRATERA_COM/", PathNames.SalamPay),
)

/**
 * Most destinations repeat for http and https on both the .example and .ir.example hosts, plus a
 * web-view host and the app scheme. A new path needs each variant. ${BRATERA_} is braced because
 * $BRATERA_conversation would be read as a different identifier.
 */
val brateraRegisteredPathList = listOf(
    UrlEntry("${BRATERA_}$BRATERA.mobi", PathNames.AfterPayment),
    UrlEntry("${BRATERA_}$BRATERA.factor", PathNames.AfterFactorPayment),
    UrlEntry("$HTTP_BRATERA_COM/account/chats", PathNames.ChatList),
    UrlEntry("$HTTPS_BRATERA_IR/account/chats", PathNames.ChatList),
    UrlEntry("$HTTPS_BRATERA_COM/account/chats", PathNames.ChatList),
    UrlEntry("$HTTP_BRATERA_IR/account/chats", PathNames.ChatList),
    UrlEntry("$HTTPS://webview.marketapp.dev.example/account/chats", PathNames.ChatList),
    UrlEntry("${BRATERA_}conversation", PathNames.ChatList),
    UrlEntry("$HTTP_BRATERA_COM/account/chats/{hashId}", PathNames.Chat),
    UrlEntry("$HTTPS_BRATERA_COM/account/chats/{hashId}", PathNames.Chat),
    UrlEntry("$HTTP_BRATERA_IR/account/chats/{hashId}", PathNames.Chat),
    UrlEntry("$HTTPS_BRATERA_IR/account/chats/{hashId}", PathNames.Chat),
    UrlEntry("$HTTPS://webview.marketapp.dev.example/account/chats/{hashId}", PathNames.Chat),
    UrlEntry("${BRATERA_}conversation/{hashId}", PathNames.Chat),
    UrlEntry("$HTTP_VENDOR_BRATERA_COM/notifications", PathNames.Announcements),
    UrlEntry("$HTTPS_VENDOR_BRATERA_COM/notifications", PathNames.Announcements),
    UrlEntry("$HTTP_VENDOR_BRATERA_IR/notifications", PathNames.Announcements),
    UrlEntry("$HTTPS_VENDOR_BRATERA_IR/notifications", PathNames.Announcements),
    UrlEntry("$HTTP_BRATERA_IR/s/image", PathNames.SearchImage),
    UrlEntry("$HTTP_BRATERA_COM/s/image", PathNames.SearchImage),
    UrlEntry("$HTTPS_BRATERA_COM/s/image", PathNames.SearchImage),
    UrlEntry("$HTTPS_BRATERA_IR/s/image", PathNames.SearchImage),
    UrlEntry("$HTTPS://webview.marketapp.dev.example/s/image", PathNames.SearchImage),
    UrlEntry("${BRATERA_}s/image", PathNames.SearchImage),
    UrlEntry("${BRATERA_}image_search", PathNames.SearchImage),
    UrlEntry("$HTTP_BRATERA_COM/{vendorIdentifier}/story/{storyId}", PathNames.Story),
    UrlEntry("$HTTP_BRATERA_IR/{vendorIdentifier}/story/{storyId}", PathNames.Story),
    UrlEntry("$HTTPS_BRATERA_COM/{vendorIdentifier}/story/{storyId}", PathNames.Story),
    UrlEntry("$HTTPS_BRATERA_IR/{vendorIdentifier}/story/{storyId}", PathNames.Story)
)
