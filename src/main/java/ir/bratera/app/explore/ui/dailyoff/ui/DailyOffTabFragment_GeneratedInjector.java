/*
 * Declares the entry point through which the fragment component injects a DailyOffTabFragment;
 * because it is installed in FragmentComponent, that component implements
 * injectDailyOffTabFragment.
 */
package ir.bratera.app.explore.ui.dailyoff.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DailyOffTabFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DailyOffTabFragment_GeneratedInjector {
  void injectDailyOffTabFragment(DailyOffTabFragment dailyOffTabFragment);
}
