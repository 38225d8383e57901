/*
 * Collects a Flow into a FlowCollector only while a lifecycle is at or above a given state,
 * cancelling when it drops below and starting a fresh collect when it returns. The fragment
 * variants launch in the view lifecycle scope, so collection ends for good when the view is
 * destroyed; the activity variant uses the activity's own scope.
 */
package com.bratera.app.common.features.extensions

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

fun <T : Any> Fragment.repeatOnLifecycleCreated(
    flow: Flow<T>,
    collector: FlowCollector<T>
) {
    viewLifecycleOwner.lifecycleScope.launch {
        // The repeat follows the fragment's lifecycle rather than the view's, so CREATED keeps
        // collecting even while the fragment is stopped.
        this@repeatOnLifecycleCreated.repeatOnLifecycle(Lifecycle.State.CREATED) {
            flow.collect(collector)
        }
    }
}

fun <T : Any> Fragment.repeatOnLifecycleResumed(
    flow: Flow<T>,
    collector: FlowCollector<T>
) {
    viewLifecycleOwner.lifecycleScope.launch {
        this@repeatOnLifecycleResumed.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            flow.collect(collector)
        }
    }
}

fun <T : Any> AppCompatActivity.repeatOnLifecycleResumed(
    flow: Flow<T>, collector: FlowCollector<T>
) {
    lifecycleScope.launch {
        this@repeatOnLifecycleResumed.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            flow.collect(collector)
        }
    }
}
