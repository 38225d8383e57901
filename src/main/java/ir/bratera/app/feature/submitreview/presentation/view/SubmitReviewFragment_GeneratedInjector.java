/*
 * Declares the entry point that the fragment-scoped Hilt component implements so its single method
 * can fill the injected fields of a SubmitReviewFragment.
 */
package ir.bratera.app.feature.submitreview.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SubmitReviewFragment.class)
@GeneratedEntryPoint
public interface SubmitReviewFragment_GeneratedInjector {
  void injectSubmitReviewFragment(SubmitReviewFragment submitReviewFragment);
}
