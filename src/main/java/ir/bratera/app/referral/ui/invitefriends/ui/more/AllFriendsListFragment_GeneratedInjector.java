// Generated once in Hilt's form
package ir.bratera.app.referral.ui.invitefriends.ui.more;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AllFriendsListFragment.class
)
@GeneratedEntryPoint
public interface AllFriendsListFragment_GeneratedInjector {
  void injectAllFriendsListFragment(AllFriendsListFragment allFriendsListFragment);
}
