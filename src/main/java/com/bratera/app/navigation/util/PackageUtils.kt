/*
 * Reports whether a package is installed by asking the package manager for its info and treating
 * NameNotFoundException as absent.
 */
package com.bratera.app.navigation.util

import android.content.pm.PackageManager
import android.os.Build

object PackageUtils {
    fun isPackageInstalled(packageName: String, packageManager: PackageManager): Boolean {
        return try {
            // API 33 and later use the PackageInfoFlags overload, and older releases take plain
            // int flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                packageManager.getPackageInfo(
                    packageName,
                    PackageManager.PackageInfoFlags.of(0),
                )
            } else {
                packageManager.getPackageInfo(packageName, 0)
            }
            true
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            false
        }
    }
}
