/*
 * Callbacks the friend-finder fragments forward to their host for user taps and button clicks.
 */
package com.bratera.messaging.view.friendfinder;

public interface FriendFinderListener {
    void onUserClick(String hashId);

    void onFollowFriendButtonClick();
    void onFollowUserButtonClick();
    void onSyncContactsButtonClick();
    void onInviteFriendButtonClick();
    void onShowAllFriendsButtonClick();
}
