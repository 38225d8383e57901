/*
 * Reduces a chat to its chat id, contact id and contact hashId, in that order, for a
 * ForwardResult.
 */
@file:JvmName("ForwardStateKt")

package com.bratera.app.feature.chat.message_list.presentation.bottomsheets.forward

fun ForwardState.Chat.toResult() =
    ForwardResult(
        this.id,
        this.contact.id,
        this.contact.hashId,
    )
