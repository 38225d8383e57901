/*
 * Base class for bottom-sheet dialogs whose view model exposes viewEventsFlow. Once the view
 * exists, it collects those events while the view lifecycle is at least STARTED. A LogOut event is
 * turned into a LogoutEvent on the app event bus, and a ShowNetworkError is only logged. The
 * snackbar helpers attach to the dialog's own window so messages appear over the sheet, and an
 * injected Navigator is available to subclasses.
 */
package com.bratera.app.common.features

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bratera.app.common.features.eventbus.EventBus
import com.bratera.app.common.eventbus.event.LogoutEvent
import com.bratera.app.uikit.component.core.snackbar.BSSnackbar
import com.bratera.app.uikit.compose.component.core.snackbar.BSSnackbarLength
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarType
import com.bratera.app.navigation.Navigator
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

abstract class NewBaseBottomSheetFragment<VM : NewBaseViewModel> : BottomSheetDialogFragment() {
    abstract val viewModel: VM
    @Inject
    lateinit var navigator: Navigator

    /**
     * repeatOnLifecycle cancels collection when the view drops below STARTED and restarts it on
     * return, so events arriving while stopped are not handled here. Being tied to
     * viewLifecycleOwner, the collection ends when the view is destroyed.
     */
    private fun observeViewEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.viewEventsFlow
                    .collect { event ->
                        if (event == ViewEvent.LogOut) {
                            Log.w(this@NewBaseBottomSheetFragment.javaClass.simpleName, "Force Logout")
                            EventBus.publish(LogoutEvent(true))
                        }

                        if (event == ViewEvent.ShowNetworkError) {
                            Log.w(this@NewBaseBottomSheetFragment.javaClass.simpleName, "No Network Connection")
                        }
                    }
            }
        }
    }

    /**
     * Subclasses overriding this must call super, or view events are never observed. The
     * observation starts here because viewLifecycleOwner is only usable once the view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewEvents()
    }

    /**
     * Resolves the resource and delegates to the String overload. Note that gravity comes before
     * length here but after it there, so named arguments avoid mix-ups.
     */
    fun showSnackbar(
        @StringRes text: Int,
        type: BSSnackbarType = BSSnackbarType.SUCCESS,
        gravity: Int = Gravity.BOTTOM,
        length: BSSnackbarLength = BSSnackbarLength.SHORT
    ) {
        val message = getString(text)
        showSnackbar(message, type, length, gravity)
    }

    fun showSnackbar(
        text: String,
        type: BSSnackbarType = BSSnackbarType.SUCCESS,
        length: BSSnackbarLength = BSSnackbarLength.SHORT,
        gravity: Int = Gravity.BOTTOM
    ) {
        // A detached fragment has no context, and then nothing is shown.
        context?.let {
            BSSnackbar(it).create(
                message = text,
                type = type,
                length = length,
                decorView = dialog?.window?.decorView
            ).show(gravity)
        }
    }

    fun showDebugToast(text: String) {
    }
}
