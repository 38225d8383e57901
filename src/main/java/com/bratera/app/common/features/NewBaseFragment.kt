/*
 * Gives screens a shared base that reacts to their view model's one-off events: once the view
 * exists, it collects the view model's event flow while the view is at least started. A logout
 * event is published on the event bus as a LogoutEvent, and a network-error event opens a
 * full-screen retry dialog, but only in fragments that opt in. Between resume and pause, Sentry
 * events carry the fragment's class name. It also provides snackbar helpers and overridable hooks
 * for the toolbar, bottom navigation and back presses.
 */
package com.bratera.app.common.features

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bratera.app.common.features.eventbus.EventBus
import com.bratera.app.common.eventbus.event.LogoutEvent
import com.bratera.app.navigation.BottomNavigator
import com.bratera.app.navigation.Navigator
import com.bratera.app.navigation.ToolbarNavigator
import com.bratera.app.uikit.component.core.snackbar.BSSnackbar
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarType
import com.bratera.app.uikit.extra.NoInternetErrorView
import io.sentry.Sentry
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Because VM is declared out, a fragment typed with a specific view model can be used where one
 * typed with a broader view model is expected.
 */
abstract class NewBaseFragment<out VM: NewBaseViewModel>: Fragment() {
    abstract val viewModel: VM
    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var bottomNavigator: BottomNavigator
    @Inject
    lateinit var toolbarNavigator: ToolbarNavigator
    open fun showToolbar() = false
    open fun showBottomNavigation() = false
    /**
     * Checked only when a ShowNetworkError event arrives; when false, that event is dropped and no
     * dialog appears.
     */
    abstract val shouldHandleNetworkConnectionError: Boolean

    private fun observeViewEvents() {
        // Scoped to the view's lifecycle, so collection stops when the view is destroyed.
        // repeatOnLifecycle cancels collection below STARTED and restarts it on each return.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.viewEventsFlow.collect { viewEvent ->
                    if (viewEvent == ViewEvent.LogOut) {
                        EventBus.publish(LogoutEvent(true))
                    }
                    else if (viewEvent == ViewEvent.ShowNetworkError && shouldHandleNetworkConnectionError)
                        showNetworkErrorView()
                }
            }
        }
    }
    /**
     * Does nothing when the fragment has no context, and each call creates and shows a new dialog.
     */
    private fun showNetworkErrorView() {
        context?.let {
            val dialog = Dialog(it, android.R.style.Theme_Light_NoTitleBar_Fullscreen)
            val noInternetErrorView = NoInternetErrorView(it)
            dialog.setContentView(noInternetErrorView)
            // The hook runs before the dialog is dismissed.
            noInternetErrorView.setTryAgainButtonClickListener {
                onNetworkErrorTryAgainButtonClick()
                dialog.dismiss()
            }
            // Cancelling the dialog, for example with back, closes it without calling the retry
            // hook.
            dialog.setCancelable(true)
            dialog.show()
        }
    }
    open fun onNetworkErrorTryAgainButtonClick() {}

    /**
     * Removing the tag keeps Sentry events sent after this screen leaves the foreground from
     * carrying its name.
     */
    override fun onPause() {
        super.onPause()
        Sentry.configureScope { scope ->
            scope.removeTag("fragment")
        }
    }

    override fun onResume() {
        super.onResume()
        // Tag Sentry events with the name of the fragment currently shown
        Sentry.configureScope { scope ->
            scope.setTag("fragment", this.javaClass.simpleName)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewEvents()
    }

    open fun onBottomNavigationClick() {

    }

    fun showDebugToast(text: String) {
    }

    /**
     * The default reports the back press as not handled; overrides return true to consume it.
     */
    open fun onBackPressed(): Boolean {
        return false
    }

    fun showSnackbar(
        @StringRes text: Int,
        type: BSSnackbarType = BSSnackbarType.SUCCESS
    ) {
        // Fragment.getString throws when the fragment is not attached, unlike the String overload,
        // which silently does nothing.
        showSnackbar(text = getString(text), type = type)
    }

    fun showSnackbar(text: String, type: BSSnackbarType = BSSnackbarType.SUCCESS) {
        // When detached, no snackbar is shown and no error is raised.
        context?.let {
            BSSnackbar(it).create(message = text, type = type).show(Gravity.BOTTOM)
        }
    }
}
