/*
 * Hilt entry point installed in the fragment-level component that lets the component inject a
 * ReviewWithPictureFragment's members; OriginatingElement ties it to that fragment.
 */
package ir.bratera.app.reviewuser.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// class for hilt di
@OriginatingElement(
    topLevelClass = ReviewWithPictureFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)

public interface ReviewWithPictureFragment_GeneratedInjector {
  void injectReviewWithPictureFragment(ReviewWithPictureFragment reviewWithPictureFragment);
}
