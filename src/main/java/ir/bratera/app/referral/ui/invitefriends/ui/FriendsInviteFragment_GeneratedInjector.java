// Generated once in Hilt's form
package ir.bratera.app.referral.ui.invitefriends.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FriendsInviteFragment.class
)
@GeneratedEntryPoint
public interface FriendsInviteFragment_GeneratedInjector {
  void injectFriendsInviteFragment(FriendsInviteFragment friendsInviteFragment);
}
