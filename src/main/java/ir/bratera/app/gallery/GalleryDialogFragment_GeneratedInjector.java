/*
 * Declares a Hilt entry point, installed in the fragment component, that injects dependencies into
 * a given GalleryDialogFragment instance.
 */
package ir.bratera.app.gallery;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GalleryDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GalleryDialogFragment_GeneratedInjector {
  void injectGalleryDialogFragment(GalleryDialogFragment galleryDialogFragment);
}
