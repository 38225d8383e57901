/*
 * Declares a RecyclerView view holder for social posts that also acts as a SocialPosts listener.
 */
package ir.bratera.app.product.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import socialposts.SocialPosts;

public class ProductSocialPostsViewHolder extends RecyclerView.ViewHolder implements SocialPosts.Listener {

    protected ProductSocialPostsViewHolder() {
        super(null);
    }
}
