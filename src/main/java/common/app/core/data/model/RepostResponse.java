package common.app.core.data.model;

/** The answer to a repost: the repost that was made, whose post is the new entry. */
public class RepostResponse {
    private Repost result;

    public Repost getResult() {
        return result;
    }

    /** The older post screen's name of getResult. */
    public Repost getRepost() {
        return result;
    }

    public static class Repost {
        private RepostedPost post;

        public RepostedPost getPost() {
            return post;
        }
    }

    public static class RepostedPost {
        private String id;

        public String getId() {
            return id;
        }
    }
}
