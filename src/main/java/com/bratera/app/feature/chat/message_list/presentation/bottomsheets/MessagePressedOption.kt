/*
 * Names the five actions that can be taken on a pressed message.
 */
package com.bratera.app.feature.chat.message_list.presentation.bottomsheets

enum class MessagePressedOption {
    Copy,
    Reply,
    Edit,
    Forward,
    Delete
}
