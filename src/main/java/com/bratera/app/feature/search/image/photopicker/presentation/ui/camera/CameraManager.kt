/*
 * Runs a back-camera preview and still capture that are bound to the fragment's lifecycle, and
 * saves photos into the shared image store. startCamera must run first. It gets the camera
 * provider asynchronously and then, on the main thread, fills the imageCapture and camera fields
 * that takePhoto and toggleFlash read. Until that listener has run, both of those calls return
 * without doing anything. Results come back through callbacks on the main executor.
 */
package com.bratera.app.feature.search.image.photopicker.presentation.ui.camera

import android.content.ContentValues
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class CameraManager(private val fragment: Fragment) {

    private var imageCapture: ImageCapture? = null
    private var cameraExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    private var camera: Camera? = null

    /**
     * Stops only the single-thread executor. The camera use cases stay bound to the fragment's
     * lifecycle.
     */
    fun shutdown() {
        cameraExecutor.shutdown()
    }

    fun startCamera(surfaceProvider: Preview.SurfaceProvider) {
        ProcessCameraProvider.getInstance(fragment.requireContext()).apply {
            addListener(
                {
                    val cameraProvider = get()

                    val preview = Preview.Builder().build().also {
                        it.setSurfaceProvider(surfaceProvider)
                    }

                    imageCapture = ImageCapture.Builder().build()

                    val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

                    try {
                        // Clears any earlier bindings so the provider holds only this preview and
                        // capture pair.
                        cameraProvider.unbindAll()
                        camera = cameraProvider.bindToLifecycle(
                            fragment, // Lifecycle owner
                            cameraSelector,
                            preview,
                            imageCapture
                        )
                    } catch (exc: Exception) {
                        // A binding failure is only logged, and camera keeps its earlier value, so
                        // toggleFlash may then do nothing.
                        Log.e(TAG, "Use case binding failed", exc)
                    }
                }, ContextCompat.getMainExecutor(fragment.requireContext())
            )
        }
    }

    fun takePhoto(onImageCaptured: (Uri) -> Unit, onError: (ImageCaptureException) -> Unit) {
        // Returns silently when startCamera's listener has not yet created the capture use case.
        val imageCapture = imageCapture ?: return

        val contentValues = ContentValues().apply {
            // The display name is IMG_ followed by the current time in milliseconds.
            put(MediaStore.MediaColumns.DISPLAY_NAME, "IMG_${System.currentTimeMillis()}")
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
        }

        val outputOptions = ImageCapture.OutputFileOptions.Builder(
            fragment.requireContext().contentResolver,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            contentValues
        ).build()

        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(fragment.requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                override fun onError(exc: ImageCaptureException) {
                    onError.invoke(exc)
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    // onImageCaptured fires only when the saver returns a URI.
                    output.savedUri?.let(onImageCaptured)
                }
            }
        )
    }

    fun toggleFlash(onToggled: (Boolean) -> Unit) {
        camera?.let {
            // Cameras without a flash unit are skipped, and onToggled is not called for them.
            if (it.cameraInfo.hasFlashUnit()) {
                // A null torch state counts as off, so the first toggle turns the torch on.
                val isFlashOn = it.cameraInfo.torchState.value == TorchState.ON
                it.cameraControl.enableTorch(!isFlashOn)
                // Reports the requested state at once, without waiting for enableTorch's future to
                // complete.
                onToggled(!isFlashOn)
            }
        }
    }

    companion object {
        private const val TAG = "CameraManager"
    }
}
