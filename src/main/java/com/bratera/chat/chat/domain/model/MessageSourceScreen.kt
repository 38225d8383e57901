package com.bratera.chat.chat.domain.model

/**
 * The screen a chat was opened from. stringValue travels in the "messageSource" argument and,
 * lower-cased, in the open-chat event; fromString reads it back.
 */
enum class MessageSourceScreen(val stringValue: String) {
    PDP("PDP"),
    Profile("Profile"),
    Vendor("Vendor"),
    Explore("Explore"),
    WishList("WishList"),
    DeepLink("DeepLink"),
    Chat("Chat"),
    ChatList("ChatList"),
    Payment("Payment"),
    ReviewList("ReviewList"),
    NotificationCustomer("NotificationCustomer"),
    OrderCustomer("OrderCustomer"),
    OrderProblemReported("OrderProblemReported"),
    ProductList("ProductList"),
    DiscoveryVideo("DiscoveryVideo"),
    Feed("Feed"),
    Liker("Liker"),
    Post("Post"),
    Other("Other");

    companion object {
        /** An unknown or empty value gives Other. */
        fun fromString(value: String): MessageSourceScreen =
            values().firstOrNull { it.stringValue.equals(value, ignoreCase = true) } ?: Other
    }
}
