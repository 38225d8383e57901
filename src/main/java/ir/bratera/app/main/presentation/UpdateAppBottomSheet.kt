/*
 * Shows an app-update prompt as a bottom sheet whose layout and behaviour depend on an
 * AppUpdateState. The caller fills in the state, texts and listener through setData before showing
 * it. onSaveInstanceState and onCreate carry the state, message and version name across
 * recreation, but the listener is not saved. onCreateDialog expands the sheet, and for Force it
 * makes the sheet full height and undraggable. onCreateView chooses which container is visible and
 * wires the buttons, recording in PrefManager when the prompt was last put off.
 */
package ir.bratera.app.main.presentation

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ir.bratera.app.R
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.preferences.PrefManager
import ir.bratera.app.databinding.DialogUpdateBinding
import ir.bratera.app.remotconfig.model.items.UpdateAppConfig
import java.util.Date

class UpdateAppBottomSheet : BottomSheetDialogFragment() {


    /**
     * Receives the update-now and confirm clicks; it stays null unless set through setData.
     */
    private var updateListener: UpdateListener? = null
    /**
     * Runs only when the dialog is cancelled by the user, not when the buttons close it with
     * dismiss().
     */
    var onCancelCallback: (() -> Unit)? = null
    private var versionMessage: String? = null
    private var versionName: String? = null
    private var updateState: AppUpdateState =
        AppUpdateState.NormalUpdate

    /**
     * Stores the given time through PrefManager; "later" passes the current epoch milliseconds and
     * "update now" in a normal update passes 0.
     */
    private fun saveTime(time: Long) {
        PrefManager.getInstance(context).let {
            it.saveTimeOfShowingUpdateBottomSheet(time)
        }
    }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    override fun onCancel(dialog: DialogInterface) {
        onCancelCallback?.invoke()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL, R.style.RoundedBottomSheetDialog
        )
        savedInstanceState?.let {
            // valueOf throws on an unknown name, so this only reads back names written by
            // onSaveInstanceState; with no saved value the current state is kept.
            updateState = AppUpdateState.valueOf(it.getString("updateState") ?: updateState.name)
            versionMessage = it.getString("versionMessage")
            versionName = it.getString("versionName")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("updateState", updateState.name)
        outState.putString("versionMessage", versionMessage)
        outState.putString("versionName", versionName)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Looks up the sheet view once the dialog is shown and expands it; for Force it also fills
        // the screen height and cannot be dragged down.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                val bottomSheetBehavior: BottomSheetBehavior<View> =
                    BottomSheetBehavior.from(bottomSheet)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                if (updateState == AppUpdateState.Force) {
                    setupFullHeight(it)
                    bottomSheetBehavior.isDraggable = false
                }
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val bindingVersion = DialogUpdateBinding.inflate(inflater, container, false)

        // ConfirmUpdate shows only the confirm container, NoUpdate only the hint container, and
        // Force and NormalUpdate the update container.
        when (updateState) {
            AppUpdateState.ConfirmUpdate -> {
                bindingVersion.updateLayoutContainer.gone()
                bindingVersion.hintLayoutContainer.gone()
                bindingVersion.containerConfirmUpdate.visible()
            }
            AppUpdateState.NoUpdate -> {
                bindingVersion.updateLayoutContainer.gone()
                bindingVersion.hintLayoutContainer.visible()
                bindingVersion.containerConfirmUpdate.gone()
                bindingVersion.btnIknow.setOnClickCallBack {
                    dismiss()
                }
                // Returns early so the version texts and update buttons below are not set up for
                // this state.
                return bindingVersion.root
            }
            else -> {
                bindingVersion.updateLayoutContainer.visible()
                bindingVersion.hintLayoutContainer.gone()
                bindingVersion.containerConfirmUpdate.gone()
            }
        }

        bindingVersion.dialogUpdateLastVersionTextview.text =
            getString(R.string.version_name, versionName)

        bindingVersion.dialogUpdateDescriptionTextview.text = versionMessage

        // In Force the sheet stays open after the listener call; only NormalUpdate saves 0 and
        // dismisses.
        bindingVersion.dialogUpdateUpdateNowLayoutButton.setOnClickCallBack {
            updateListener?.onShowUpdateDialogClicked()
            if (updateState == AppUpdateState.NormalUpdate) {
                saveTime(0)
                dismiss()
            }
        }

        // Force offers no way to postpone: the later button is hidden and the update button's
        // topToBottom constraint is cleared.
        if (updateState == AppUpdateState.Force) {
            bindingVersion.txtUpdateLater.gone()
            val params =
                bindingVersion.dialogUpdateUpdateNowLayoutButton.layoutParams as ConstraintLayout.LayoutParams
            params.topToBottom = ConstraintLayout.LayoutParams.UNSET
        }

        bindingVersion.txtUpdateLater.setOnClickListener {
            dismiss()
            // Records the current time in milliseconds as the moment the user postponed the
            // update.
            saveTime(Date().time)
        }

        bindingVersion.btnConfirmUpdate.setOnClickCallBack {
            dismiss()
            updateListener?.onConfirmUpdateAppClicked()
        }

        bindingVersion.btnNotConfirmUpdate.setOnClickCallBack {
            dismiss()
        }

        return bindingVersion.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view.parent as View).run {
            backgroundTintMode = PorterDuff.Mode.CLEAR
            backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
            setBackgroundColor(Color.TRANSPARENT)
        }
    }

    /**
     * Call this before the sheet is shown, since onCreateView and the show listener read these
     * fields. When isForceUpdate is null, the message and version name keep their earlier values.
     * True picks forceDescription and false picks description, and a null config leaves both null.
     */
    fun setData(
        updateState: AppUpdateState = AppUpdateState.NormalUpdate,
        updateAppConfig: UpdateAppConfig?,
        isForceUpdate: Boolean?,
        updateListener: UpdateListener?,
    ) {
        this.updateState = updateState
        this.updateListener = updateListener
        isForceUpdate?.let {
            if (it) {
                versionMessage = updateAppConfig?.forceDescription
                versionName = updateAppConfig?.versionName
            } else {
                versionMessage = updateAppConfig?.description
                versionName = updateAppConfig?.versionName
            }
        }
    }


    enum class AppUpdateState {
        Force, NormalUpdate, NoUpdate, ConfirmUpdate
    }


}
