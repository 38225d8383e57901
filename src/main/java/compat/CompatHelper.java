/*
 * Static wrappers that each make one Android platform call that older releases lack: typed
 * Parcelable reads from Intent extras, boring-text measurement and BoringLayout construction, an
 * EditorBoundsInfo builder, StaticLayout line-break setup and back-callback registration. Callers
 * must gate every method on the device's SDK level. The methods hold no state and can be called in
 * any order.
 */
package compat;

import android.content.Intent;
import android.graphics.text.LineBreakConfig;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedDispatcher;

import androidx.appcompat.app.c;

import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.MediaPickerResult;

import ir.bratera.app.splash.AppUpdateInfo;
import ir.bratera.app.testing.startup.IntentStartupTestScenario;

public final class CompatHelper {

    /**
     * Returns the extra as Object, so callers must cast it; the result is null when the intent
     * carries no extra under this key.
     */
    public static Object getTestScenario(Intent intent) {
        return intent.getParcelableExtra("state_based_test_scenario", IntentStartupTestScenario.class);
    }

    /**
     * The true argument turns on fallback line spacing, and the null lets isBoring allocate fresh
     * metrics; a null return means the text cannot use a boring layout, for example because it
     * spans several lines.
     */
    public static BoringLayout.Metrics measureBoring(CharSequence text, TextPaint paint, TextDirectionHeuristic textDir) {
        return BoringLayout.isBoring(text, paint, textDir, true, null);
    }

    /**
     * metrics is expected to be a non-null result of measureBoring for the same text and paint.
     */
    public static BoringLayout createBoringLayout(
            CharSequence text, TextPaint paint, int width, Layout.Alignment align,
            float spacingMult, float spacingAdd, BoringLayout.Metrics metrics,
            boolean includePad, boolean fallback, TextUtils.TruncateAt ellipsize, int ellipsizedWidth) {
        // The platform constructor takes the fallback line spacing flag last.
        return new BoringLayout(text, paint, width, align, spacingMult, spacingAdd, metrics, includePad, ellipsize, ellipsizedWidth, fallback);
    }

    public static EditorBoundsInfo.Builder newBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static Object getMediaPickerResult(Intent data) {
        return data.getParcelableExtra(
                "MEDIA_PICKER_RESULT",
                MediaPickerResult.class
        );
    }

    public static Object getAppUpdateInfo(Intent intent, String key) {
        return intent.getParcelableExtra(
                key,
                AppUpdateInfo.class
        );
    }

    /**
     * The builder changes in place, so the builder that setLineBreakConfig returns is dropped.
     */
    public static void applyLineBreakConfig(StaticLayout.Builder builder,
                                            LineBreakConfig config) {
        builder.setLineBreakConfig(config);
    }

    /**
     * PRIORITY_OVERLAY makes this callback run ahead of callbacks registered at default priority
     * on the same dispatcher.
     */
    public static void registerBackCallback(
            OnBackInvokedDispatcher dispatcher,
            c callback
    ) {
        dispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_OVERLAY,
                callback
        );
    }
}
