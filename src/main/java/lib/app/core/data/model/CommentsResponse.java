package lib.app.core.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import shared.client.app.data.model.CommentModel;

/** The first comments on an entity, and how many it has in all. */
public class CommentsResponse {
    @SerializedName("items")
    List<CommentModel> comments;
    @SerializedName("count")
    int count;

    public List<CommentModel> getComments() {
        return comments;
    }

    public int getCount() {
        return count;
    }
}
