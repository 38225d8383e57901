/*
 * Shows a bottom sheet where the user can switch shake-to-report on or off and submit an issue.
 * The setting is read from SharedDataManager in onCreate, and every switch change writes it back.
 * Callers open the sheet through showBottomSheet, which stores the confirm and dismiss callbacks
 * before showing it. Submit turns the button into a loading state and calls the confirm callback
 * without closing the sheet.
 */
package com.bratera.app.feature.report.bugreport.peresntation.ui.bottomSheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.children
import androidx.fragment.app.FragmentManager
import com.bratera.app.feature.report.R
import com.bratera.app.feature.report.databinding.BottomSheetReportShakeBinding
import com.bratera.app.uikit.extension.visible
import com.bratera.app.util.shareddata.SharedDataManager
import com.bratera.app.util.shareddata.model.AppSettingsModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ShakeReportIssueBottomSheetFragment : Hilt_ShakeReportIssueBottomSheetFragment() {
    @Inject
    lateinit var sharedDataManager: SharedDataManager
    private var binding: BottomSheetReportShakeBinding? = null

    private var appSettingsModel: AppSettingsModel? = null

    private var onConfirmCallBak: () -> Unit = {}
    private var onDismissCallBak: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
        appSettingsModel = sharedDataManager.get(AppSettingsModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetReportShakeBinding.inflate(inflater, container, false)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        // If no settings were stored, the switch starts on.
        binding?.itemSwitch?.isChecked = appSettingsModel?.isShakeToReportEnabled ?: true
        return binding?.root
    }

    /**
     * This runs on every dismissal, whether from the close icon, the cancel button or anything
     * else.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallBak()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.imgClose?.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // Each change copies the model loaded in onCreate, because the field is never reassigned
        // here. With no stored model, a new one is built with the switch value and false as its
        // second argument.
        binding?.itemSwitch?.setOnCheckedChangeListener { _, isChecked ->
            val model =
                appSettingsModel?.copy(isShakeToReportEnabled = isChecked) ?: AppSettingsModel(
                    isChecked, false
                )
            sharedDataManager.save(model)
        }

        // The button text is blanked and clicks are disabled, so further taps do nothing. The
        // sheet stays open until something else dismisses it.
        binding?.btnSubmit?.setOnClickCallBack {
            binding?.btnSubmit?.setButtonText("")
            binding?.btnSubmit?.notClickable()
            binding?.loading?.apply {
                visible()
            }
            onConfirmCallBak()
        }
        binding?.btnCancel?.setOnClickCallBack {
            this.dismissAllowingStateLoss()
        }
    }

    /**
     * Only direct children are made unclickable; deeper descendants keep their state.
     */
    fun View.notClickable() {
        isClickable = false
        if (this is ViewGroup) {
            for (child in children) {
                child.isClickable = false
            }
        }
    }

    /**
     * The callbacks are assigned before show(), so they are in place when the listeners fire. The
     * fragment is shown with an empty tag.
     */
    fun showBottomSheet(fragmentManager: FragmentManager, onConfirm: () -> Unit, onDismiss: () -> Unit) {
        onConfirmCallBak = onConfirm
        onDismissCallBak = onDismiss
        show(fragmentManager, "")
    }
}
