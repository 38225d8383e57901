package socialposts;

/**
 * The social-posts list of a product. Its callers name only the listener type, which
 * ProductSocialPostsViewHolder implements; no member of it is called.
 */
public interface SocialPosts {
    interface Listener {
    }
}
