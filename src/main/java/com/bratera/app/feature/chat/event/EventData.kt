/*
 * Holds event-name strings for chat tracking events, private to this file.
 */
package com.bratera.app.feature.chat.event

private const val CHAT_FROM_ATTACH_ITEM_CLICK = "chat_form_attach_item_click"
private const val CHAT_HEADER_OPTIONS_SAVED_MESSAGE_ITEM_CLICK = "chat_header_options_saved_message_item_click"
private const val CHAT_HEADER_OPTION_CLICK = "chat_header_options_click"
private const val CHAT_HEADER_SEARCH_CLICK = "chat_header_search_click"
/**
 * Same string that AddToCart passes as its StructuredEvent name.
 */
private const val ADD_TO_CART = "add_to_cart"
private const val RECONNECT_ATTEMPT_CLICK = "chat_reconnect_attempt_click"
private const val JOIN_MODAL_BUTTON_CLICK = "chat_join_modal_button_click"
