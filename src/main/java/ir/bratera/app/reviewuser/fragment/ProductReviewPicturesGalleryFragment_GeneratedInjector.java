/*
 * Hilt entry point installed in the fragment-level component, through which that component fills
 * the injected fields of a ProductReviewPicturesGalleryFragment; OriginatingElement links it to
 * that fragment class.
 */
package ir.bratera.app.reviewuser.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// class for hilt di
@OriginatingElement(
    topLevelClass = ProductReviewPicturesGalleryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)

public interface ProductReviewPicturesGalleryFragment_GeneratedInjector {
  void injectProductReviewPicturesGalleryFragment(
      ProductReviewPicturesGalleryFragment productReviewPicturesGalleryFragment);
}
