package common.app.core.data.model.hashtag;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import common.app.core.data.model.suggestion.response.UserItem;

/** A hashtag's header data: the users who use it most and how often it was mentioned. */
public class HashTagInfo {
    @SerializedName("users")
    private List<UserItem> users;
    @SerializedName("info")
    private Info info;

    public List<UserItem> getUsers() {
        return users;
    }

    public Info getInfo() {
        return info;
    }

    public static class Info {
        @SerializedName("mention_count")
        private int mentionCount;

        public int getMentionCount() {
            return mentionCount;
        }
    }
}
