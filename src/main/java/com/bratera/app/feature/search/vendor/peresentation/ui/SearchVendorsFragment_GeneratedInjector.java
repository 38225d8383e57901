/*
 * Declares the injection entry point Hilt installs in the fragment component, through which
 * SearchVendorsFragment receives its injected members.
 */
package com.bratera.app.feature.search.vendor.peresentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchVendorsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchVendorsFragment_GeneratedInjector {
  void injectSearchVendorsFragment(SearchVendorsFragment searchVendorsFragment);
}
