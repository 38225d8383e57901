/*
 * Entry point that Hilt installs in the fragment component; its single method lets that component
 * fill a PromotionFragment's injected fields.
 */
package ir.bratera.app.promotion.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PromotionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PromotionFragment_GeneratedInjector {
  void injectPromotionFragment(PromotionFragment promotionFragment);
}
