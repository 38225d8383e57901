/*
 * Declares the Hilt entry point in the fragment component through which the component injects the
 * members of a SearchVendorsFragment instance.
 */
package ir.bratera.app.search2.vendor.peresentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchVendorsFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface SearchVendorsFragment_GeneratedInjector {
    void injectSearchVendorsFragment(SearchVendorsFragment searchVendorsFragment);
}
