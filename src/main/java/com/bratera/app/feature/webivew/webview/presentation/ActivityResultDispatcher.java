/*
 * Routes activity results back into WebViewFragment. One class serves four launchers, and the int
 * given at construction picks both the handler and the cast applied to the untyped result. Code 0
 * expects a permission map, code 1 an ActivityResult, and code 2 or any other value a
 * MediaPickerResult.
 */
package com.bratera.app.feature.webivew.webview.presentation;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.MediaPickerResult;

import java.util.Map;

public final class ActivityResultDispatcher implements ActivityResultCallback {
    public ActivityResultDispatcher(WebViewFragment webViewFragment, int i) {
        this.dispatcher = i;
        this.fragment = webViewFragment;
    }

    // Selects which fragment result handler receives the result.
    public final int dispatcher;
    public final WebViewFragment fragment;

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        switch (this.dispatcher) {
            case 0:
                // The cast must match the launcher's output type: a dispatcher of 0 receiving an
                // ActivityResult would throw ClassCastException here.
                WebViewFragment.locationPermissionLauncher$lambda$31(this.fragment, (Map) obj);
                return;
            case 1:
                WebViewFragment.locationSettingsLauncher$lambda$33(this.fragment, (ActivityResult) obj);
                return;
            case 2:
                WebViewFragment.pickImageLauncher$lambda$34(this.fragment, (MediaPickerResult) obj);
                return;
            default:
                // Every code outside 0 to 2 lands here, so 3 and 99 both reach the video handler.
                WebViewFragment.pickVideoLauncher$lambda$35(this.fragment, (MediaPickerResult) obj);
                return;
        }
    }
}
