/*
 * Hilt entry point, installed in FragmentComponent, that declares the method that injects
 * dependencies into a SearchTabFragment.
 */
package ir.bratera.app.search.fragment.searchtab;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = SearchTabFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchTabFragment_GeneratedInjector {
  void injectSearchTabFragment(SearchTabFragment searchTabFragment);
}
