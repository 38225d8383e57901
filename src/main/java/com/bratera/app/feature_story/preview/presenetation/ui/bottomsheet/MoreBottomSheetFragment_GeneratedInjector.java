/*
 * Gives Hilt's fragment component a method that injects the fields of a MoreBottomSheetFragment.
 * OriginatingElement links this entry point back to that fragment.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MoreBottomSheetFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface MoreBottomSheetFragment_GeneratedInjector {
  void injectMoreBottomSheetFragment(MoreBottomSheetFragment moreBottomSheetFragment);
}
