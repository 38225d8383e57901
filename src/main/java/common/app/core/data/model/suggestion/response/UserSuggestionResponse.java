package common.app.core.data.model.suggestion.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ir.bratera.app.feed.oldclasses.model.followsuggestion.Meta;

/** The people suggested to follow, and the rank at which the suggestion row stands. */
public class UserSuggestionResponse {
    @SerializedName("meta")
    private Meta meta;
    @SerializedName("users")
    private List<UserItem> users;

    public Meta getMeta() {
        return meta;
    }

    public List<UserItem> getUsers() {
        return users;
    }
}
