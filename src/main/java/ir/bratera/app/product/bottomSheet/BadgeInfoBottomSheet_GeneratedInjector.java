/*
 * Hilt installs this interface into FragmentComponent, so the fragment component implements
 * injectBadgeInfoBottomSheet to fill a BadgeInfoBottomSheet's injected members.
 */
package ir.bratera.app.product.bottomSheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BadgeInfoBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BadgeInfoBottomSheet_GeneratedInjector {
  void injectBadgeInfoBottomSheet(BadgeInfoBottomSheet badgeInfoBottomSheet);
}
