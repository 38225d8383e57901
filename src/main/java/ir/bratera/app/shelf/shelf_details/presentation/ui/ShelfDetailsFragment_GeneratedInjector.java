/*
 * Declares a Hilt entry point, installed in the fragment component, whose one method fills the
 * injected fields of a given ShelfDetailsFragment.
 */
package ir.bratera.app.shelf.shelf_details.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShelfDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ShelfDetailsFragment_GeneratedInjector {
  void injectShelfDetailsFragment(ShelfDetailsFragment shelfDetailsFragment);
}
