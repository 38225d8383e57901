/*
 * Carries two lists of friend items side by side. The constructor stores the given list references
 * as they are, and each getter returns that same reference.
 */
package com.bratera.messaging.data;

import com.bratera.messaging.data.model.FriendsListItem;

import java.util.List;

/**
 * Bratera users and contacts are kept as two separate lists.
 */
public class GetFriendsResponse {
    public List<FriendsListItem> brateraUsers;
    public List<FriendsListItem> contacts;

    public GetFriendsResponse(List<FriendsListItem> brateraUsers, List<FriendsListItem> contacts) {
        this.brateraUsers = brateraUsers;
        this.contacts = contacts;
    }

    public List<FriendsListItem> getBrateraUsers() {
        return brateraUsers;
    }

    public List<FriendsListItem> getContacts() {
        return contacts;
    }
}
