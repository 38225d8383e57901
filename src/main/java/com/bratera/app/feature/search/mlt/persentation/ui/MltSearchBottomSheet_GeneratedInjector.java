/*
 * Hilt entry point, installed in the fragment component, whose one method lets that component
 * inject the fields of a given MltSearchBottomSheet.
 */
package com.bratera.app.feature.search.mlt.persentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = MltSearchBottomSheet.class
)
@GeneratedEntryPoint
public interface MltSearchBottomSheet_GeneratedInjector {
  void injectMltSearchBottomSheet(MltSearchBottomSheet mltSearchBottomSheet);
}
