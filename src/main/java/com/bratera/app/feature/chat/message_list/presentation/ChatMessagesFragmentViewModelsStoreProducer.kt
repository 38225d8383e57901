/*
 * Returns the ViewModelStore of the owner held in a Lazy, so that owner is created only on the
 * first invoke and reused after that.
 */
package com.bratera.app.feature.chat.message_list.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ChatMessagesFragmentViewModelsStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
