/*
 * Names eight message source values; the constants carry no extra data.
 */
package com.bratera.app.navigation.screen

enum class MessageSourceScreen {
    PDP,
    Profile,
    Vendor,
    Explore,
    WishList,
    DeepLink,
    PushNotification,
    NotDetermined
}
