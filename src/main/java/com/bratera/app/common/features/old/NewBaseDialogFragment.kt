/*
 * Makes each subclass dialog react to view events emitted by its view model. Collection starts in
 * onViewCreated, runs on the view's lifecycle, restarts each time the view reaches STARTED and is
 * cancelled below it. A logout event is logged and forwarded as LogoutEvent(true) on the EventBus,
 * a network-error event is only logged, and others are ignored.
 */
package com.bratera.app.common.features.old

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bratera.app.common.features.eventbus.EventBus
import com.bratera.app.common.eventbus.event.LogoutEvent
import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.common.features.ViewEvent
import kotlinx.coroutines.launch

abstract class NewBaseDialogFragment<VM : NewBaseViewModel> : DialogFragment() {

    abstract val viewModel: VM

    private fun observeViewEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.viewEventsFlow.collect { event ->
                    when (event) {
                        ViewEvent.LogOut -> {
                            android.util.Log.w(this@NewBaseDialogFragment.javaClass.simpleName,"Force Logout")
                            EventBus.publish(LogoutEvent(true))
                            // Ends only this event's handling; the collect keeps receiving later
                            // events.
                            return@collect
                        }

                        ViewEvent.ShowNetworkError -> {
                            android.util.Log.w(this@NewBaseDialogFragment.javaClass.simpleName,"No Network Connection")
                        }

                        else -> Unit
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewEvents()
    }
}
