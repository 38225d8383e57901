/*
 * Reports whether a package is installed by asking PackageManager for its info and treating
 * NameNotFoundException as not installed.
 */
package ir.bratera.app.common.utils

import android.content.pm.PackageManager

object PackageUtils {

    fun isPackageInstalled(packageName: String, packageManager: PackageManager): Boolean {
        return try {
            packageManager.getPackageInfo(packageName, 0)

            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
