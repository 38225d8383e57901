package ir.bratera.app.data.model;

/** A comment on a product as the older comment list shows it, with the shop's answer if any. */
public class Comment {
    public String userName;
    public String avatarUrl;
    public String createdAt;
    public String text;
    public String answer;
}
