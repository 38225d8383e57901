/*
 * Hilt entry point installed in the fragment component. Its one method injects dependencies into a
 * NextCartFragment, which the originating-element annotation names as its source.
 */
package ir.bratera.app.cart.basket.fragment.nextcart;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = NextCartFragment.class
)
@GeneratedEntryPoint
public interface NextCartFragment_GeneratedInjector {
  void injectNextCartFragment(NextCartFragment nextCartFragment);
}
