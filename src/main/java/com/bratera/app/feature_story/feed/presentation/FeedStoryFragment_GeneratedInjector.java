/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which the fragment
 * component hands a FeedStoryFragment over to have its fields injected.
 */
package com.bratera.app.feature_story.feed.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FeedStoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FeedStoryFragment_GeneratedInjector {
  void injectFeedStoryFragment(FeedStoryFragment feedStoryFragment);
}
