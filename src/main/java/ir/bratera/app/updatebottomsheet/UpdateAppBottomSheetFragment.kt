/*
 * Shows an app-update prompt as a bottom sheet dialog, built from an AppUpdateInfo passed in the
 * fragment arguments. onCreate reads that info first, so onCreateDialog, onCreateView and cancel
 * can all branch on its isForce flag. onCreateView initializes the view model with a config from
 * the injected factory, then collects its events while the lifecycle is at least started. Those
 * events open the update page, cancel, dismiss, or store a show time in preferences. Cancelling
 * runs a caller-supplied callback, or finishes the host activity for a forced update when no
 * callback is set.
 */
package ir.bratera.app.updatebottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import com.bratera.app.common.features.appdistribution.AppDistribution
import com.bratera.app.feature.updateapp.presentation.UpdateAppBottomSheet
import com.bratera.app.feature.updateapp.presentation.UpdateAppBottomSheetEvent
import com.bratera.app.feature.updateapp.presentation.UpdateAppBottomSheetViewModel
import com.bratera.app.navigation.urlNavigator.browserOpener.BrowserOpener
import com.bratera.app.uikit.compose.theme.BrateraTheme
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.R
import ir.bratera.app.common.utils.PrefManager
import ir.bratera.app.splash.AppUpdateInfo
import javax.inject.Inject

@AndroidEntryPoint
class UpdateAppBottomSheetFragment : Hilt_UpdateAppBottomSheetFragment() {

    private val updateViewModel by viewModels<UpdateAppBottomSheetViewModel>()

    @Inject
    lateinit var browserOpener: BrowserOpener

    @Inject
    lateinit var configFactory: ConsumerUpdateAppConfigFactory

    /**
     * Null when the arguments lack the entry; each check compares isForce to true, so null counts
     * as not forced.
     */
    private var appUpdateInfo: AppUpdateInfo? = null

    /**
     * Set through setOnCancelListener; when present it replaces the default finish behavior
     * entirely.
     */
    private var onCancelCallback: (() -> Unit)? = null

    override fun onCancel(dialog: DialogInterface) {
        // Reached when the dialog itself is cancelled, such as by back press or an outside touch.
        cancel()
    }

    private fun cancel() {
        // The run block executes only when the callback is null, because invoking a non-null
        // callback yields Unit, not null; with a callback set, a forced update finishes the
        // activity only if the callback does so.
        onCancelCallback?.invoke() ?: run {
            if (appUpdateInfo?.isForce == true) activity?.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read here so the value exists before onCreateDialog and onCreateView, which both depend
        // on it.
        appUpdateInfo = getAppUpdateInfo()
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
    }

    private fun getAppUpdateInfo(): AppUpdateInfo? {
        // API 33 added the typed getParcelable overload; older versions fall back to the untyped
        // call.
        return if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getParcelable(ARG_APP_UPDATE_INFO, AppUpdateInfo::class.java)
        } else {
            arguments?.getParcelable(ARG_APP_UPDATE_INFO)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // theme resolves to the style applied by setStyle in onCreate.
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Expands the sheet; a forced update fills the screen and cannot be dragged away.
        dialog.setOnShowListener { shownDialog ->
            val bottomSheetDialog = shownDialog as? BottomSheetDialog ?: return@setOnShowListener
            val bottomSheet = bottomSheetDialog.findViewById<View>(
                com.google.android.material.R.id.design_bottom_sheet
            ) ?: return@setOnShowListener

            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED

            val isForce = appUpdateInfo?.isForce == true

            if (isForce) {
                bottomSheet.layoutParams = bottomSheet.layoutParams.apply {
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }
                behavior.isDraggable = false
            } else {
                behavior.isDraggable = true
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs on every view creation, so the view model is handed a config each time the view is
        // rebuilt.
        updateViewModel.initialize(configFactory.create(appUpdateInfo))

        val appLauncher = ConsumerUpdateAppLauncher(
            requireContext(),
            browserOpener,
            AppDistribution.fromFlavor("myket")
        )

        return ComposeView(requireContext()).apply {
            setContent {
                BrateraTheme {
                    val lifecycle = androidx.lifecycle.compose.LocalLifecycleOwner.current.lifecycle
                    // Keyed on Unit, so the collector starts once for this composition;
                    // flowWithLifecycle suspends collection below STARTED and restarts it
                    // afterwards.
                    LaunchedEffect(Unit) {
                        updateViewModel.events
                            .flowWithLifecycle(lifecycle)
                            .collect { event ->
                                when (event) {
                                    is UpdateAppBottomSheetEvent.OpenUpdatePage -> appLauncher.openUpdatePage()
                                    // cancel() is called explicitly because dismiss() does not
                                    // route through onCancel; otherwise the callback or activity
                                    // finish would be skipped.
                                    UpdateAppBottomSheetEvent.Cancel -> {
                                        cancel()
                                        dismiss()
                                    }
                                    UpdateAppBottomSheetEvent.Dismiss -> dismiss()
                                    UpdateAppBottomSheetEvent.SaveCurrentTime -> saveTimeOfShowingUpdateBottomSheet(
                                        System.currentTimeMillis()
                                    )
                                    is UpdateAppBottomSheetEvent.SaveShownTime -> saveTimeOfShowingUpdateBottomSheet(
                                        event.time
                                    )
                                    // Finish is received but deliberately ignored here.
                                    UpdateAppBottomSheetEvent.Finish -> {}
                                }
                            }
                    }
                    UpdateAppBottomSheet(
                        viewModel = updateViewModel,
                        dismissEnabled = appUpdateInfo?.isForce != true,
                    )
                }
            }
        }
    }

    private fun saveTimeOfShowingUpdateBottomSheet(time: Long) {
        // Persists the timestamp through the shared PrefManager instance for this context.
        PrefManager.getInstance(context).saveTimeOfShowingUpdateBottomSheet(time)
    }

    fun isForceUpdate(): Boolean {
        return appUpdateInfo?.isForce == true
    }

    fun setOnCancelListener(onCancelCallback: () -> Unit) {
        this.onCancelCallback = onCancelCallback
    }


    companion object {
        private const val ARG_APP_UPDATE_INFO = "app_update_info"

        /**
         * Keeping the info in the arguments bundle lets it survive fragment recreation, unlike a
         * constructor parameter.
         */
        fun newInstance(appUpdateInfo: AppUpdateInfo) = UpdateAppBottomSheetFragment().apply {
            arguments = bundleOf(ARG_APP_UPDATE_INFO to appUpdateInfo)
        }
    }
}
