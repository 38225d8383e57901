/*
 * Embeds the messaging library's FriendFinderFragment as a child inside the app's navigation and
 * reports every button event to TrackersViewModel. onCreateView builds the view, both view models
 * and the child fragment once and keeps rootView, so later calls reuse them and the child is not
 * added a second time. Show all friends pushes a FriendsListFragment with its own anonymous
 * listener, which reports the same events. A user click on either screen pushes a ProfileFragment
 * for the tapped hash id and then reports it.
 */
package ir.bratera.app.conversation.conversationlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.bratera.messaging.view.friendfinder.FriendFinderFragment;
import com.bratera.messaging.view.friendfinder.FriendFinderListener;
import com.bratera.messaging.view.friendfinder.FriendsListFragment;

import ir.bratera.app.common.base.BaseFragment;

import ir.bratera.app.R;
import ir.bratera.app.profile.presentation.ui.fragment.ProfileFragment;
import ir.bratera.app.tracker.olddata.TrackersViewModel;

import ir.bratera.app.user.UserViewModel;

/**
 * Hosts FriendFinderFragment and forwards its button events to TrackersViewModel. Each call
 * passes the stored "userID" preference, not an id from the event.
 */
public class FriendFinderFragmentWrapper extends BaseFragment implements FriendFinderListener {

    /**
     * Created in onCreateView; every handler below uses it, so none may run before the first
     * onCreateView.
     */
    public TrackersViewModel friendViewModel;
    public UserViewModel userViewModel;

    public View rootView;
    /**
     * Read once from the "userID" preference and reused for every report while this fragment
     * instance lives.
     */
    public String userId;

    @Override
    public boolean showBottomNavigation() {
        return true;
    }

    @Override
    public boolean showToolbar() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs on each onCreateView, even when the cached rootView is returned, so the title and
        // bottom navigation are set again whenever the view is shown anew.
        fragmentNavigation.setTitleVisibility(true, getResources().getString(R.string.find_friends));
        fragmentNavigation.setBottomNavigationVisibility(true, true);
        // A non-null rootView means the view models and child fragment already exist and nothing
        // is rebuilt.
        if (rootView == null){
            rootView = inflater.inflate(R.layout.fragment_friend_finder_wrapper,container,false);

            // Both providers use this fragment as owner, so these view models live as long as this
            // fragment.
            friendViewModel = new ViewModelProvider(this).get(TrackersViewModel.class);
            userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
            userId = userViewModel.getPreference("userID");

            FriendFinderFragment fragment = new FriendFinderFragment();
            // Set before the add so the child's first events already reach this class.
            fragment.setListener(this);
            getChildFragmentManager().beginTransaction().add(R.id.frame_friend_finder,fragment).commit();
        }
        return rootView;
    }

    @Override
    public void onFollowFriendButtonClick() {
        friendViewModel.friendFinderFollowFriend(userId);

    }

    @Override
    public void onFollowUserButtonClick() {
        friendViewModel.friendFinderFollowUser(userId);
    }

    @Override
    public void onInviteFriendButtonClick() {
        friendViewModel.friendFinderInviteFriend(userId);
    }

    @Override
    public void onShowAllFriendsButtonClick() {

        // The event is reported first, then the full list is pushed onto the navigation stack.
        friendViewModel.friendFinderShowAllFriends(userId);
        FriendsListFragment friendsListFragment = new FriendsListFragment();
        // Mirrors this class's handlers for the list screen, except that show all only reports the
        // event and pushes nothing more.
        friendsListFragment.setListener(new FriendFinderListener() {
            @Override
            public void onFollowFriendButtonClick() {
                friendViewModel.friendFinderFollowFriend(userId);
            }

            @Override
            public void onFollowUserButtonClick() {
                friendViewModel.friendFinderFollowUser(userId);
            }

            @Override
            public void onInviteFriendButtonClick() {
                friendViewModel.friendFinderInviteFriend(userId);
            }

            @Override
            public void onShowAllFriendsButtonClick() {
                friendViewModel.friendFinderShowAllFriends(userId);
            }

            @Override
            public void onSyncContactsButtonClick() {
                friendViewModel.friendFinderSyncContacts(userId);

            }

            @Override
            public void onUserClick(final String hashID) {
                // The profile opens for the tapped hash id, while the report carries the stored
                // userId.
                fragmentNavigation.pushFragment(ProfileFragment.newInstance(hashID));
                friendViewModel.friendFinderUserClick(userId);
            }
        });
        fragmentNavigation.pushFragment(friendsListFragment);
    }

    @Override
    public void onSyncContactsButtonClick() {
        friendViewModel.friendFinderSyncContacts(userId);
    }

    @Override
    public void onUserClick(final String hashID) {
        fragmentNavigation.pushFragment(ProfileFragment.newInstance(hashID));
        friendViewModel.friendFinderUserClick(userId);
    }
}
