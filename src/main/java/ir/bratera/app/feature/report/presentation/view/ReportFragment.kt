/*
 * Shows the report reasons for one entity as radio buttons and submits the one the user checks.
 * newInstance stores the entity id and the type's enum name in the arguments. onViewCreated reads
 * them back, asks the view model for reasons and starts observing the reasons LiveData, which adds
 * one button per reason with the reason id as its view id. The view-state LiveData drives both
 * progress indicators and the toasts, and it closes the screen after a failed load or a successful
 * submit. The submit click sends the checked button id as the reason id.
 */
package ir.bratera.app.feature.report.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.lifecycle.ViewModelProvider
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.utils.other.widget.ToastUtils
import ir.bratera.app.databinding.FragmentReportBinding
import ir.bratera.app.feature.report.domain.model.ReportEntityType
import ir.bratera.app.feature.report.presentation.viewmodel.ReportViewModel

class ReportFragment : BaseFragment() {

    private lateinit var binding: FragmentReportBinding
    private lateinit var viewModel: ReportViewModel
    private lateinit var entityType: ReportEntityType
    /**
     * Stays 0 if there are no arguments, because it is only set from the arguments in
     * onViewCreated.
     */
    private var entityId: Int = 0

    override fun showToolbar(): Boolean = false

    override fun showBottomNavigation(): Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentReportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the fragment rather than its view, so the same view model is returned while
        // this fragment instance exists.
        viewModel = ViewModelProvider(this).get(ReportViewModel::class.java)
        observeViewState()
        setupSubmitReportButton()
        setupCloseButton()
        arguments?.let {
            // The type arrives as its enum name, so valueOf throws if the string matches no
            // constant, and !! throws if the key is absent.
            entityType = ReportEntityType.valueOf(it.getString(KEY_ENTITY_TYPE)!!)
            entityId = it.getInt(KEY_ENTITY_ID)
            // The request is made before the reasons observer is attached, and LiveData still
            // hands its latest value to the observer once it is added.
            viewModel.getReportReasons(entityType)
            observeReportReasonsLiveData()
        }
    }

    private fun observeReportReasonsLiveData() {
        // Buttons are appended on every emission, and the group is never cleared here.
        viewModel.reportReasonsLiveData.observe(viewLifecycleOwner, {
            // The activity serves as the Context for the new buttons, so if the fragment is
            // detached nothing is added.
            activity?.apply {
                val margin = resources.getDimension(R.dimen.margin_8).toInt()
                it.forEach { reason ->
                    val radioButton = RadioButton(this).apply {
                        // This view id is what the submit click reads back as checkedRadioButtonId
                        // and sends as the reason id.
                        id = reason.id
                        text = reason.title
                        layoutDirection = View.LAYOUT_DIRECTION_RTL
                        layoutParams = RadioGroup.LayoutParams(
                            RadioGroup.LayoutParams.MATCH_PARENT,
                            RadioGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            // Top and bottom margins are equal, so neighbouring buttons end up two
                            // margins apart.
                            setMargins(0, margin, 0, margin)
                        }
                    }
                    binding.radioGroupReportReasons.addView(radioButton)
                }
            }
        })
    }

    private fun observeViewState() {
        // Only a non-null contentIfNotHandled is acted on, and a null skips the event.
        viewModel.viewStateLiveData.observe(viewLifecycleOwner, { viewStateEvent ->
            viewStateEvent.contentIfNotHandled?.let { viewState ->
                when (viewState) {
                    ReportViewState.LOADING_REPORT_REASONS -> {
                        binding.progressBarReportReasons.visibility = View.VISIBLE
                    }
                    ReportViewState.REPORT_REASONS_LOADED -> {
                        binding.progressBarReportReasons.visibility = View.GONE
                    }
                    // Without reasons there is nothing to choose, so a failed load shows a toast
                    // and closes the screen.
                    ReportViewState.FAILED_TO_LOAD_REPORT_REASONS -> {
                        binding.progressBarReportReasons.visibility = View.GONE
                        activity?.apply {
                            ToastUtils.toastf(
                                this,
                                R.string.err_failed_to_fetch_report_reasons
                            )
                        }
                        fragmentNavigation.popFragment()
                    }
                    ReportViewState.SUBMITTING_REPORT -> {
                        toggleSubmitReportProgressBarVisibility(true)
                    }
                    // The button is shown again and the screen stays open, so the user can retry.
                    ReportViewState.FAILED_TO_SUBMIT_REPORT -> {
                        toggleSubmitReportProgressBarVisibility(false)
                        activity?.apply {
                            ToastUtils.toastf(this, R.string.err_failed_to_submit_report)
                        }
                    }
                    ReportViewState.REPORT_SUBMITTED -> {
                        toggleSubmitReportProgressBarVisibility(false)
                        activity?.apply {
                            ToastUtils.toastf(this, R.string.msg_report_submitted)
                        }
                        fragmentNavigation.popFragment()
                    }
                }
            }
        })
    }

    private fun setupSubmitReportButton() {
        binding.buttonSubmitReport.setOnClickListener {
            // RadioGroup reports -1 when nothing is checked, so no request is sent until a reason
            // is selected.
            if (binding.radioGroupReportReasons.checkedRadioButtonId != -1) {
                viewModel.submitReport(
                    entityId,
                    entityType,
                    binding.radioGroupReportReasons.checkedRadioButtonId
                )
            } else {
                activity?.apply {
                    ToastUtils.toastf(this, R.string.err_select_report_reason)
                }
            }
        }
    }

    /**
     * The button and its progress bar swap places, and INVISIBLE rather than GONE keeps the space
     * they take so the layout does not shift.
     */
    private fun toggleSubmitReportProgressBarVisibility(isVisible: Boolean) {
        binding.progressBarSubmitReport.visibility =
            if (isVisible) View.VISIBLE else View.INVISIBLE
        binding.buttonSubmitReport.visibility =
            if (isVisible) View.INVISIBLE else View.VISIBLE
    }

    private fun setupCloseButton() {
        binding.imageButtonCloseReport.setOnClickListener {
            fragmentNavigation.popFragment()
        }
    }

    companion object {
        private const val KEY_ENTITY_TYPE = "entityType"
        private const val KEY_ENTITY_ID = "entityId"

        /**
         * onViewCreated reads back the same two keys written here, and the type is stored by name
         * because valueOf parses it on the other side.
         */
        fun newInstance(entityId: Int, entityType: ReportEntityType): ReportFragment {
            val args = Bundle().apply {
                putInt(KEY_ENTITY_ID, entityId)
                putString(KEY_ENTITY_TYPE, entityType.name)
            }
            return ReportFragment().apply {
                arguments = args
            }
        }
    }
}
