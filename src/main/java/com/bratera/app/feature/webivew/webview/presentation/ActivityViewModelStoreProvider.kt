/*
 * Returns the ViewModelStore of the fragment's host activity, so view models resolved through it
 * are kept per activity rather than per fragment.
 */
package com.bratera.app.feature.webivew.webview.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
