/*
 * Lets UI owners collect a Flow only while their lifecycle is active, restarting collection each
 * time the required state is re-entered.
 */
package ir.bratera.app.common.extension

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

fun <T> LifecycleOwner.collectLatestLifecycleFlow(flow: Flow<T>, collect: suspend (T) -> Unit) {
    lifecycleScope.launch {
        // The collect lambda is cancelled and restarted whenever a newer value arrives before it
        // finishes.
        repeatOnLifecycle(Lifecycle.State.CREATED) {
            flow.collectLatest(collect)
        }
    }
}

fun <T> Fragment.safeCollectLatestLifecycleFlow(flow: Flow<T>, collect: suspend (T) -> Unit) {
    tryCatch {
        viewLifecycleOwner.lifecycleScope.launch {
            // Tied to the fragment's view, so collection stops below STARTED or when the view is
            // destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collectLatest(collect)
            }
        }
    }
}
