/*
 * Shows an app-update bottom sheet in one of four modes set by AppUpdateState: forced update,
 * optional update, a "no update" hint, or a confirm step. The caller calls setData before showing
 * it, to supply the mode, message, version name and listener. onCreateView then chooses which
 * container is visible and wires the buttons to the listener. onCreateDialog expands the sheet
 * once it is shown and, in Force mode, makes it full height and not draggable.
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
import androidx.fragment.app.DialogFragment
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

class UpdateAppBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * State, message and version name are kept in saved state so a recreated fragment shows the
     * same sheet; the listener and cancel callback are held only in fields.
     */
    private var updateState: AppUpdateState = AppUpdateState.NormalUpdate

    private var versionMessage: String? = null
    private var versionName: String? = null
    private var updateListener: UpdateListener? = null
    private var onCancelCallback: (() -> Unit)? = null

    /**
     * Stores a timestamp through PrefManager. It is called with 0 after the update button in
     * NormalUpdate, and with the current epoch milliseconds after "later" is tapped.
     */
    private fun saveTime(time: Long) {
        PrefManager.getInstance(context).saveTimeOfShowingUpdateBottomSheet(time)
    }

    enum class AppUpdateState { Force, NormalUpdate, NoUpdate, ConfirmUpdate }

    /**
     * Stretches the sheet to its parent's height. Only Force mode uses it.
     */
    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    /**
     * Runs only when the dialog is cancelled, for example by back or an outside tap. The dismiss()
     * calls in the button handlers do not reach it.
     */
    override fun onCancel(dialog: DialogInterface) {
        onCancelCallback?.invoke()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores what onSaveInstanceState wrote. Only names taken from updateState.name are
        // stored, so valueOf gets a valid constant.
        savedInstanceState?.let { state ->
            state.getString(KEY_UPDATE_STATE)?.let { updateState = AppUpdateState.valueOf(it) }
            versionMessage = state.getString(KEY_VERSION_MESSAGE)
            versionName = state.getString(KEY_VERSION_NAME)
        }
        // Set here, before onCreateDialog runs, so the theme passed to BottomSheetDialog there
        // uses this style.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // The sheet view is looked up when the dialog is shown, when its content is in place. A
        // null lookup leaves the behaviour unchanged.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheet = (dialogInterface as BottomSheetDialog)
                    .findViewById<View>(com.bratera.chat.R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // updateState is read at show time, so setData must be called before the dialog is
                // shown.
                if (updateState == AppUpdateState.Force) {
                    setupFullHeight(it)
                    behavior.isDraggable = false

                }
            }
        }
        return dialog
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val binding =
                ir.bratera.app.databinding.DialogUpdateBinding.inflate(inflater, container, false)

        when (updateState) {
            AppUpdateState.NoUpdate -> {
                binding.updateLayoutContainer.gone()
                binding.hintLayoutContainer.visible()
                binding.containerConfirmUpdate.gone()
                binding.btnIknow.setOnClickCallBack {
                    dismiss()
                }
                return binding.root
            }

            AppUpdateState.ConfirmUpdate -> {
                binding.updateLayoutContainer.gone()
                binding.hintLayoutContainer.gone()
                binding.containerConfirmUpdate.visible()
            }

            else -> {
                // Force and NormalUpdate share this layout. They differ below, in the update click
                // and in whether "later" is shown.
                binding.updateLayoutContainer.visible()
                binding.hintLayoutContainer.gone()
                binding.containerConfirmUpdate.gone()
            }
        }

        binding.dialogUpdateLastVersionTextview.text =
                getString(R.string.version_name, versionName)
        binding.dialogUpdateDescriptionTextview.text = versionMessage

        // In Force mode the sheet stays open after this click; only the listener is notified.
        // NormalUpdate also stores 0 and closes the sheet.
        binding.dialogUpdateUpdateNowLayoutButton.setOnClickCallBack {
            updateListener?.onShowUpdateDialogClicked()
            if (updateState == AppUpdateState.NormalUpdate) {
                saveTime(0)
                dismiss()
            }
        }

        // Hides "later" and unsets (-1) the update button's topToBottom constraint, since its
        // anchor may be gone.
        if (updateState == AppUpdateState.Force) {
            binding.txtUpdateLater.gone()
            (binding.dialogUpdateUpdateNowLayoutButton.layoutParams as ConstraintLayout.LayoutParams).topToBottom =
                    -1
        }

        // Saves the current time as the moment the sheet was put off.
        binding.txtUpdateLater.setOnClickListener {
            this.dismiss()
            saveTime(Date().time)
        }

        // The sheet is dismissed before the listener is told the update is confirmed.
        binding.btnConfirmUpdate.setOnClickCallBack {
            dismiss()
            updateListener?.onConfirmUpdateAppClicked()
        }

        binding.btnNotConfirmUpdate.setOnClickCallBack {
            dismiss()
        }
        return binding.root
    }

    /**
     * The listener and the cancel callback are not saved, so they are null after the fragment is
     * recreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_UPDATE_STATE, updateState.name)
        outState.putString(KEY_VERSION_MESSAGE, versionMessage)
        outState.putString(KEY_VERSION_NAME, versionName)
    }

    /**
     * Clears the background and tint of the parent container, so only the inflated layout's own
     * background shows.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view.parent as View).run {
            backgroundTintMode = PorterDuff.Mode.CLEAR
            backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
            setBackgroundColor(Color.TRANSPARENT)
        }
    }

    /**
     * isForceUpdate picks the text: true uses forceDescription, false uses description, and null
     * leaves the message and name unchanged. It is independent of updateState.
     */
    fun setData(
            updateState: AppUpdateState = AppUpdateState.NormalUpdate,
            updateAppConfig: UpdateAppConfig?,
            isForceUpdate: Boolean?,
            updateListener: UpdateListener?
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

    fun setOnCancelCallback(onCancelCallback: (() -> Unit)?) {
        this.onCancelCallback = onCancelCallback
    }

    fun getOnCancelCallback(): (() -> Unit)? {
        return onCancelCallback
    }

    /**
     * Keys for the three values kept in saved state.
     */
    private companion object {
        const val KEY_UPDATE_STATE = "update_state"
        const val KEY_VERSION_MESSAGE = "version_message"
        const val KEY_VERSION_NAME = "version_name"
    }
}
