// Stand-in for the esafirm image picker's Java entry point (com.esafirm.imagepicker.features.ImagePicker), which no
// registry here serves. Picking is handed to the system's content picker; titles and folder mode only shaped the
// library's own screen and are kept without effect.
package com.esafirm.imagepicker.features;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.esafirm.imagepicker.model.Image;

import java.util.List;

public final class ImagePicker {

    static final int REQUEST_CODE = 553;

    private final Fragment fragment;
    private final ImagePickerConfig config = new ImagePickerConfig();

    private ImagePicker(Fragment fragment) {
        this.fragment = fragment;
    }

    /** Takes one picture with the system camera; the result comes back like a pick. */
    public static CameraOnlyImagePicker cameraOnly() {
        return new CameraOnlyImagePicker();
    }

    public static final class CameraOnlyImagePicker {
        public void start(Fragment fragment) {
            fragment.startActivityForResult(new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CODE);
        }
    }

    public static ImagePicker create(Fragment fragment) {
        return new ImagePicker(fragment);
    }

    public ImagePicker single() {
        config.setMode(ImagePickerMode.SINGLE);
        return this;
    }

    public ImagePicker folderMode(boolean folderMode) {
        config.setFolderMode(folderMode);
        return this;
    }

    public ImagePicker toolbarDoneButtonText(String text) {
        config.setDoneButtonText(text);
        return this;
    }

    public ImagePicker showCamera(boolean show) {
        config.setShowCamera(show);
        return this;
    }

    public ImagePicker toolbarFolderTitle(String title) {
        config.setFolderTitle(title);
        return this;
    }

    public ImagePicker toolbarImageTitle(String title) {
        config.setImageTitle(title);
        return this;
    }

    public ImagePicker returnMode(ReturnMode mode) {
        config.setReturnMode(mode);
        return this;
    }

    /** The picked images come back to the fragment's onActivityResult; shouldHandle recognises them. */
    public void start() {
        fragment.startActivityForResult(ImagePickerConfigKt.pickIntent(config), REQUEST_CODE);
    }

    public static boolean shouldHandle(int requestCode, int resultCode, Intent data) {
        return requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null;
    }

    public static Image getFirstImageOrNull(Intent data) {
        List<Image> images = ImagePickerConfigKt.imagesOf(data);
        return images.isEmpty() ? null : images.get(0);
    }
}
