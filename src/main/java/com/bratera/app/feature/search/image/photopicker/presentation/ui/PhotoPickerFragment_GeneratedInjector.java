/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * PhotoPickerFragment instance receives its injected members when the fragment is attached.
 */
package com.bratera.app.feature.search.image.photopicker.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point definition for Hilt.
 */
@OriginatingElement(
    topLevelClass = PhotoPickerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PhotoPickerFragment_GeneratedInjector {
  void injectPhotoPickerFragment(PhotoPickerFragment photoPickerFragment);
}
