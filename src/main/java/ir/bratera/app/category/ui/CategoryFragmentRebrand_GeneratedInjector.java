/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * CategoryFragmentRebrand gets its injected members; the one method receives the fragment to fill.
 */
package ir.bratera.app.category.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CategoryFragmentRebrand.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CategoryFragmentRebrand_GeneratedInjector {
  void injectCategoryFragmentRebrand(CategoryFragmentRebrand categoryFragmentRebrand);
}
