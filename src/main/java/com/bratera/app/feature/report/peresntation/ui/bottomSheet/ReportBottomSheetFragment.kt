/*
 * A bottom sheet for reporting one entity. It reads the entity type and id from a JSON argument,
 * asks the view model for report reasons and draws whichever screen the view model's current state
 * calls for. onViewCreated sets Compose content that collects uiState, asks for reasons while the
 * state is Idle and passes each state to loadContent. Reason clicks and sheet buttons go through
 * actionHandler, which sends the report, opens a detail screen or opens a URL. On success the
 * report action is set as the navigation result while the thanks screen is shown.
 */
package com.bratera.app.feature.report.peresntation.ui.bottomSheet

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import android.webkit.URLUtil
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.bratera.app.api.report.v1.model.request.SendReportRequestModel
import ir.bratera.app.report.data.entity.ReportReasonsModel
import com.bratera.app.common.features.old.compose.theme.BottomSheetTheme
import com.bratera.app.feature.report.R
import com.bratera.app.feature.report.databinding.ReportBottomSheetBinding
import com.bratera.app.feature.report.peresntation.common.ReportEntity
import com.bratera.app.feature.report.peresntation.intent.ReportIntent
import com.bratera.app.feature.report.peresntation.state.ReportStates
import com.bratera.app.feature.report.peresntation.ui.kit.LoadReasonsList
import com.bratera.app.feature.report.peresntation.ui.kit.LoadReportSuccess
import com.bratera.app.feature.report.peresntation.ui.kit.LoadSubmitReport
import com.bratera.app.feature.report.peresntation.ui.kit.LoadSubmitReportWithTextField
import com.bratera.app.feature.report.peresntation.viewmodel.ReportViewModel
import com.bratera.app.navigation.route.ReportBottomSheetRoute
import com.bratera.app.navigation.route.Route
import com.bratera.app.navigation.route.routeParamsMapperGson
import com.bratera.app.navigation.setResult
import com.bratera.app.navigation.urlNavigator.UrlNavigator
import com.bratera.app.uikit.component.core.snackbar.BSSnackbar
import com.bratera.app.uikit.compose.component.core.snackbar.BSSnackbarLength
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarType
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Everything the sheet shows comes from viewModel.uiState; this class only turns states into
 * composables and user actions into intents.
 */
@AndroidEntryPoint
class ReportBottomSheetFragment : Hilt_ReportBottomSheetFragment<ReportViewModel>() {

    override val viewModel: ReportViewModel by viewModels()
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    private var binding: ReportBottomSheetBinding? = null
    /**
     * Invoked from onDestroy when it has been set.
     */
    private var onDestroyListener: (() -> Unit)? = null
    private var reportActionCallBack: ((String) -> Unit)? = null

    /**
     * Parsed once on first use from the "paramsJson" argument that newInstance writes; it is null
     * when that argument is missing.
     */
    private val params by lazy {
        arguments?.getString("paramsJson")
            ?.let {
                routeParamsMapperGson.fromJson<Route.Params>(
                    it,
                    object : TypeToken<ReportBottomSheetRoute.Params>() {}.type
                ) as ReportBottomSheetRoute.Params?
            }
    }

    /**
     * The route's enum is mapped to the feature's enum by constant name, so both enums must use
     * the same names.
     */
    internal val entityType by lazy { ReportEntity.valueOf(params?.reportEntity?.name ?: "") }
    /**
     * Falls back to 0 when no params were passed.
     */
    private val entityId: Long by lazy { params?.entityId ?: 0L }

    /**
     * Decides what a chosen reason does by its action type, so the same path serves the reasons
     * list, the button sheet and the text-field sheet.
     */
    private fun actionHandler(
        reportItem: ReportReasonsModel.ReportReasonsItem,
        action: ReportReasonsModel.ReportAction,
        message: String? = null
    ) {
        when (action.type) {
            ReportReasonsModel.ActionType.API -> {
                // The chosen reason's id becomes the report reason. The action's data is sent as
                // the action. A message is present only when it comes from the text-field
                // sheet.
                viewModel.sendIntent(
                    ReportIntent.SendReportBottomSheet(
                        SendReportRequestModel(
                            message = message,
                            entityId = entityId,
                            entityType = entityType.entityId,
                            reasonId = reportItem.id,
                            action = action.data
                        )
                    )
                )
            }

            // Moves to the text-field screen for this reason; the text entered there comes back
            // here as the message argument.
            ReportReasonsModel.ActionType.INPUT -> {
                viewModel.sendIntent(ReportIntent.UpdateState(ReportStates.SubmitReportWithTextFieldBottomSheet(reportItem)))
            }

            // Moves to the button screen for this reason, whose buttons call this method again
            // with their own action.
            ReportReasonsModel.ActionType.BUTTON -> {
                viewModel.sendIntent(ReportIntent.UpdateState(ReportStates.SubmitReportBottomSheet(reportItem)))
            }

            ReportReasonsModel.ActionType.URL -> {
                // An empty or invalid URL is ignored without any feedback.
                val url = action.data.orEmpty()
                if (url.isNotEmpty() && URLUtil.isValidUrl(url)) {
                    urlNavigator.navigate(url, "report")
                }
            }

            else -> {
            }
        }
    }

    /**
     * Filled in by Hilt when the fragment is attached, before actionHandler can run.
     */
    @Inject
    lateinit var urlNavigator: UrlNavigator

    /**
     * Draws the screen for one state; states not listed here draw nothing in this method.
     */
    @Composable
    internal fun loadContent(states: ReportStates) {
        val context = LocalContext.current
        when (states) {
            is ReportStates.Reasons -> {
                // Keyed on the list value, so the derived state is rebuilt whenever the view model
                // publishes a different list.
                val reasons = remember(states.reasons.value) { derivedStateOf { states.reasons.value } }

                // A reason with no metadata action does nothing when clicked.
                LoadReasonsList(
                    reportEntity = entityType,
                    reasonList = reasons.value,
                    onReasonClick = { reportItem ->
                        reportItem.metadata?.action?.let { action ->
                            actionHandler(reportItem, action)
                        }
                    },
                    onCloseClick = { this.dismiss() }
                )
            }

            is ReportStates.ReportBottomSheetSuccess -> {
                // Runs during composition, so the result is set again on every recomposition while
                // this state lasts.
                setResult("report_action", states.reportAction)
                LoadReportSuccess(
                    reportEntity = entityType,
                    text = states.description,
                    thanksText = states.subDescription,
                    onCloseClick = { this.dismiss() }
                )
            }

            is ReportStates.SubmitReportBottomSheet -> {
                LoadSubmitReport(
                    reason = states.reportItem,
                    onCloseClick = { this.dismiss() },
                    onBackPress = { viewModel.sendIntent(ReportIntent.OnBackPress) },
                    onButtonClick = { item, action -> actionHandler(item, action) }
                )
            }

            is ReportStates.SubmitReportWithTextFieldBottomSheet -> {
                LoadSubmitReportWithTextField(
                    reason = states.reportItem,
                    onCloseClick = { this.dismiss() },
                    onBackPress = { viewModel.sendIntent(ReportIntent.OnBackPress) },
                    onButtonClick = { item, action, message -> actionHandler(item, action, message) }
                )
            }

            is ReportStates.Error -> states.errorMessage?.let { errorMessage ->
                LaunchedEffect(states) {
                    // Because the effect is keyed on the state, the snackbar shows once for each
                    // Error state that is not equal to the one before, not on every recomposition.
                    BSSnackbar(context)
                        .create(
                            message = errorMessage,
                            type = BSSnackbarType.ERROR,
                            length = BSSnackbarLength.SHORT
                        )
                        .show()
                }
            }

            else -> {
                // do nothing
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, for the rounded sheet style to
        // apply.
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The binding is cleared in onDestroyView, so a new view gets a fresh binding.
        if (binding == null) binding = ReportBottomSheetBinding.inflate(inflater, container, false)
        // Lets the sheet shrink when the keyboard opens, so the text-field screen stays visible.
        dialog?.window?.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the binding does not outlive its view.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after the fragment is fully destroyed, not when only its view goes away.
        onDestroyListener?.invoke()
    }

    @SuppressLint("StateFlowValueCalledInComposition")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posting delays the Compose setup until the view is attached and laid out.
        view.post {
            binding?.composeView?.apply {
                setContent {
                    setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
                    // Each new state value recomposes this whole block.
                    val stateValue = viewModel.uiState.collectAsState().value
                    // Reasons are asked for during composition, and only while the state is Idle;
                    // once the view model leaves Idle, recompositions send no more requests.
                    if (stateValue is ReportStates.Idle) {
                        viewModel.sendIntent(ReportIntent.GetReasons(entityType))
                    }
                    // These flags let BottomSheetTheme draw the loading, error and empty views,
                    // and loadContent draws the rest.
                    val isLoading = stateValue is ReportStates.Loading
                    val isEmpty = stateValue is ReportStates.Empty
                    val isFailed = stateValue is ReportStates.Error

                    // Retry asks for the reasons again for the same entity type.
                    BottomSheetTheme(
                        isLoading = isLoading,
                        isError = isFailed,
                        isEmpty = isEmpty,
                        content = { loadContent(stateValue) },
                        onRetry = { viewModel.sendIntent(ReportIntent.Retry(entityType)) }
                    ) {
                    }
                }
            }
        }
    }

    companion object {
        /** The sheet for one entity, with the arguments that its route would give it. */
        @JvmStatic
        fun newInstance(reportEntity: ReportEntity, entityId: Long) = ReportBottomSheetFragment().apply {
            // The key and JSON shape must match what the params property reads, so a sheet built
            // here parses the same way as one built from its route.
            arguments = bundleOf(
                "paramsJson" to routeParamsMapperGson.toJson(
                    ReportBottomSheetRoute.Params(
                        ReportBottomSheetRoute.Params.ReportEntity.valueOf(reportEntity.name), entityId
                    )
                )
            )
        }
    }
}
