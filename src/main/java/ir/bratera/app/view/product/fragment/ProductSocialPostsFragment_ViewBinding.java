/*
 * Fills the fragment's list and scroll-to-top button fields by looking up required views by id in
 * the inflated root; a missing view or one of the wrong type makes the lookup throw. unbind does
 * nothing, so the fields keep their views.
 */
package ir.bratera.app.view.product.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.bratera.app.R;
import ir.bratera.app.base.InfiniteListView;

public class ProductSocialPostsFragment_ViewBinding implements Unbinder {
    public ProductSocialPostsFragment_ViewBinding(ProductSocialPostsFragment target, View source) {
        target.postList = Utils.findRequiredViewAsType(source, R.id.post_list,"field 'postList'", InfiniteListView.class);
        target.btnScrollTop = Utils.findRequiredViewAsType(source, R.id.btn_scroll_top, "field 'btnScrollTop'", FloatingActionButton.class);
    }

    @Override
    public void unbind() {
    }
}
