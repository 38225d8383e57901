/*
 * Pairs each chat message kind with the string form it is matched against.
 */
package com.bratera.app.api.chat.v2.model

enum class MessageType(val stringValue: String) {
    TEXT("text"),
    LABEL("label"),
    PICTURE("picture"),
    VOICE("voice"),
    VIDEO("video"),
    PRODUCT("product"),
    VENDOR("vendor"),
    ORDER("order"),
    AGREEMENT("agreement"),
    STORY("story"),
    REVIEW("review"),
    STICKER("sticker"),
    USER("user"),
    FACTOR("factor"),
    UNKNOWN("");

    companion object {
        /**
         * Searches the entries one by one and returns the first whose stringValue matches. An
         * unmatched string such as "gif" falls back to UNKNOWN instead of throwing.
         */
        fun getTypeSafe(type: String) = entries.find { it.stringValue == type } ?: UNKNOWN
    }
}
