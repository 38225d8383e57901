/*
 * Declares the entry point, installed in the fragment component, through which an
 * AnnouncementsFragment instance has its injected fields filled by calling
 * injectAnnouncementsFragment.
 */
package ir.bratera.app.announcements.presenter.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AnnouncementsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AnnouncementsFragment_GeneratedInjector {
  void injectAnnouncementsFragment(AnnouncementsFragment announcementsFragment);
}
