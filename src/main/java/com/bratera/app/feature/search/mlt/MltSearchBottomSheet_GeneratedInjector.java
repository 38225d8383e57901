/*
 * Declares, for the fragment-level component, the one method that fills the injected members of an
 * MltSearchBottomSheet passed to it.
 */
package com.bratera.app.feature.search.mlt;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MltSearchBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MltSearchBottomSheet_GeneratedInjector {
  /**
   * Returns nothing; the caller keeps using the same object it passed in.
   */
  void injectMltSearchBottomSheet(MltSearchBottomSheet mltSearchBottomSheet);
}
