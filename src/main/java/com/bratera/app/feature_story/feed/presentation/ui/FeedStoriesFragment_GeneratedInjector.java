/*
 * Hilt entry point installed in the fragment component; the component implements this interface,
 * and calling injectFeedStoriesFragment fills the fragment's injected fields.
 */
package com.bratera.app.feature_story.feed.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * A generated entry point for accessing field injected dependencies.
 */
@OriginatingElement(
    topLevelClass = FeedStoriesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FeedStoriesFragment_GeneratedInjector {
  void injectFeedStoriesFragment(FeedStoriesFragment feedStoriesFragment);
}
