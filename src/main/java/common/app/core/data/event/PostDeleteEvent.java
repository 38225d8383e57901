package common.app.core.data.event;

import ir.bratera.app.data.model.socialposts.SocialPost;

/** Posted on the EventBus when the user deleted a post, so that lists showing it drop it. */
public class PostDeleteEvent {
    private final SocialPost post;

    public PostDeleteEvent(SocialPost post) {
        this.post = post;
    }

    public SocialPost getPost() {
        return post;
    }
}
