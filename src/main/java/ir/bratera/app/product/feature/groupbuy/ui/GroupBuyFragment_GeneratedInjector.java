// Generated once in Hilt's form
package ir.bratera.app.product.feature.groupbuy.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GroupBuyFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GroupBuyFragment_GeneratedInjector {
  void injectGroupBuyFragment(GroupBuyFragment groupBuyFragment);
}
