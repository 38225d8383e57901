/*
 * Report screen states: three for loading reasons and three for submitting the report.
 */
package ir.bratera.app.feature.report.presentation.view

import com.bratera.app.feature.review.common.ViewState

enum class ReportViewState : ViewState {
    LOADING_REPORT_REASONS,
    REPORT_REASONS_LOADED,
    FAILED_TO_LOAD_REPORT_REASONS,
    SUBMITTING_REPORT,
    FAILED_TO_SUBMIT_REPORT,
    REPORT_SUBMITTED,
}
