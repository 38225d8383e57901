/*
 * Shows a FriendFinderFragment as a screen with the bottom navigation visible and the toolbar
 * hidden. It forwards the child's callbacks to profile navigation and analytics logging. The first
 * onCreateView inflates the layout, obtains the view models, reads the current user's id from the
 * "userID" preference and adds the child; later calls reuse the cached view. Every log call passes
 * that stored id, not the id of the user who was clicked.
 */
package ir.bratera.app.view.conversationlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bratera.messaging.view.friendfinder.FriendFinderFragment;
import com.bratera.messaging.view.friendfinder.FriendFinderListener;
import com.bratera.messaging.view.friendfinder.FriendsListFragment;

import e.n.a.u;
import androidx.lifecycle.ViewModelProvider;

import ir.bratera.app.view.profile.fragment.ProfileFragment;

import ir.bratera.app.common.base.BaseFragment;
import shared.app.core.viewmodel.AnalyticsViewModel;
import ir.bratera.app.user.UserViewModel;

public class FriendFinderFragmentWrapper extends BaseFragment implements FriendFinderListener {
    @Override
    public boolean isBottomNavigationShown() {
        return true;
    }

    @Override
    public boolean isToolbarHidden() {
        return true;
    }

    public UserViewModel friendFinderViewModel;
    public AnalyticsViewModel actionViewModel;
    public String userId;
    public View rootView;

    /**
     * The title and back button are reset on every view creation, outside the cache check, so they
     * are restored whenever the user returns to this screen.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.appNavigator.setTitle((String) null);
        this.appNavigator.setBackButtonVisible(false);
        if (this.rootView == null) {
            this.rootView = inflater.inflate(2131558576, container, false);
            // actionViewModel and userId are set only inside the first-creation branch. The click
            // handlers depend on onCreateView having run once.
            this.actionViewModel = new ViewModelProvider(this).get(AnalyticsViewModel.class);
            this.friendFinderViewModel = new ViewModelProvider(this).get(UserViewModel.class);
            this.userId = this.friendFinderViewModel.getPreference("userID");
            FriendFinderFragment friendFinderFragment = new FriendFinderFragment();
            friendFinderFragment.setListener(this);
            u transaction = getChildFragmentManager().b();
            transaction.a(2131362985, friendFinderFragment);
            transaction.b();
        }
        return this.rootView;
    }

    public void onInviteFriendButtonClick() {
        this.actionViewModel.logInviteFriendClick(this.userId);
    }

    /**
     * The parameter is the clicked user, whose profile opens. The field this.userId, the current
     * user, is what gets logged.
     */
    public void onUserClick(String userId) {
        this.appNavigator.openFragment(ProfileFragment.newInstance(userId));
        this.actionViewModel.logUserClick(this.userId);
    }

    public void onSyncContactsButtonClick() {
        this.actionViewModel.logSyncContactsClick(this.userId);
    }

    public void onFollowFriendButtonClick() {
        this.actionViewModel.logFollowFriendClick(this.userId);
    }

    public void onFollowUserButtonClick() {
        this.actionViewModel.logFollowUserClick(this.userId);
    }

    /**
     * Opens a FriendsListFragment with its own listener. That listener mirrors these handlers,
     * except that its show-all handler only logs and opens nothing.
     */
    public void onShowAllFriendsButtonClick() {
        this.actionViewModel.logShowAllFriendsClick(this.userId);
        FriendsListFragment friendsListFragment = new FriendsListFragment();
        friendsListFragment.setListener(new FriendFinderListener() {
            public void onUserClick(String userId) {
                appNavigator.openFragment(ProfileFragment.newInstance(userId));
                // The qualified this is needed because the parameter userId shadows the field. In
                // the other methods below there is no parameter, so a bare userId already means
                // the outer field.
                actionViewModel.logUserClick(FriendFinderFragmentWrapper.this.userId);
            }

            public void onInviteFriendButtonClick() {
                actionViewModel.logInviteFriendClick(userId);
            }

            public void onFollowUserButtonClick() {
                actionViewModel.logFollowUserClick(userId);
            }

            public void onFollowFriendButtonClick() {
                actionViewModel.logFollowFriendClick(userId);
            }

            public void onSyncContactsButtonClick() {
                actionViewModel.logSyncContactsClick(userId);
            }

            public void onShowAllFriendsButtonClick() {
                actionViewModel.logShowAllFriendsClick(userId);
            }
        });
        this.appNavigator.openFragment(friendsListFragment);
    }
}
