package shared.client.app.data.model;

/** A comment on a product as the comment list shows it, with the shop's answer if any. */
public class CommentModel {
    private String userId;
    private String userName;
    private String avatarUrl;
    private String date;
    private String text;
    private String answer;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getDate() {
        return date;
    }

    public String getText() {
        return text;
    }

    public String getAnswer() {
        return answer;
    }
}
