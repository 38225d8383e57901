package com.bratera.app.common.features.old.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Collects [flow] with [collect] (latest value only) while the view lifecycle is at least STARTED.
 * Exceptions thrown while starting the collection are printed instead of propagated.
 * */
fun <T> Fragment.safeCollectLatestLifecycleFlow(flow: Flow<T>, collect: suspend (T) -> Unit) {
    // Catches only failures while launching, such as reading viewLifecycleOwner when no view
    // exists; errors inside the coroutine bypass this catch.
    try {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts from scratch
            // each time it returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // While the lifecycle is STARTED, we are collecting the flow.
                flow.collectLatest(collect)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
