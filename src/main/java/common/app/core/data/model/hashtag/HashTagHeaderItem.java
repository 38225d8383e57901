package common.app.core.data.model.hashtag;

import java.util.List;

import common.app.core.data.model.suggestion.response.UserItem;

/** The header row of a hashtag's feed: how often the tag was mentioned and who uses it. */
public class HashTagHeaderItem {
    private int mentionCount;
    private List<UserItem> users;

    public int getMentionCount() {
        return mentionCount;
    }

    public void setMentionCount(int mentionCount) {
        this.mentionCount = mentionCount;
    }

    public List<UserItem> getUsers() {
        return users;
    }

    public void setUsers(List<UserItem> users) {
        this.users = users;
    }
}
