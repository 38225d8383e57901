/*
 * Hilt entry point installed in the fragment component; its one method lets that component inject
 * a NewFilterFragment instance.
 */
package ir.bratera.app.search.filterproduct.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewFilterFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface NewFilterFragment_GeneratedInjector {
  void injectNewFilterFragment(NewFilterFragment newFilterFragment);
}
