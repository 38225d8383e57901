package permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/** Whether the app holds a runtime permission. */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    /** PERMISSION_GRANTED or PERMISSION_DENIED; denied without an activity. */
    public static int checkSelfPermission(Activity activity, String permission) {
        if (activity == null) {
            return PackageManager.PERMISSION_DENIED;
        }
        return ContextCompat.checkSelfPermission(activity, permission);
    }
}
