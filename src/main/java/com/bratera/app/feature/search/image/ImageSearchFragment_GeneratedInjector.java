/*
 * Declares the Hilt entry point installed in FragmentComponent, through which an
 * ImageSearchFragment receives its injected members when injectImageSearchFragment is called.
 */
package com.bratera.app.feature.search.image;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ImageSearchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ImageSearchFragment_GeneratedInjector {
  void injectImageSearchFragment(ImageSearchFragment imageSearchFragment);
}
