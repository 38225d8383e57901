/*
 * Launches the system camera once to capture a photo, or a video when videoCapture is true, into a
 * URI from createMediaUri, and reports the result through onSuccess. The URI string is created and
 * saved before launch, and the result callback reads it back. A cancelled capture, a failed
 * capture or an exception passes null.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.component

import android.net.Uri
import android.util.Log
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import com.bratera.app.feature.mediapicker.bottomsheet.createMediaUri

@Composable
fun MediaSelectionCameraActivity(
    videoCapture: Boolean = false,
    onSuccess: (Uri?) -> Unit
) {
    val context = LocalContext.current
    // Kept as a String in rememberSaveable so the target survives the activity being recreated
    // while the camera app is in front.
    var mediaUriString by rememberSaveable { mutableStateOf<String?>(null) }

    val contract = if (videoCapture)
        ActivityResultContracts.CaptureVideo()
    else
        ActivityResultContracts.TakePicture()

    val launcher = rememberLauncherForActivityResult(contract) { success ->
        val uri = mediaUriString?.let { Uri.parse(it) }
        if (success) {
            onSuccess(uri)
        } else {
            onSuccess(null)
        }
    }

    LaunchedEffect(Unit) {
        // After recreation the effect runs again, and this guard stops it from launching a second
        // capture.
        if (mediaUriString != null) return@LaunchedEffect
        try {
            val file = createMediaUri(context, videoCapture)
            mediaUriString = file.toString()
            launcher.launch(file)
        } catch (e: Exception) {
            Log.e("MSS", "LaunchedEffect: ❌ Exception = $e")
            onSuccess(null)
        }
    }
}
