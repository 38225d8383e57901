/*
 * Hosts the content-reporting flow in a dialog fragment with a rounded bottom-sheet style, drawing
 * its UI with Compose inside a view-binding layout. The view model's uiState decides what is
 * shown: a list of reasons, a confirm screen, a confirm screen with a text field, or a success
 * screen. BottomSheetTheme covers the loading, error and empty states. Each user choice goes
 * through actionHandler, which either sends an intent back to the view model or opens a deep-link
 * activity. The entity type and id are read lazily from the arguments that newInstance sets, so
 * instances must be built through newInstance.
 */
package ir.bratera.app.report.peresntation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ir.bratera.app.common.compose.uikit.LoadingView
import ir.bratera.app.report.peresntation.ui.kit.setHeader
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.URLUtil
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.app.R
import ir.bratera.app.common.compose.theme.BottomSheetTheme
import ir.bratera.app.databinding.ReportBottomSheetBinding
import ir.bratera.app.deeplink.DeepLinkResolver
import ir.bratera.app.report.common.ReportEntityType
import ir.bratera.app.report.data.entity.ReportReasonsModel.ActionType
import ir.bratera.app.report.data.entity.ReportReasonsModel.ReportAction
import ir.bratera.app.report.data.entity.ReportReasonsModel.ReportReasonsItem
import ir.bratera.app.report.data.entity.SendReportBodyModel
import ir.bratera.app.report.peresntation.intent.ReportIntent
import ir.bratera.app.report.peresntation.state.ReportStates
import ir.bratera.app.report.peresntation.ui.kit.loadReportSuccess
import ir.bratera.app.report.peresntation.ui.kit.loadSubmitReport
import ir.bratera.app.report.peresntation.ui.kit.loadSubmitReportWithTextField
import ir.bratera.app.report.peresntation.viewmodel.ReportViewModel
import ir.bratera.app.report.peresntation.ui.kit.loadReasonList

/**
 * Standalone composable value that shows the report header above a full-width loading indicator;
 * its close handler does nothing.
 */
val reportFragmentLambda : @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .padding(5.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    )
    {
        // Because a title is given, setHeader ignores the type and shows this text unchanged, with
        // the close icon, since isBackText defaults to false.
        setHeader(title = "گزارش تخلف", onClick = {})
        LoadingView(modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight())
    }
}

@AndroidEntryPoint
class ReportFragment : Hilt_ReportFragment() {

    /**
     * Nullable because a view exists only between onCreateView and onDestroyView.
     */
    private var binding: ReportBottomSheetBinding? = null
    /**
     * Registered through setOnDestroy and run from onDestroy, not from onDestroyView, so it fires
     * when the fragment itself is destroyed.
     */
    private var onDestroyListener: (() -> Unit)? = null
    private val viewModel: ReportViewModel by viewModels()
    /**
     * Lazy so the arguments are read after newInstance has set them; the cast throws if the key is
     * missing or holds another type.
     */
    private val entityType: ReportEntityType by lazy {
        (arguments?.getSerializable(ENTITY_TYPE)) as ReportEntityType
    }
    /**
     * Becomes 0L when there is no arguments bundle; getLong also returns 0 for a missing key.
     */
    private val entityId by lazy {
        arguments?.getLong(ENTITY_ID) ?: 0L
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is created, so the rounded bottom-sheet style applies
        // to it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding is cleared in onDestroyView, so a new view gets a fresh binding.
        if (binding == null) {
            binding = ReportBottomSheetBinding.inflate(
                inflater,
                container,
                false
            )
        }
        // With the keyboard open, the dialog window shrinks and the content is laid out in the
        // space left above the keyboard.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return binding?.root!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference releases the old view hierarchy and makes the next onCreateView
        // inflate a new one.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Calls the listener registered through setOnDestroy, if one was set.
        onDestroyListener?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setContent runs in a later main-thread message rather than directly inside
        // onViewCreated.
        view.post {
            binding?.composeView?.setContent {
                setStyle(DialogFragment.STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
                // Each new state emitted by the view model recomposes this block.
                val uiState = viewModel.uiState.collectAsState()
                // The reasons for entityType are requested only while the state is Idle, so
                // recompositions after the state changes do not repeat the request.
                if (uiState.value is ReportStates.Idle) {
                    viewModel.sendIntent(ReportIntent.GetReasons(entityType))
                }
                val isLoading = uiState.value is ReportStates.Loading
                val isError = uiState.value is ReportStates.Error
                val isBlocked = uiState.value is ReportStates.Empty

                // The Reasons, ReportSuccess, SubmitReport and SubmitReportWithTextField states
                // draw content here; every other state draws nothing in this block and relies on
                // the flags. A retry fetches the reasons again.
                BottomSheetTheme(
                    isLoading = isLoading,
                    isError = isError,
                    isEmpty = isBlocked,
                    content = {
                        when (val state = uiState.value) {
                            is ReportStates.Reasons -> {
                                // Keyed on the current list, so a new list value rebuilds the
                                // derived state and the reason list recomposes with it.
                                val items =
                                    remember(state.reasons.value) { derivedStateOf { state.reasons.value } }
                                // Choosing a reason whose metadata or action is null does nothing;
                                // the trailing lambda closes the dialog.
                                loadReasonList(
                                    entityType = entityType,
                                    list = items.value,
                                    onReasonSubmit = {
                                        (it.metadata?.action)?.let { action ->
                                            actionHandler(it, action)
                                        }
                                    },
                                ) { dismiss() }
                            }

                            is ReportStates.ReportSuccess -> {
                                // The trailing lambda closes the dialog from the success screen.
                                loadReportSuccess(
                                    entityType,
                                    description = state.description,
                                    subDescription = state.subDescription
                                ) {
                                    dismiss()
                                }
                            }

                            is ReportStates.SubmitReport -> {
                                // Back asks the view model to go back; the button sends its action
                                // to actionHandler with no message.
                                loadSubmitReport(
                                    state.reportItem,
                                    onCloseClick = { dismiss() },
                                    onBackPress = { viewModel.sendIntent(ReportIntent.OnBackPress) },
                                    onButtonClick = { reportItem, action ->
                                        actionHandler(reportItem, action)
                                    },
                                )
                            }

                            is ReportStates.SubmitReportWithTextField -> {
                                // Same as SubmitReport, except the button also passes the text the
                                // user entered, which becomes the report message.
                                loadSubmitReportWithTextField(
                                    state.reportItem,
                                    onCloseClick = { dismiss() },
                                    onBackPress = { viewModel.sendIntent(ReportIntent.OnBackPress) },
                                    onButtonClick = { reportItem, action, detail ->
                                        actionHandler(reportItem, action, detail)
                                    },
                                )
                            }

                            else -> {}
                        }
                    },
                    onRetryClick = {
                        viewModel.sendIntent(ReportIntent.GetReasons(entityType))
                    },
                ) { }
            }
        }

    }

    /**
     * Maps a reason's action type to a next step; message is non-null only on the text-field path.
     */
    private fun actionHandler(
        reportItem: ReportReasonsItem,
        action: ReportAction,
        message: String? = null
    ) {
        when (action.type) {
            // Sends the report built from this fragment's entity id, the type's entityId, the
            // reason id and the action's data, e.g. reason 7 on entity 42 gives reasonId 7 and
            // entityId 42.
            ActionType.API ->
                viewModel.sendIntent(
                    ReportIntent.SendReport(
                        SendReportBodyModel(
                            message = message,
                            entityId = entityId,
                            entityType = entityType.entityId,
                            reasonId = reportItem.id,
                            action = action.data
                        )
                    )
                )

            // The screen change goes through the view model, so the uiState collection recomposes
            // into the text-field screen.
            ActionType.INPUT ->
                viewModel.sendIntent(ReportIntent.UpdateState(ReportStates.SubmitReportWithTextField(reportItem)))

            // Same as INPUT, but leads to the plain confirm screen.
            ActionType.BUTTON ->
                viewModel.sendIntent(ReportIntent.UpdateState(ReportStates.SubmitReport(reportItem)))

            ActionType.URL -> {
                // A null data value becomes empty and fails the check below, so nothing opens.
                val url = action.data ?: ""
                if (url.isNotEmpty() && URLUtil.isValidUrl(url)) {
                    // A valid URL is passed to DeepLinkResolver in the "uri_inside_app" extra.
                    val intent = Intent(context, DeepLinkResolver::class.java).also {
                        it.putExtra("uri_inside_app", action.data)
                    }
                    this@ReportFragment.startActivity(intent)
                }
            }

            else -> Unit
        }
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    fun setOnDestroy(onDestroyViewListener: (() -> Unit)): ReportFragment {
        this.onDestroyListener = onDestroyViewListener
        return this
    }

    companion object {
        private const val ENTITY_TYPE = "entityType"
        private const val ENTITY_ID = "entityId"

        /**
         * Stores the type as Serializable and the id as Long under the keys the lazy properties
         * read.
         */
        @JvmStatic
        fun newInstance(entityType: ReportEntityType, entityId: Long) =
            ReportFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ENTITY_TYPE, entityType)
                    putLong(ENTITY_ID, entityId)
                }
            }
    }
}
