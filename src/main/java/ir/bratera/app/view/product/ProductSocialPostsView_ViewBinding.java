/*
 * Binds ProductSocialPostsView's list and two labels from the inflated layout, and routes taps on
 * the labels to onOtherPostsClick and onCreatePostClicked. The clicked views are also kept in
 * fields of this binding so that unbind can detach their listeners. unbind may run only once; a
 * second call throws IllegalStateException.
 */
package ir.bratera.app.view.product;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class ProductSocialPostsView_ViewBinding implements Unbinder {
    public ProductSocialPostsView target;

    /**
     * Kept only so that unbind can remove this view's click listener.
     */
    public View txtOtherSocialPostsView;

    public View tvCreatePostView;

    public ProductSocialPostsView_ViewBinding(final ProductSocialPostsView target, View source) {
        this.target = target;

        View view;
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", LinearLayout.class);
        // One lookup serves both the field and the click handler, which is why the error
        // description names both.
        view = Utils.findRequiredView(source, R.id.txt_other_social_posts, "field 'txtOtherSocialPosts' and method 'onOtherPostsClick'");
        // castView checks that the view is a TextView and fails with the given description if it
        // is not.
        target.txtOtherSocialPosts = Utils.castView(view, R.id.txt_other_social_posts, "field 'txtOtherSocialPosts'", TextView.class);
        txtOtherSocialPostsView = view;
        // Taps go through ButterKnife's debouncing listener before they reach onOtherPostsClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOtherPostsClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_create_post_whit_product, "field 'tvCreatePostWhitProduct' and method 'onCreatePostClicked'");
        target.tvCreatePostWhitProduct = Utils.castView(view, R.id.tv_create_post_whit_product, "field 'tvCreatePostWhitProduct'", TextView.class);
        tvCreatePostView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCreatePostClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ProductSocialPostsView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first makes a second unbind fail at once.
        this.target = null;

        target.list = null;
        target.txtOtherSocialPosts = null;
        target.tvCreatePostWhitProduct = null;

        // The listeners are removed so the views no longer call into the released target.
        txtOtherSocialPostsView.setOnClickListener(null);
        txtOtherSocialPostsView = null;
        tvCreatePostView.setOnClickListener(null);
        tvCreatePostView = null;
    }
}
