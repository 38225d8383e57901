package com.bratera.app.feature.chat.message_list.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Supplies the [CreationExtras] for the fragment's view model: the ones from the extras producer
 * if it yields any, otherwise the owner's default extras, otherwise empty extras.
 */
public class `ChatMessagesFragment$special$$inlined$viewModels$default$4`(
    private val extrasProducer: (() -> CreationExtras?)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A producer that returns null falls through to the owner's defaults, the same as having
        // no producer at all.
        return extrasProducer?.invoke() ?: run {
            // Reading the lazy owner here resolves it only when extras are actually requested.
            return@run ownerDelegate.value.let { owner ->
                return@let if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    // Owners without default factory support get empty extras, so the result is
                    // never null.
                    CreationExtras.Empty
                }
            }
        }
    }
}
