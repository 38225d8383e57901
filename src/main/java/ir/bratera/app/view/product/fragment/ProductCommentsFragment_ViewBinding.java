/*
 * Assigns ProductCommentsFragment's seven bound fields from views found by id in its root view.
 * Each lookup throws when the id is missing or the view has another type, naming the quoted field
 * in the message. errorLayout is taken as a plain View, so only its presence is checked. No click
 * handlers are attached.
 */
package ir.bratera.app.view.product.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.bratera.app.R;

public class ProductCommentsFragment_ViewBinding implements Unbinder {
    public ProductCommentsFragment_ViewBinding(ProductCommentsFragment target, View source) {
        target.errorLayout = Utils.findRequiredView(source, R.id.errorLayout, "field 'errorLayout'");
        target.errorVector = Utils.findRequiredViewAsType(source, R.id.errorVector, "field 'errorVector'", ImageView.class);
        target.errorText = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
        target.tryAgain = Utils.findRequiredViewAsType(source, R.id.try_again, "field 'tryAgain'", TextView.class);
        target.commentsRecycler = Utils.findRequiredViewAsType(source, R.id.commentsRecycler, "field 'commentsRecycler'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.btnScrollTop = Utils.findRequiredViewAsType(source, R.id.btn_scrollTo_top, "field 'btnScrollTop'", FloatingActionButton.class);
    }

    public void unbind() {
    }
}
