package com.bratera.app.feature.report.peresntation.ui.bottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import com.bratera.app.api.report.v1.model.request.SendReportRequestModel
import com.bratera.app.common.features.old.compose.theme.BottomSheetTheme
import com.bratera.app.feature.report.R
import com.bratera.app.feature.report.databinding.SubmitReportBottomSheetBinding
import com.bratera.app.feature.report.peresntation.common.ReportEntity
import com.bratera.app.feature.report.peresntation.intent.SubmitReportIntent
import com.bratera.app.feature.report.peresntation.state.SubmitReportStates
import com.bratera.app.feature.report.peresntation.ui.kit.CustomLoadSubmitReportWithTextField
import com.bratera.app.feature.report.peresntation.ui.kit.LoadReportSuccess
import com.bratera.app.feature.report.peresntation.viewmodel.SubmitReportViewModel
import com.bratera.app.uikit.component.core.snackbar.BSSnackbar
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarType
import dagger.hilt.android.AndroidEntryPoint

/**
 * Reports a chat user as spam with the text the user types. Once the report is accepted the
 * callback runs and the server's answer is shown.
 */
@AndroidEntryPoint
class SubmitReportBottomSheetFragment : Hilt_SubmitReportBottomSheetFragment<SubmitReportViewModel>() {

    override val viewModel: SubmitReportViewModel by viewModels()
    private var binding: SubmitReportBottomSheetBinding? = null
    private var callback: (() -> Unit)? = null
    private val userId by lazy { arguments?.getLong(USER_ID) ?: 0L }

    fun setCallback(callback: (() -> Unit)?) {
        this.callback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (binding == null) binding = SubmitReportBottomSheetBinding.inflate(inflater, container, false)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.composeView?.setContent {
            val state = viewModel.uiState.collectAsState().value
            BottomSheetTheme(
                isLoading = state is SubmitReportStates.ReportLoading,
                content = {
                    when (state) {
                        is SubmitReportStates.ReportedSuccessful -> {
                            LaunchedEffect(state) { callback?.invoke() }
                            LoadReportSuccess(
                                reportEntity = ReportEntity.CHAT_USER,
                                text = state.title,
                                thanksText = state.message,
                                onCloseClick = { dismissAllowingStateLoss() }
                            )
                        }

                        else -> {
                            if (state is SubmitReportStates.ReportFailed && state.message.isNotEmpty()) {
                                LaunchedEffect(state) {
                                    BSSnackbar(requireContext()).create(state.message, BSSnackbarType.ERROR).show()
                                }
                            }
                            CustomLoadSubmitReportWithTextField(
                                onCloseClick = { dismissAllowingStateLoss() },
                                onButtonClick = { text ->
                                    viewModel.sendIntent(
                                        SubmitReportIntent.SendReportClicked(
                                            SendReportRequestModel(
                                                message = text,
                                                entityId = userId,
                                                entityType = ReportEntity.CHAT_USER.entityId
                                            )
                                        )
                                    )
                                }
                            )
                        }
                    }
                }
            )
        }
    }

    companion object {
        private const val USER_ID = "userId"

        @JvmStatic
        fun newInstance(userId: Long) = SubmitReportBottomSheetFragment().apply {
            arguments = Bundle().apply { putLong(USER_ID, userId) }
        }
    }
}
