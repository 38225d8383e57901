package posts;

import java.util.List;

import app.core.main.data.model.PostItem;

/** A page of social posts as the product posts call answers it: the posts under "result". */
public class PostsResponse {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        private List<PostItem> posts;

        public List<PostItem> getPosts() {
            return posts;
        }
    }
}
