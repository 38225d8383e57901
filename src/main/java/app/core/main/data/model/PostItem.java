package app.core.main.data.model;

import java.util.ArrayList;

import core.app.common.data.model.PostAuthor;

/**
 * A social post about a product as the older product posts list shows it: its text, author,
 * images, date and counts, and whether the user likes it.
 */
public class PostItem {
    private String id;
    private String text;
    private PostAuthor author;
    private ArrayList<String> imageUrls;
    private String date;
    private int likeCount;
    private int commentCount;
    private boolean liked;

    public PostItem() {
    }

    /** A copy of another post's fields (for rows that wrap a post). */
    protected PostItem(PostItem other) {
        id = other.id;
        text = other.text;
        author = other.author;
        imageUrls = other.imageUrls;
        date = other.date;
        likeCount = other.likeCount;
        commentCount = other.commentCount;
        liked = other.liked;
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public PostAuthor getAuthor() {
        return author;
    }

    public ArrayList<String> getImageUrls() {
        return imageUrls;
    }

    public String getDate() {
        return date;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }
}
