/*
 * Hilt entry-point interface installed in FragmentComponent, declaring the single method through
 * which that component injects the fields of an AnnouncementsSettingsFragment.
 */
package ir.bratera.app.announcementssettings.presenter.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AnnouncementsSettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AnnouncementsSettingsFragment_GeneratedInjector {
  void injectAnnouncementsSettingsFragment(AnnouncementsSettingsFragment announcementsSettingsFragment);
}
