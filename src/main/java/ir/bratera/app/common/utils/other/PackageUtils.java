/*
 * Checks whether an app is installed by asking PackageManager for its package info; the
 * NameNotFoundException thrown for an unknown name becomes false.
 */
package ir.bratera.app.common.utils.other;

import android.content.pm.PackageManager;

public class PackageUtils {
    /** The share panel's name of isPackageInstalled. */
    public static boolean isAppInstalled(String packageName, PackageManager packageManager) {
        return isPackageInstalled(packageName, packageManager);
    }

    public static boolean isPackageInstalled(String packageName, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
