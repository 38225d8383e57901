/*
 * Checks and requests the photo picker's media and camera permissions for one activity and reports
 * one granted-or-not answer. It observes the activity's lifecycle: onCreate registers the
 * multiple-permission launcher and onDestroy removes the observer. checkAndRequestPermissions
 * stores the latest callback. It answers at once when every permission is held; otherwise it
 * launches the request, and the launcher's result is routed back to that stored callback.
 */
package com.bratera.app.feature.search.image.photopicker.presentation.ui.permission

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class PermissionManager(private val activity: FragmentActivity) : DefaultLifecycleObserver {

    /**
     * From Android 13 (TIRAMISU), gallery access uses READ_MEDIA_IMAGES; older versions ask for
     * both external-storage permissions. CAMERA is in both sets.
     */
    private val requiredPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arrayOf(
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.CAMERA
        )
    } else {
        arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
    }

    private var onPermissionResult: ((Boolean) -> Unit)? = null
    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null

    init {
        activity.lifecycle.addObserver(this)
    }

    private fun hasRequiredPermissions(): Boolean {
        return requiredPermissions.all {
            ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    private fun setupPermissionLauncher() {
        permissionLauncher = activity.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            val allGranted = permissions.values.all { it }
            // The request counts as granted only if every requested permission came back true; an
            // empty result map also counts as granted.
            onPermissionResult?.invoke(allGranted)
        }
    }

    fun checkAndRequestPermissions(onResult: (Boolean) -> Unit) {
        onPermissionResult = onResult

        if (hasRequiredPermissions()) {
            onResult(true)
        } else {
            // If the launcher is still null because onCreate has not yet reached this observer,
            // the caller gets false instead of a request.
            permissionLauncher?.launch(requiredPermissions) ?: onResult(false)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        setupPermissionLauncher()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        activity.lifecycle.removeObserver(this)
    }

    fun openAppSettings() {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", activity.packageName, null)
        )
        activity.startActivity(intent)
    }
}
