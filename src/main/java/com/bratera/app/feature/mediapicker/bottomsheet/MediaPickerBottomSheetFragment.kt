package com.bratera.app.feature.mediapicker.bottomsheet

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.navigation.fragment.findNavController
import com.bratera.app.feature.mediapicker.R
import com.bratera.app.feature.mediapicker.presentation.ui.activity.contract.MediaPickerContract
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.MediaPickerOption
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.MediaPickerResult
import com.bratera.app.navigation.route.MediaPickerBottomSheetRoute
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Offers the camera or the gallery (the media picker activity). A successful pick is set as a
 * [MediaPickerResult] on the previous back stack entry under
 * [MediaPickerBottomSheetRoute.ResultKeys.ON_MEDIA_PICKER_RESULT], then the sheet closes.
 */
class MediaPickerBottomSheetFragment : BottomSheetDialogFragment() {

    /** Kept across recreation: the camera reports only success, the file is the one handed to it. */
    private var captureUri: Uri? = null

    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
        val uri = captureUri
        if (success && uri != null) {
            setResult(
                MediaPickerResult(
                    isSuccessful = true,
                    originalContentUris = listOf(uri),
                    finalFileUris = listOf(MediaPickerResult.FinalUri(0L, uri, false))
                )
            )
        }
    }

    private val galleryLauncher = registerForActivityResult(MediaPickerContract()) { result ->
        if (result.isSuccessful) setResult(result)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        captureUri = savedInstanceState?.getString(KEY_CAPTURE_URI)?.let(Uri::parse)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_CAPTURE_URI, captureUri?.toString())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            BrateraTheme {
                Column(Modifier.fillMaxWidth().padding(BrateraTheme.dimens.defaultDimens.padding_16)) {
                    Text(
                        text = stringResource(R.string.bottomSheet_title),
                        style = BrateraTextStyle.heading4_Medium
                    )
                    Text(
                        text = stringResource(R.string.camera_title),
                        style = BrateraTextStyle.body_Large_Regular,
                        modifier = Modifier.fillMaxWidth().clickable { openCamera() }
                            .padding(vertical = BrateraTheme.dimens.defaultDimens.padding_16)
                    )
                    Text(
                        text = stringResource(R.string.gallery_title),
                        style = BrateraTextStyle.body_Large_Regular,
                        modifier = Modifier.fillMaxWidth().clickable { galleryLauncher.launch(MediaPickerOption.default) }
                            .padding(vertical = BrateraTheme.dimens.defaultDimens.padding_16)
                    )
                }
            }
        }
    }

    private fun openCamera() {
        val uri = createMediaUri(requireContext(), false)
        captureUri = uri
        cameraLauncher.launch(uri)
    }

    private fun setResult(result: MediaPickerResult) {
        findNavController().previousBackStackEntry?.savedStateHandle
            ?.set(MediaPickerBottomSheetRoute.ResultKeys.ON_MEDIA_PICKER_RESULT, result)
        dismiss()
    }

    private companion object {
        const val KEY_CAPTURE_URI = "capture_uri"
    }
}
