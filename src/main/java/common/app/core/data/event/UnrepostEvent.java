package common.app.core.data.event;

import ir.bratera.app.data.model.socialposts.SocialPost;

/** Posted on the EventBus when the user took back a repost, so that lists showing it drop it. */
public class UnrepostEvent {
    private final SocialPost post;

    public UnrepostEvent(SocialPost post) {
        this.post = post;
    }

    public SocialPost getPost() {
        return post;
    }
}
