/*
 * Shows a product's social posts as a stacked list, with a button to write a new post about the
 * product and a link to see more. bindPosts turns each response entry into a PostItem with its
 * PostAuthor and tag names, then adds one ProductSocialPostsViewHolder per post to the list.
 * setFragment and setProduct must be called before the create-post button is tapped, because that
 * click reads both. The more link only forwards to the listener last given to bindPosts.
 */
package ir.bratera.app.view.product;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.bratera.app.R;
import ir.bratera.app.data.model.Product;
import ir.bratera.app.createpost.createpost.fragment.CreatePostFragment;
import ir.bratera.app.view.product.viewholder.ProductSocialPostsViewHolder;

import java.util.ArrayList;
import java.util.List;

import k.a.a.j.c.PostAuthor;
import k.a.a.j.c.PostItem;
import k.a.a.n.ProductDetails;
import ir.bratera.app.common.base.BaseFragment;
import k.a.a.r.TypefaceHelper;

public class ProductSocialPostsView extends FrameLayout {
    /**
     * Callback fired when the user taps the other-posts link.
     */
    public interface OtherPostsListener {
        public void onMoreClicked();
    }
    @BindView(R.id.txt_other_social_posts)
    public TextView txtOtherSocialPosts;
    @BindView(R.id.list)
    public LinearLayout list;
    /**
     * Listener from the last bindPosts call; while it is null, the more link does nothing.
     */
    public OtherPostsListener callback;
    /**
     * Fragment whose navigator opens the create-post screen; it is also passed to each post row.
     */
    public BaseFragment fragment;
    public ProductDetails.ProductDetail product;
    @BindView(R.id.tv_create_post_whit_product)
    public TextView tvCreatePostWhitProduct;

    public ProductSocialPostsView(Context context) {
        super(context);
        initView();
    }

    public final void initView() {
        // Inflates and binds the layout, then adds the ic_add_post drawable with padding 5 to the
        // create-post label.
        ButterKnife.bind(this, View.inflate(getContext(), R.layout.view_product_social_posts, this));

        if (getContext() != null)
            new TypefaceHelper(getContext()).setDrawableWithPadding(tvCreatePostWhitProduct, R.drawable.ic_add_post, 5);
    }

    @OnClick(R.id.tv_create_post_whit_product)
    public void onCreatePostClicked() {
        // Without a product the click does nothing. Otherwise it copies the id, name, price and
        // main photo URL into a Product model for CreatePostFragment; the photo stays unset when
        // the detail has no main photo.
        if (product != null) {
            Product product = new Product();
            product.setId(this.product.getId());
            product.setName(this.product.getName());
            product.setPrice(this.product.getPrice());
            if (this.product.getPhoto() != null) {
                product.setProductPhoto(this.product.getPhoto().getUrl());
            }
            this.fragment.navigator.push(CreatePostFragment.newInstance(product));
        }
    }

    @OnClick(R.id.txt_other_social_posts)
    public void onOtherPostsClick() {
        if (callback != null) {
            callback.onMoreClicked();
        }
    }

    public void setFragment(BaseFragment fragment) {
        this.fragment = fragment;
    }

    public void setProduct(ProductDetails.ProductDetail product) {
        this.product = product;
    }


    public ProductSocialPostsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ProductSocialPostsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void bindPosts(ProductDetails.SocialPostsResponse response, OtherPostsListener callback) {
        // The listener is stored before the emptiness check, so it is replaced even when the view
        // is then hidden.
        this.callback = callback;
        // A null response, a null post list or an empty list hides the whole view.
        if (response == null || response.getPosts() == null || response.getPosts().size() == 0) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        List<ProductDetails.SocialPostItem> postsEntry = response.getPosts();

        List<PostItem> posts = new ArrayList<>(postsEntry.size());
        for (ProductDetails.SocialPostItem entry : postsEntry) {
            ProductDetails.PostAuthorInfo author = entry.getAuthor();
            PostAuthor.Builder authorBuilder = PostAuthor.builder();
            // A missing avatar becomes an empty string rather than null.
            authorBuilder.avatar(author.getAvatar() != null ? author.getAvatar().getUrl() : "");
            authorBuilder.username(author.getUsername());
            authorBuilder.id(author.getId());
            authorBuilder.name(author.getName());
            PostAuthor authorItem = authorBuilder.build();
            ArrayList<String> tags = new ArrayList<>();
            List<ProductDetails.PostTag> postTags = entry.getTags();
            // Tags are reduced to their names: a null tag list gives an empty list, and null tags
            // are skipped.
            if (postTags != null)
                for (ProductDetails.PostTag tag : postTags) {
                    if (tag != null)
                        tags.add(tag.getName());
                }

            PostItem.Builder postBuilder = PostItem.builder();
            postBuilder.content(entry.getContent());
            postBuilder.liked(entry.isLiked());
            postBuilder.likeCount(entry.getLikeCount());
            postBuilder.commentCount(entry.getCommentCount());
            postBuilder.createdAt(entry.getCreatedAt());
            postBuilder.author(authorItem);
            postBuilder.tags(tags);
            postBuilder.id(entry.getId());
            posts.add(postBuilder.build());
        }
        // Old rows are removed so that rebinding replaces the list instead of appending to it.
        list.removeAllViews();
        for (int i = 0; i < posts.size(); i++) {
            // Each row is added to the list before bind is called, and it receives its index among
            // the posts.
            ProductSocialPostsViewHolder holder = new ProductSocialPostsViewHolder(getContext(), fragment);
            list.addView(holder);
            holder.bind(posts.get(i), i);
        }

        // The more link is hidden when the total count does not exceed the posts received: a total
        // of 3 with 3 posts hides it, while a total of 5 with 3 posts keeps it.
        if (response.getTotalCount() <= postsEntry.size()) {
            txtOtherSocialPosts.setVisibility(GONE);
        }

    }
}
