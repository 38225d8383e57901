/*
 * Supplies CreationExtras for a view model lookup, preferring the caller's producer and otherwise
 * taking the hosting activity's default extras.
 */
package com.bratera.app.feature.webivew.webview.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
