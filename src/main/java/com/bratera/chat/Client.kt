package com.bratera.chat

/**
 * Which app the chat runs in: the shopper's or the vendor's.
 */
enum class Client {
    CUSTOMER,
    VENDOR
}
