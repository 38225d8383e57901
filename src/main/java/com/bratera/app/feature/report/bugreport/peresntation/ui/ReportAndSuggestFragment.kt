package com.bratera.app.feature.report.bugreport.peresntation.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.bratera.app.api.feedback.v1.model.request.SubmitFeedbackRequestModel
import com.bratera.app.api.feedback.v1.model.response.GetFeedbackQuestionsResponseModel.GetFeedbackQuestionsResponseModelItem
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.features.old.uikit.spinner.Spinner
import com.bratera.app.common.features.old.uikit.spinner.SpinnerItem
import com.bratera.app.feature.report.R
import com.bratera.app.feature.report.bugreport.peresntation.viewmodel.ReportAndSuggestViewModel
import com.bratera.app.feature.report.databinding.FragmentReportBinding
import com.bratera.app.feature.report.databinding.ReportSuccessLayoutBinding
import com.bratera.app.navigation.getParams
import com.bratera.app.navigation.route.ReportAndSuggestRoute
import com.bratera.app.uikit.component.core.button.BSButton
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import com.google.android.material.bottomsheet.BottomSheetDialog
import ir.bratera.app.uikit.textfield.MultilineTextField
import kotlinx.coroutines.launch

/**
 * Report a problem or suggest a feature. [Type.CHOOSING] offers both; a form step loads the
 * questions of its feedback type, lets the user pick a section and sends the answers, as
 * ReportTechnicalIssueActivity does for a technical issue. The view model is the hosting
 * activity's, whose Hilt factory builds it.
 */
class ReportAndSuggestFragment : Fragment() {

    private val viewModel: ReportAndSuggestViewModel by activityViewModels()
    private var binding: FragmentReportBinding? = null
    private var feedbackData: GetFeedbackQuestionsResponseModelItem? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentReportBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            imgBack.setOnClickListener { close() }
            selectionView.bugReportContainer.setOnClickListener { openForm(Type.REPORT_PROBLEM) }
            selectionView.suggestContainer.setOnClickListener { openForm(Type.SUGGEST_FEATURE) }
            // Image attachments are sent by the technical-issue activity only.
            reportBugView.uploadContainer.gone()
            reportBugView.btnSupport.setOnButtonClickListener {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(SUPPORT_URL)))
            }
        }
        // Opened through ReportAndSuggestRoute, the step comes from the route's params instead.
        val type = Type.valueOf(
            arguments?.getString(KEY_TYPE)
                ?: getParams<ReportAndSuggestRoute, ReportAndSuggestRoute.Params>()?.type?.name
                ?: Type.CHOOSING.name
        )
        if (type.id > 0) openForm(type) else showStep(type)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun showStep(step: Type) {
        binding?.apply {
            selectionView.root.visible(step == Type.CHOOSING)
            loadingView.visible(step == Type.LOADING)
            reportBugView.root.visible(step == Type.REPORT_PROBLEM || step == Type.SINGLE_REPORT_PROBLEM)
            suggestFeatureView.root.visible(step == Type.SUGGEST_FEATURE)
        }
    }

    private fun openForm(type: Type) {
        showStep(Type.LOADING)
        viewLifecycleOwner.lifecycleScope.launch {
            when (val data = viewModel.getFeedBackData()) {
                is DataWrapper.Success -> {
                    feedbackData = data.data.firstOrNull { it.id == type.id }
                    showStep(type)
                    initForm(type)
                }
                is DataWrapper.Failure -> {
                    showError()
                    close()
                }
                null -> {}
            }
        }
    }

    private fun initForm(type: Type) {
        val form = binding ?: return
        val (questions, spinner, submit) = if (type == Type.SUGGEST_FEATURE) {
            Triple(form.suggestFeatureView.questionsContainer, form.suggestFeatureView.spnSuggest, form.suggestFeatureView.btnSubmit)
        } else {
            Triple(form.reportBugView.questionsContainer, form.reportBugView.spnReport, form.reportBugView.btnSubmit)
        }
        questions.removeAllViews()
        feedbackData?.questions?.forEach { question ->
            val view = layoutInflater.inflate(R.layout.temporary_multi_text_field, questions, false)
            view.findViewById<MultilineTextField>(R.id.edt).apply {
                setHeader(question.title)
                setHint(question.placeholder)
                setMaxLength(question.metaData?.maxCharacters?.toIntOrNull())
                id = question.id
            }
            questions.addView(view)
        }
        spinner.setHeader(feedbackData?.metaData?.selectSectionTitle)
        spinner.setList(feedbackData?.sections?.map { SpinnerItem(it.id, it.title ?: "") }?.toMutableList())
        submit.setOnButtonClickListener { submit(type, questions, spinner, submit) }
    }

    private fun submit(type: Type, questions: LinearLayout, spinner: Spinner, button: BSButton) {
        val fields = feedbackData?.questions?.mapNotNull { questions.findViewById<MultilineTextField>(it.id) } ?: emptyList()
        // Every empty field is marked, as on the technical-issue screen.
        val empty = fields.filter { it.getText().isEmpty() }
        empty.forEach { it.stateError("\u067e\u0631 \u06a9\u0631\u062f\u0646 \u0627\u06cc\u0646 \u0642\u0633\u0645\u062a \u0627\u0644\u0632\u0627\u0645\u06cc \u0627\u0633\u062a.") }
        if (empty.isNotEmpty()) return
        val request = SubmitFeedbackRequestModel(
            "customer",
            clientVersion = runCatching {
                requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName
            }.getOrNull(),
            feedback = fields.map { SubmitFeedbackRequestModel.Feedback(questionId = it.id, text = it.getText()) },
            fileIds = arrayListOf(),
            sectionId = spinner.getSelectedItem()?.id,
            typeId = type.id
        )
        button.showLoading(true)
        viewLifecycleOwner.lifecycleScope.launch {
            when (viewModel.submitFeedBack(request to emptyList())) {
                is DataWrapper.Success -> {
                    button.showLoading(false)
                    showSuccess()
                }
                is DataWrapper.Failure -> {
                    button.showLoading(false)
                    showError()
                }
                null -> {}
            }
        }
    }

    private fun showSuccess() {
        val sheetBinding = ReportSuccessLayoutBinding.inflate(layoutInflater, null, false)
        BottomSheetDialog(requireContext()).apply {
            setContentView(sheetBinding.root)
            setCancelable(false)
            setOnDismissListener { close() }
            sheetBinding.imgClose.setOnClickListener { dismiss() }
        }.show()
    }

    private fun showError() {
        Toast.makeText(requireContext(), R.string.errorTryAgain, Toast.LENGTH_LONG).show()
    }

    private fun close() {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    companion object {
        private const val KEY_TYPE = "type"
        private const val SUPPORT_URL = "https://shop.example/about/contact-us"

        fun newInstance(type: Type) = ReportAndSuggestFragment().apply {
            arguments = bundleOf(KEY_TYPE to type.name)
        }
    }
}
