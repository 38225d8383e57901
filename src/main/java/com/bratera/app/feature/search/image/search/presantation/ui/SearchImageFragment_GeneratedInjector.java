/*
 * Hilt entry point, installed in the fragment component, whose one method lets that component
 * inject the fields of a given SearchImageFragment.
 */
package com.bratera.app.feature.search.image.search.presantation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = SearchImageFragment.class
)
@GeneratedEntryPoint
public interface SearchImageFragment_GeneratedInjector {
  void injectSearchImageFragment(SearchImageFragment searchImageFragment);
}
