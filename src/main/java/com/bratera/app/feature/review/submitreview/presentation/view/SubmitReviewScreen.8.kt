package com.bratera.app.feature.review.submitreview.presentation.view

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import com.bratera.app.common.features.permissionmanager.Permission
import com.bratera.app.feature.mediapicker.presentation.ui.activity.contract.MediaPickerContract
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.MediaPickerResult
import com.bratera.app.feature.review.R
import com.bratera.app.feature.review.submitreview.presentation.model.SubmitReviewModel
import com.bratera.app.feature.review.submitreview.presentation.viewmodel.SubmitReviewEffect
import com.bratera.app.feature.review.submitreview.presentation.viewmodel.SubmitReviewIntent
import com.bratera.app.feature.review.submitreview.presentation.viewmodel.SubmitReviewViewModel
import com.bratera.app.navigation.route.SubmitReviewRoute
import kotlinx.coroutines.launch

/**
 * Route composable that connects the submit review screen to its view model, media picker,
 * image permission launcher and one-off effects.
 */
@Composable
fun SubmitReviewScreenRoute(
    params: SubmitReviewRoute.Params?,
    onNavigateBack: () -> Unit,
    onShowPermissionBottomSheet: () -> Unit,
    onShowRateDialog: () -> Unit,
    onShowThanksAndFinish: (Int, List<SubmitReviewModel>, Boolean) -> Unit,
    onPopBackWithSubmittedReviews: (List<SubmitReviewModel>) -> Unit,
    model: SubmitReviewViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()
    val uiState by model.uiState.collectAsStateWithLifecycle()
    var confirmationEffect by remember { mutableStateOf<SubmitReviewEffect.ShowThanksAndFinish?>(null) }
    // Hides the sheet, then runs onDone. invokeOnCompletion also fires if the hide is cancelled,
    // so onDone is never skipped.
    val closeBottomSheetAction = remember(coroutineScope, sheetState) {
        { onDone: () -> Unit ->
            coroutineScope.launch { sheetState.hide() }
                .invokeOnCompletion { onDone() }
            // Makes the lambda return Unit instead of the handle from invokeOnCompletion.
            Unit
        }
    }
    val mediaPickerLauncher = rememberLauncherForActivityResult(
        MediaPickerContract(),
        remember(model) {
            { result: MediaPickerResult ->
                if (result.isSuccessful && result.finalFileUris.isNotEmpty()) {
                    // Only the first picked file is used. A failed or empty pick sends nothing to
                    // the model.
                    model.handleIntent(SubmitReviewIntent.ImageCropped(result.finalFileUris.first().uri))
                }
                Unit
            }
        },
    )
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        remember(mediaPickerLauncher, onShowPermissionBottomSheet) {
            { result: Map<String, Boolean> ->
                when {
                    // An empty result map means the request was interrupted, so it is treated as a
                    // denial.
                    result.isEmpty() -> onShowPermissionBottomSheet()
                    // The picker opens only when every requested permission is granted.
                    result.values.all { granted -> granted } -> mediaPickerLauncher.launch(buildSingleImagePickerOption())
                    else -> onShowPermissionBottomSheet()
                }
            }
        },
    )
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    LaunchedEffect(Unit) {
        // Effects are collected only while the lifecycle is at least STARTED. With the Unit key,
        // collection starts once per composition.
        model.uiEffect.flowWithLifecycle(lifecycle).collect(
            SubmitReviewEffectCollector(
                onShowRateDialog = onShowRateDialog,
                context = context,
                closeBottomSheetAction = closeBottomSheetAction,
                onNavigateBack = onNavigateBack,
                onPopBackWithSubmittedReviews = onPopBackWithSubmittedReviews,
                onShowThanksAndFinish = onShowThanksAndFinish,
                onConfirmationRequested = { effect -> confirmationEffect = effect },
            )
        )
    }

    // Keyed on params, so a new params value re-initializes the model.
    LaunchedEffect(params) {
        model.handleIntent(SubmitReviewIntent.Initialize(params))
    }

    SubmitReviewScreen(
        onIntent = remember(permissionLauncher, model) {
            { intent: SubmitReviewIntent ->
                when (intent) {
                    SubmitReviewIntent.AddImageRequested -> {
                        // The add-image intent never reaches the model. It goes through the
                        // permission request and then the media picker.
                        permissionLauncher.launch(Permission.ImagePermission.permissions.toList().toTypedArray())
                    }
                    else -> model.handleIntent(intent)
                }
                Unit
            }
        },
        sheetState = sheetState,
        uiState = uiState,
    )

    // Copied into a local val because the delegated var cannot be smart-cast.
    val currentConfirmationEffect = confirmationEffect
    if (currentConfirmationEffect != null) {
        val closeConfirmation = remember(currentConfirmationEffect, coroutineScope, sheetState, onNavigateBack) {
            {
                // Clearing the state removes the confirmation content on the next recomposition.
                confirmationEffect = null
                // If another review follows, only the sheet is hidden. Otherwise the screen is
                // left.
                if (currentConfirmationEffect.hasNextReview) {
                    coroutineScope.launch { sheetState.hide() }
                } else {
                    onNavigateBack()
                }
                Unit
            }
        }
        // Both actions run the same close logic.
        ConfirmSubmitReviewBottomSheetContent(
            stringResource(
                if (currentConfirmationEffect.hasNextReview) {
                    R.string.confirm_submit_review_primary_action
                } else {
                    R.string.confirm_submit_review_done_action
                },
            ),
            closeConfirmation,
            closeConfirmation,
        )
    }
}
