/*
 * Groups Android runtime permission strings into named sets that are requested together, choosing
 * each set's contents by the device API level. From API 33 (TIRAMISU), media read permissions
 * replace the external storage read. WRITE_EXTERNAL_STORAGE is added only below API 29 (Q), and
 * only in the sets that have a Q branch. The companion's from maps a single permission string back
 * to one set.
 */
package com.bratera.app.common.features.permissionmanager

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.READ_MEDIA_VIDEO
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE

/**
 * Each subclass fills the permissions vararg array; the when block in each object runs once, when
 * that object is first initialized, using the running device's SDK_INT.
 */
sealed class Permission(vararg val permissions: String) {
    data object Camera : Permission(CAMERA)
    /**
     * On API 33 and above this set needs both image and video media reads; below that, a single
     * READ_EXTERNAL_STORAGE covers both.
     */
    data object Storage : Permission(
        *when {
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU ->
                arrayOf(
                    READ_MEDIA_IMAGES,
                    READ_MEDIA_VIDEO
                )

            else -> arrayOf(
                READ_EXTERNAL_STORAGE
            )
        }
    )

    data object ImagePermission : Permission(
        *when {
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU ->
                arrayOf(
                    READ_MEDIA_IMAGES,
                    CAMERA
                )

            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q ->
                arrayOf(
                    READ_EXTERNAL_STORAGE,
                    CAMERA

                )

            else -> arrayOf(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, CAMERA)
        }
    )

    data object ImageSearchPermissions : Permission(
        *when {
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU ->
                arrayOf(
                    READ_MEDIA_IMAGES,
                    CAMERA
                )

            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q ->
                arrayOf(
                    READ_EXTERNAL_STORAGE,
                    CAMERA

                )

            else -> arrayOf(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, CAMERA)
        }
    )

    /**
     * This set always adds CAMERA; it has no Q branch, so every device below 33 gets
     * READ_EXTERNAL_STORAGE plus CAMERA, with no write permission.
     */
    data object StoryPermissions : Permission(
        *when {
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU ->
                arrayOf(
                    READ_MEDIA_IMAGES,
                    READ_MEDIA_VIDEO,
                    CAMERA
                )

            else -> arrayOf(READ_EXTERNAL_STORAGE, CAMERA)
        }
    )

    data object ImageReadPermission : Permission(
        *when {
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU ->
                arrayOf(
                    READ_MEDIA_IMAGES,
                )


            else -> arrayOf(READ_EXTERNAL_STORAGE)
        }
    )

    data object VideoPermission : Permission(
        *when {
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU ->
                arrayOf(
                    READ_MEDIA_VIDEO,
                    CAMERA
                )

            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q ->
                arrayOf(
                    READ_EXTERNAL_STORAGE,
                    CAMERA

                )

            else -> arrayOf(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, CAMERA)
        }
    )

    companion object {
        // The reverse lookup is many-to-one: READ_MEDIA_VIDEO and both external storage strings
        // map to Storage, so from(READ_MEDIA_VIDEO) returns Storage, and any string not listed
        // throws IllegalArgumentException.
        fun from(permission: String): Permission = when (permission) {
            CAMERA -> Camera
            READ_MEDIA_VIDEO, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE -> Storage
            READ_MEDIA_IMAGES -> ImageReadPermission
            else -> throw IllegalArgumentException("Unknown permission: $permission")
        }
    }
}
