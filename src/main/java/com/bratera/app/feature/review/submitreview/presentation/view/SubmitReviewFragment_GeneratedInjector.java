/*
 * Hilt entry point, installed in FragmentComponent, through which SubmitReviewFragment receives
 * its injected members via injectSubmitReviewFragment.
 */
package com.bratera.app.feature.review.submitreview.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SubmitReviewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SubmitReviewFragment_GeneratedInjector {
  void injectSubmitReviewFragment(SubmitReviewFragment submitReviewFragment);
}
