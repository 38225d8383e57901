package com.bratera.app.common.features.permissionmanager

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Asks for a [Permission]'s runtime permissions:
 * `permissionManager.request(Permission.Camera).checkPermission { granted -> … }`.
 * Create it while its fragment or activity is being created (e.g. as a property), since the
 * permission request is registered then.
 */
class PermissionManager private constructor(
    caller: ActivityResultCaller,
    private val context: () -> Context?,
) {
    private var permission: List<Permission> = emptyList()
    private var onResult: ((Boolean) -> Unit)? = null

    private val launcher = caller.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { results ->
        val callback = onResult
        onResult = null
        callback?.invoke(results.isNotEmpty() && results.values.all { it })
    }

    /** Names the permissions that [checkPermission] asks for together. */
    fun request(vararg permission: Permission): PermissionManager {
        this.permission = permission.toList()
        return this
    }

    /**
     * Hands true to [onResult] at once when everything is already granted; otherwise asks the
     * user and hands on their answer (true only if all was granted).
     */
    fun checkPermission(onResult: (Boolean) -> Unit) {
        val permissions = permission.flatMap { it.permissions.asList() }.distinct().ifEmpty { return }
        val context = context() ?: return
        val granted = permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
        if (granted) {
            onResult(true)
        } else {
            this.onResult = onResult
            launcher.launch(permissions.toTypedArray())
        }
    }

    companion object {
        fun from(fragment: Fragment): PermissionManager = PermissionManager(fragment) { fragment.context }

        fun from(activity: ComponentActivity): PermissionManager = PermissionManager(activity) { activity }
    }
}
