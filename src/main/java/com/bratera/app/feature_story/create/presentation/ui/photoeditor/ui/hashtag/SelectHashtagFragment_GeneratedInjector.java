/*
 * Hilt entry point for SelectHashtagFragment, installed in the fragment component so the component
 * can inject the fragment's members through injectSelectHashtagFragment.
 */
package com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.hashtag;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectHashtagFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface SelectHashtagFragment_GeneratedInjector {
  void injectSelectHashtagFragment(SelectHashtagFragment selectHashtagFragment);
}
