/*
 * Entry point through which the fragment-level component injects a RateAppBottomSheet, so its
 * bindings are resolved from FragmentComponent.
 */
package com.bratera.app.feature.rate.peresenation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RateAppBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RateAppBottomSheet_GeneratedInjector {
  void injectRateAppBottomSheet(RateAppBottomSheet rateAppBottomSheet);
}
