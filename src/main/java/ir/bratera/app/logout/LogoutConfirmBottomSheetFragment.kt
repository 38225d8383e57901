/*
 * Shows a logout confirmation sheet: the confirm button asks the view model to log out, and the
 * refuse button navigates up. The view model's logoutState is observed. A failure shows an error
 * snackbar and then resets the error state. A success publishes a LogoutEvent on the EventBus and
 * dismisses the sheet after a short delay. Every observed state turns off the confirm button's
 * loading indicator.
 */
package ir.bratera.app.logout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bratera.app.common.features.eventbus.EventBus
import com.bratera.app.common.eventbus.event.LogoutEvent
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.extensions.repeatOnLifecycleCreated
import com.bratera.app.uikit.compose.component.core.snackbar.BSSnackbarLength
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarType
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.R
import ir.bratera.app.databinding.DialogExitBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LogoutConfirmBottomSheetFragment :
    Hilt_LogoutConfirmBottomSheetFragment<LogoutConfirmBottomSheetViewModel>() {
    var binding: DialogExitBinding? = null
    override val viewModel: LogoutConfirmBottomSheetViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is nullable, so the handlers below use safe calls and do nothing once it has
        // been cleared.
        binding = DialogExitBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            confirmBtn.setOnButtonClickListener {
                // The loading indicator stays on until the next logoutState emission turns it off
                // at the end of the observer.
                confirmBtn.showLoading(true)
                viewModel.logoutEvent()
            }

            refuseBtn.setOnButtonClickListener {
                findNavController().navigateUp()
            }
        }
        observeLogoutState()
    }

    private fun observeLogoutState() {
        repeatOnLifecycleCreated(viewModel.logoutState) { logoutState ->
            when (logoutState) {
                is LogoutState.LogoutFailed -> {
                    when (logoutState.error) {
                        is ViewError.API -> {
                            // The explicit cast narrows the error to ViewError.API so its message
                            // can be read.
                            val errorMessage = (logoutState.error as ViewError.API).message
                            showSnackbar(
                                errorMessage,
                                BSSnackbarType.ERROR,
                                BSSnackbarLength.LONG,
                                48
                            )
                        }

                        ViewError.NoNetworkConnection -> {
                            // If the fragment is detached, context is null and no snackbar is
                            // shown.
                            context?.getString(R.string.check_your_internet_connection)?.let {
                                showSnackbar(
                                    it,
                                    BSSnackbarType.ERROR,
                                    BSSnackbarLength.LONG,
                                    48
                                )
                            }
                        }

                        else -> {}
                    }
                    // Resets the failure in the view model after it has been shown.
                    viewModel.emptyLogoutErrorState()
                }

                is LogoutState.LogoutSuccess -> {
                    EventBus.publish(LogoutEvent(false))
                    // Short pause before closing the sheet
                    viewLifecycleOwner.lifecycleScope.launch {
                        // The pause is 90 ms. Because it runs in the view lifecycle scope, the
                        // coroutine is cancelled if the view is destroyed before it ends.
                        delay(90)
                        dismiss()
                    }
                }

                else -> {}
            }
            // Runs for every state, including the else branch, so the button leaves its loading
            // mode after each emission.
            binding?.confirmBtn?.showLoading(false)
        }
    }
}
