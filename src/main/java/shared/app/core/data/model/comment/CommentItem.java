package shared.app.core.data.model.comment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import ir.bratera.app.data.model.Mention;

/**
 * One comment or reply of a post in the older post screen: its author, text with mentions, date,
 * likes and, for a top-level comment, its replies.
 */
public class CommentItem implements Serializable {
    private int id;
    private int userId;
    private String userHashId;
    private String userName;
    private String avatar;
    private String text;
    private List<Mention> mentions;
    private String createdAt;
    private int likeCount;
    private boolean liked;
    private List<CommentItem> replies = new ArrayList<>();

    public CommentItem() {
    }

    public CommentItem(int id, int userId, String userHashId, String userName, String avatar, String text, List<Mention> mentions) {
        this.id = id;
        this.userId = userId;
        this.userHashId = userHashId;
        this.userName = userName;
        this.avatar = avatar;
        this.text = text;
        this.mentions = mentions;
    }

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserHashId() {
        return userHashId;
    }

    public String getUserName() {
        return userName;
    }

    public String getAuthorName() {
        return userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAvatarUrl() {
        return avatar;
    }

    public String getText() {
        return text;
    }

    public List<Mention> getMentions() {
        return mentions;
    }

    public void setMentions(List<Mention> mentions) {
        this.mentions = mentions;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public List<CommentItem> getReplies() {
        return replies;
    }

    public void setReplies(List<CommentItem> replies) {
        this.replies = replies;
    }

    /** The id that analytics events carry: the comment's own id. */
    public int getAnalyticsId() {
        return id;
    }

    public int getTrackingId() {
        return id;
    }
}
