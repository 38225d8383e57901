package common.app.core.data.model;

import java.util.List;

import ir.bratera.app.data.model.socialposts.SocialPost;

/** One page of posts (a hashtag's or a search's): the posts, how many there are, and the cursor of the next page. */
public class PostsPage {
    private List<SocialPost> posts;
    private int count;
    private String nextCursor;

    public List<SocialPost> getPosts() {
        return posts;
    }

    public int getCount() {
        return count;
    }

    public String getNextCursor() {
        return nextCursor;
    }
}
