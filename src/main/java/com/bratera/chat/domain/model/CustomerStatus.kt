package com.bratera.chat.domain.model

/**
 * Whether the chat partner has bought from the vendor before (OLD) or not (NEW).
 */
enum class CustomerStatus {
    NEW,
    OLD
}
