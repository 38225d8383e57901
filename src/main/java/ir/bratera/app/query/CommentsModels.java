package ir.bratera.app.query;

import java.util.List;

import shared.client.app.data.model.CommentModel;

/**
 * Replies of the older comment calls: a page of an entity's comments, and the comment that a
 * send created.
 */
public final class CommentsModels {
    private CommentsModels() {
    }

    public static class CommentsResponse {
        private List<CommentModel> items;

        public List<CommentModel> getItems() {
            return items;
        }
    }

    public static class AddCommentResponse {
        private CommentModel result;

        /** The stored comment; null when the server kept none. */
        public CommentModel getResult() {
            return result;
        }
    }
}
