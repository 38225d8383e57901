/*
 * Declares the Hilt entry point, installed in the fragment component, that the component uses to
 * inject the fields of a ShelfDetailsFragment.
 */
package ir.bratera.app.vendordetails.ui.shelf.shelf_details.presentation.ui;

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
