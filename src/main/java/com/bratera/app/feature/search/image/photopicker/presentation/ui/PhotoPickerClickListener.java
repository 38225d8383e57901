/*
 * Routes a view click to one of four static PhotoPickerFragment handlers, chosen by the integer
 * code fixed at construction, so a single listener class can serve several buttons on the same
 * fragment.
 */
package com.bratera.app.feature.search.image.photopicker.presentation.ui;

import android.view.View;

public final class PhotoPickerClickListener implements View.OnClickListener{
    public final int value;
    public final PhotoPickerFragment fragment;
    public PhotoPickerClickListener(PhotoPickerFragment fragment, int value) {
        this.value = value;
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View view) {
        // Code 0 takes a photo, 1 expands the bottom sheet and 2 collapses it; any other value,
        // such as 3 or -1, falls through to the back handler.
        switch(value) { 
            case 0: {
                PhotoPickerFragment.takePhoto(fragment, view);
                break;
            }
            case 1: {
                PhotoPickerFragment.expandBottomSheet(fragment, view);
                break;
            }
            case 2: {
                PhotoPickerFragment.collapseBottomSheet(fragment, view);
                break;
            }
            default: {
                PhotoPickerFragment.onBackClicked(fragment, view);
                break;
            }
        }
    }
}
