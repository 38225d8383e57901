// Stand-in for ArthurHub's Android-Image-Cropper view (com.theartofdev.edmodo.cropper.CropImageView), which no
// registry here serves. It hosts the served CanHub cropper view (com.canhub.cropper.CropImageView) and hands each
// call on to it.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CropImageView extends FrameLayout {

    public enum Guidelines { OFF, ON_TOUCH, ON }

    public enum CropShape { RECTANGLE, OVAL }

    public enum RequestSizeOptions { NONE, SAMPLING, RESIZE_INSIDE, RESIZE_FIT, RESIZE_EXACT }

    /** The outcome of a crop: the cropped image and its saved uri, or the error that stopped it. */
    public static class CropResult {
        private final Bitmap bitmap;
        private final Uri uri;
        private final Exception error;

        CropResult(Uri uri, Exception error) {
            this(null, uri, error);
        }

        CropResult(Bitmap bitmap, Uri uri, Exception error) {
            this.bitmap = bitmap;
            this.uri = uri;
            this.error = error;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }

        public boolean isSuccessful() {
            return error == null;
        }
    }

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    private final com.canhub.cropper.CropImageView cropper;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cropper = new com.canhub.cropper.CropImageView(context, attrs);
        addView(cropper, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageUriAsync(Uri uri) {
        cropper.setImageUriAsync(uri);
    }

    public void setImageBitmap(Bitmap bitmap) {
        cropper.setImageBitmap(bitmap);
    }

    /** Crops the whole-size image in the background and then calls the complete listener. */
    public void getCroppedImageAsync() {
        cropper.croppedImageAsync(Bitmap.CompressFormat.JPEG, 90, 0, 0,
                com.canhub.cropper.CropImageView.RequestSizeOptions.NONE, null);
    }

    /** The whole image in its own pixels, or null while none is loaded. */
    public Rect getWholeImageRect() {
        return cropper.getWholeImageRect();
    }

    public Rect getCropRect() {
        return cropper.getCropRect();
    }

    public void setCropRect(Rect rect) {
        cropper.setCropRect(rect);
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        if (listener == null) {
            cropper.setOnCropImageCompleteListener(null);
            return;
        }
        cropper.setOnCropImageCompleteListener((view, result) ->
                listener.onCropImageComplete(this, new CropResult(result.getBitmap(), result.getUriContent(), result.getError())));
    }

    /** Crops in the background, writes the image to saveUri and then calls the complete listener. */
    public void saveCroppedImageAsync(Uri saveUri, Bitmap.CompressFormat format, int quality,
                                      int reqWidth, int reqHeight, RequestSizeOptions options) {
        cropper.croppedImageAsync(format, quality, reqWidth, reqHeight, toCanHub(options), saveUri);
    }

    static com.canhub.cropper.CropImageView.RequestSizeOptions toCanHub(RequestSizeOptions options) {
        return com.canhub.cropper.CropImageView.RequestSizeOptions.valueOf(options.name());
    }

    static com.canhub.cropper.CropImageView.Guidelines toCanHub(Guidelines guidelines) {
        return com.canhub.cropper.CropImageView.Guidelines.valueOf(guidelines.name());
    }

    static com.canhub.cropper.CropImageView.CropShape toCanHub(CropShape shape) {
        return com.canhub.cropper.CropImageView.CropShape.valueOf(shape.name());
    }
}
