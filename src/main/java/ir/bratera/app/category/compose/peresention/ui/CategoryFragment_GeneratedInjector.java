/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * CategoryFragment has its injected members filled; the single method takes the fragment instance
 * to populate.
 */
package ir.bratera.app.category.compose.peresention.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CategoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CategoryFragment_GeneratedInjector {
  void injectCategoryFragment(CategoryFragment categoryFragment);
}
