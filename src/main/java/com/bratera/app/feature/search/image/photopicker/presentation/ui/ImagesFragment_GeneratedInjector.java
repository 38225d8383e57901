/*
 * Declares the Hilt entry point, installed in the fragment component, through which an
 * ImagesFragment instance receives its injected members when the fragment is attached.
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
    topLevelClass = ImagesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ImagesFragment_GeneratedInjector {
  void injectImagesFragment(ImagesFragment imagesFragment);
}
