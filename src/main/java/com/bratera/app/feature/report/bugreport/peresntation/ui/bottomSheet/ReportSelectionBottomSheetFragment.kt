/*
 * Offers a choice between reporting a violation and reporting a technical issue, plus a
 * shake-to-report switch stored in AppSettingsModel through SharedDataManager. Callers open the
 * sheet with showBottomSheet, which stores the two click callbacks before showing; until then both
 * callbacks do nothing. The technical-issue button locks itself and shows a loader before running
 * its callback, and the close text dismisses the sheet.
 */
package com.bratera.app.feature.report.bugreport.peresntation.ui.bottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.bratera.app.feature.report.R
import com.bratera.app.feature.report.databinding.BottomSheetReportSelectionBinding
import com.bratera.app.uikit.extension.invisible
import com.bratera.app.uikit.extension.visible
import com.bratera.app.util.shareddata.SharedDataManager
import com.bratera.app.util.shareddata.model.AppSettingsModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ReportSelectionBottomSheetFragment : Hilt_ReportSelectionBottomSheetFragment() {

    private var binding: BottomSheetReportSelectionBinding? = null

    @Inject
    lateinit var sharedDataManager: SharedDataManager
    private var appSettingsModel: AppSettingsModel? = null

    private var technicalIssueCallBack: (() -> Unit) = {}
    private var violationCallBack: (() -> Unit) = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
        // Settings are read once here, and the switch in initView starts from this value.
        appSettingsModel =
            sharedDataManager.get(type = AppSettingsModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetReportSelectionBinding.inflate(inflater, container, false)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.txtClose?.setOnClickListener {
            dismissAllowingStateLoss()
        }
        initView()
    }

    private fun initView() {
        binding?.btnViolation?.setOnClickListener {
            violationCallBack()
        }
        // Blocking the button and its children before running the callback stops repeated taps
        // from firing it again while the loader is visible.
        binding?.btnTechnicalIssue?.setOnClickListener { view ->
            view.notClickable()

            binding?.imgArrow?.invisible()
            binding?.loading?.visible()
            technicalIssueCallBack()
        }

        // The switch defaults to on when no settings are stored. Each toggle saves at once: an
        // existing model is copied with isChecked as its first property, or else a new model is
        // created from isChecked and false.
        binding?.itemSwitch?.isChecked = appSettingsModel?.isShakeToReportEnabled ?: true
        binding?.itemSwitch?.setOnCheckedChangeListener { _, isChecked ->
            val model = appSettingsModel?.copy(isChecked)
                ?: AppSettingsModel(isChecked, false)
            sharedDataManager.save(model)
        }
    }

    /**
     * Disables clicks on this view and on its direct children only; deeper descendants are left
     * unchanged.
     */
    fun View.notClickable() {
        isClickable = false

        if (this is ViewGroup) {
            for (i in 0 until childCount) {
                val child: View = getChildAt(i)
                child.isClickable = false
            }
        }
    }

    /**
     * The callbacks are assigned here, before show, so the buttons call them. The fragment is
     * shown with an empty tag.
     */
    fun showBottomSheet(
        childFragmentManager: FragmentManager,
        onReportTechnicalIssueClick: () -> Unit,
        onReportViolationClick: () -> Unit
    ) {
        this.technicalIssueCallBack = onReportTechnicalIssueClick
        this.violationCallBack = onReportViolationClick
        show(childFragmentManager, "")
    }
}
