/*
 * Hilt entry point installed in the fragment component; its single method asks that component to
 * fill the injected fields of an ActivityCenterFragment.
 */
package ir.bratera.app.chat_notification_screen.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ActivityCenterFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ActivityCenterFragment_GeneratedInjector {
  void injectActivityCenterFragment(ActivityCenterFragment activityCenterFragment);
}
