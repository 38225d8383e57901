/*
 * Turns a producer of any value into a ViewModelStoreOwner producer by casting its result, so a
 * null or non-owner result makes the cast throw.
 */
package com.bratera.app.feature.chat.message_list.presentation

import androidx.lifecycle.ViewModelStoreOwner

class ChatMessagesFragmentViewModelsOwnerProducer(
    private val ownerProducer: () -> Any?
) : Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
