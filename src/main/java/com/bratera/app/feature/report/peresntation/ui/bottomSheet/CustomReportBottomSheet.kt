/*
 * Shows a bottom-sheet dialog where the user types a free-text report about one entity and sends
 * it through ReportViewModel. newInstance packs the entity type, entity id and reason id into the
 * fragment arguments, and the lazy fields read them back when the request is built. After the view
 * is posted, its compose view collects uiState and switches between a loading header, the
 * text-field form and a success message. Sending, retrying and closing go through
 * viewModel.sendIntent or dismissAllowingStateLoss. A caller can attach a callback with
 * setOnDestroy that runs when the fragment is destroyed.
 */
package com.bratera.app.feature.report.peresntation.ui.bottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.bratera.app.api.report.v1.model.request.SendReportRequestModel
import com.bratera.app.common.features.old.compose.theme.BottomSheetTheme
import ir.bratera.app.common.compose.uikit.LoadingView
import com.bratera.app.feature.report.R
import com.bratera.app.feature.report.databinding.ReportBottomSheetBinding
import com.bratera.app.feature.report.peresntation.common.ReportEntity
import com.bratera.app.feature.report.peresntation.intent.ReportIntent
import com.bratera.app.feature.report.peresntation.state.ReportStates
import com.bratera.app.feature.report.peresntation.ui.kit.CustomLoadSubmitReportWithTextField
import com.bratera.app.feature.report.peresntation.ui.kit.LoadReportSuccess
import com.bratera.app.feature.report.peresntation.ui.kit.SetHeader
import com.bratera.app.feature.report.peresntation.viewmodel.ReportViewModel
import com.bratera.app.uikit.component.core.snackbar.BSSnackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CustomReportBottomSheet : Hilt_CustomReportBottomSheet<ReportViewModel>() {
    override val viewModel: ReportViewModel by viewModels()
    /**
     * Holds the inflated layout only between onCreateView and onDestroyView, so the posted content
     * block reads it with a null check.
     */
    private var binding: ReportBottomSheetBinding? = null
    /**
     * Set by setOnDestroy and called once from onDestroy, not when the view alone is destroyed.
     */
    private var onDestroyListener: (() -> Unit)? = null
    /**
     * Read lazily on first use, so the arguments Bundle must already hold the value that
     * newInstance stores under ENTITY_TYPE.
     */
    private val entityType by lazy {
        arguments?.getSerializable(ENTITY_TYPE) as ReportEntity
    }
    /**
     * Gives 0 when there are no arguments, and Bundle.getLong also returns 0 for a missing key, so
     * a sheet built without newInstance reports entity 0.
     */
    private val entityId by lazy {
        arguments?.getLong(ENTITY_ID) ?: 0L
    }
    /**
     * Defaults to 0 in the same two ways as entityId.
     */
    private val reasonId by lazy {
        arguments?.getInt(REASON_ID) ?: 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so the dialog uses the rounded bottom-sheet
        // style.
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated when none exists. It is cleared in onDestroyView, so a new view
        // gets a fresh binding.
        if (binding == null) {
            binding = ReportBottomSheetBinding.inflate(inflater, container, false)
        }
        // Makes the dialog window resize when the keyboard opens, so the text field and its button
        // stay visible, and does nothing when no dialog exists.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // The check above has just assigned binding, so it is non-null here.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here lets the next onCreateView inflate a layout for the new view.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the fragment's own teardown, so the caller learns the sheet has fully closed
        // whether it was dismissed or left in another way.
        onDestroyListener?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Defers setting the compose content until after onViewCreated returns, and if the view is
        // destroyed before the runnable runs, the null binding skips it.
        view.post {
            binding?.composeView?.apply {
                setContent {
                    setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
                    // Recomposes on every uiState emission. A Loading state makes BottomSheetTheme
                    // show loadingContent, and any state other than success shows the text-field
                    // form.
                    val state = viewModel.uiState.collectAsState().value
                    // Error handling on the retry path asks for reasons again rather than
                    // resending the report, while a failed send is handled by the Error branch
                    // below.
                    BottomSheetTheme(
                        loading = state is ReportStates.Loading,
                        content = {
                            when (state) {
                                is ReportStates.ReportBottomSheetSuccess -> {
                                    LoadReportSuccess(
                                        reportEntity = entityType,
                                        text = "گزارشی که دادی،ثبت شد!",
                                        thanksText = " ممنون که با گزارشت به سالم موندن بازار کمک کردی. لطفا بازم اگه چیزی دیدی، به ما بگو.",
                                        onCloseClick = { dismissAllowingStateLoss() }
                                    )
                                }

                                else -> {
                                    // An error shows its snackbar once and keeps the form on
                                    // screen, so the report can be sent again.
                                    if (state is ReportStates.Error) {
                                        LaunchedEffect(state) {
                                            BSSnackbar(context).create(
                                                "خطایی رخ داد،مجددا تلاش کنید"
                                            ).show()
                                        }
                                    }
                                    // The typed text becomes the message, and the other fields
                                    // come from the arguments, with the entity type sent as the
                                    // numeric entityId of the ReportEntity.
                                    CustomLoadSubmitReportWithTextField(
                                        onCloseClick = {
                                            dismissAllowingStateLoss()
                                        },
                                        onButtonClick = {
                                            viewModel.sendIntent(
                                                ReportIntent.SendReportBottomSheet(
                                                    SendReportRequestModel(
                                                        message = it,
                                                        entityId = entityId,
                                                        entityType = entityType.entityId,
                                                        reasonId = reasonId
                                                    )
                                                )
                                            )
                                        }
                                    )
                                }
                            }
                        },
                        onErrorClick = {
                            viewModel.sendIntent(ReportIntent.GetReasons(entityType))
                        },
                        loadingContent = {
                            Column(
                                modifier = Modifier.padding(5.dp),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start,
                            ) {
                                // While loading, only the title header with its close action and a
                                // spinner are shown, so the user can still dismiss the sheet.
                                SetHeader(
                                    title = "گزارش تخلف",
                                    onClose = {
                                        dismissAllowingStateLoss()
                                    })
                                LoadingView(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .wrapContentHeight(),
                                )
                            }
                        }
                    )
                }
            }
        }
    }


    /**
     * Returns the same instance so it can be chained after newInstance, for example
     * newInstance(type, 5L, 2).setOnDestroy { refresh() }.
     */
    fun setOnDestroy(onDestroyViewListener: () -> Unit): CustomReportBottomSheet {
        onDestroyListener = onDestroyViewListener
        return this
    }

    companion object {
        @JvmStatic
        fun newInstance(entityType: ReportEntity, entityId: Long, reasonId: Int) =
            CustomReportBottomSheet().apply {
                // Fragment arguments are kept by the framework when the fragment is recreated, so
                // the lazy fields can read these values again after a restore.
                arguments = Bundle().apply {
                    putSerializable(ENTITY_TYPE, entityType)
                    putLong(ENTITY_ID, entityId)
                    putInt(REASON_ID, reasonId)
                }
            }

        /**
         * Keys shared by newInstance and the lazy readers; they must match in both places for the
         * values to be found.
         */
        private const val ENTITY_TYPE = "entityType"
        private const val ENTITY_ID = "entityId"
        private const val REASON_ID = "reasonId"
    }
}
