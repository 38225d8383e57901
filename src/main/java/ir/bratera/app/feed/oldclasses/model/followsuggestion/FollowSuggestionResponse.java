/*
 * Gson target for a follow-suggestion reply, holding a meta object and a list of users; each is
 * null when missing from the JSON.
 */
package ir.bratera.app.feed.oldclasses.model.followsuggestion;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FollowSuggestionResponse {
    @SerializedName("meta")
    private Meta meta;
    @SerializedName("users")
    private List<UsersItem> users;

    public Meta getMeta() {
        return meta;
    }

    public List<UsersItem> getUsers() {
        return users;
    }
}
