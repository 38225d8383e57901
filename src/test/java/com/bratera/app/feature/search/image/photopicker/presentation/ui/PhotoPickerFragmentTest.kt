package com.bratera.app.feature.search.image.photopicker.presentation.ui

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.camera.lifecycle.ProcessCameraProvider
import com.bratera.app.feature.search.databinding.FragmentPhotoPickerBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ir.bratera.app.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Search by image: CameraX finds camera-camera2 through the app's manifest, and the picker's gallery is a bottom sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PhotoPickerFragmentTest {
    @Test
    fun cameraXStartsAndTheGalleryIsABottomSheet() {
        val context = RuntimeEnvironment.getApplication()
        val provider = ProcessCameraProvider.getInstance(context)
        repeat(200) { if (!provider.isDone) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }
        // Threw "CameraX is not configured properly" without the manifest's MetadataHolderService entry.
        provider.get()
        BottomSheetBehavior.from(FragmentPhotoPickerBinding.inflate(LayoutInflater.from(ContextThemeWrapper(context, R.style.AppTheme))).bottomSheet)
    }
}
