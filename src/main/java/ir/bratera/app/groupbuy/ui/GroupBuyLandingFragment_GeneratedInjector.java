// Generated once in Hilt's form
package ir.bratera.app.groupbuy.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GroupBuyLandingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GroupBuyLandingFragment_GeneratedInjector {
  void injectGroupBuyLandingFragment(GroupBuyLandingFragment groupBuyLandingFragment);
}
