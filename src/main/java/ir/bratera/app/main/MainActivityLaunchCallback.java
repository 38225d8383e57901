/*
 * One object serves as both the activity-result callback and the splash screen's keep-on-screen
 * condition, passing the stored activity to static MainActivity methods for each.
 */
package ir.bratera.app.main;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.splashscreen.SplashScreen;

// Forwards the activity result and the splash screen condition to MainActivity.
public final class MainActivityLaunchCallback
        implements ActivityResultCallback,
        SplashScreen.KeepOnScreenCondition {

    public final MainActivity activity;

    public MainActivityLaunchCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object isGranted) {
        // The untyped result is cast to boolean, so a null or non-Boolean result throws at this
        // cast.
        MainActivity.applyPermissionResult(activity, (boolean) isGranted);
    }

    @Override
    public boolean shouldKeepOnScreen() {
        return MainActivity.shouldKeepSplashOnScreen(activity);
    }
}
