/*
 * Wraps single platform calls: setting MediaParser options by string key, reading the SDK
 * extension level for Android R, and driving window insets animations through the platform
 * controllers. Each method is stateless, and the platform classes it touches exist only on newer
 * API levels, so callers must check the level first.
 */
package app.compat;

import android.media.MediaParser;

/**
 * Static helpers for MediaParser parameters, SDK extension lookup and window insets animation.
 */
public final class PlatformCompat {

    /**
     * These boolean setters all pass Boolean.TRUE, so they can only switch their option on and
     * never off.
     */
    public static void disableMatroskaCuesSeeking(MediaParser parser) {
        parser.setParameter(
                "android.media.mediaparser.matroska.disableCuesSeeking",
                Boolean.TRUE);
    }

    public static void enableDummySeekMap(MediaParser parser) {
        parser.setParameter(
                "android.media.mediaparser.exposeDummySeekMap",
                Boolean.TRUE);
    }

    public static void enableChunkIndexExposure(MediaParser parser) {
        parser.setParameter(
                "android.media.mediaParser.exposeChunkIndexAsMediaFormat",
                Boolean.TRUE);
    }

    public static void enableInBandCaptionOverride(MediaParser parser) {
        parser.setParameter(
                "android.media.mediaParser.overrideInBandCaptionDeclarations",
                Boolean.TRUE);
    }

    /**
     * Returns the extension level reported for the R extension, which is separate from
     * Build.VERSION.SDK_INT.
     */
    public static int getSdkExtensionVersion() {
        return android.os.ext.SdkExtensions.getExtensionVersion(android.os.Build.VERSION_CODES.R);
    }

    /**
     * Unlike the boolean setters, this passes the caller's list as the parameter value.
     */
    public static void setCaptionFormats(MediaParser parser, java.util.ArrayList<?> captionFormats) {
        parser.setParameter(
                "android.media.mediaParser.exposeCaptionFormats",
                captionFormats);
    }

    public static void setInsetsAndAlpha(
            android.view.WindowInsetsAnimationController controller,
            android.graphics.Insets insets) {
        // Alpha 1.0 keeps inset content fully opaque, and fraction 0 reports the animation as at
        // its start.
        controller.setInsetsAndAlpha(insets, 1.0f, 0f);
    }

    /**
     * Types is a bitmask of inset types, and no interpolator is passed.
     */
    public static void controlWindowInsetsAnimation(
            android.view.WindowInsetsController controller,
            int types,
            android.os.CancellationSignal cancellationSignal,
            android.view.WindowInsetsAnimationControlListener listener) {
        // -1 leaves the animation duration unspecified
        controller.controlWindowInsetsAnimation(
                types,
                -1L,
                null,
                cancellationSignal,
                listener);
    }
}
