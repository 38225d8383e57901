/*
 * Declares the Hilt entry point, installed in FragmentComponent, whose one method injects an
 * OldOrderFragment; OriginatingElement ties it to that fragment class.
 */
package ir.bratera.app.purchase.order.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OldOrderFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface OldOrderFragment_GeneratedInjector {
  void injectOldOrderFragment(OldOrderFragment oldOrderFragment);
}
