/*
 * Looks up the list and the scroll-to-top button inside the given source view by id and assigns
 * them to the fragment's fields, throwing if either view is absent or of another type.
 */
package ir.bratera.app.product.fragment;

import android.view.View;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.bratera.app.R;
import ir.bratera.app.base.InfiniteListView;

import butterknife.internal.Utils;

public class ProductSocialPostsFragment_ViewBinding implements Unbinder {
    public ProductSocialPostsFragment_ViewBinding(ProductSocialPostsFragment target, View source) {
        target.postList = Utils.findRequiredViewAsType(source, R.id.infinite_list_view, "field 'postList'", InfiniteListView.class);
        target.btnScrollTop = Utils.findRequiredViewAsType(source, R.id.fragment_reviews_up_floatingactionbutton, "field 'btnScrollTop'", FloatingActionButton.class);
    }

    /**
     * Empty, so unbinding leaves the fragment's view fields set.
     */
    @Override
    public void unbind() {
    }
}
