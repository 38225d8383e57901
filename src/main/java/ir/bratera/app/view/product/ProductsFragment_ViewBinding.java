/*
 * Wires each of ProductsFragment's nine @BindView fields to its view in the inflated layout, and
 * routes clicks on the back image to backPress. ButterKnife.bind(target, view) finds this class by
 * the target's class name and calls this constructor. Each lookup throws, naming the field in its
 * message, when the id is missing or the view has the wrong type. As a result, a layout change
 * that drops an id fails at bind time rather than at first use.
 */
package ir.bratera.app.view.product;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class ProductsFragment_ViewBinding implements Unbinder {
    private ProductsFragment target;
    private View clickableView;

    public ProductsFragment_ViewBinding(ProductsFragment target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredView(source, R.id.fragment_products_toolbar_include, "field 'toolbar'");
        target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title_textview, "field 'title'", TextView.class);
        View view;
        // The back image is both a field and a click target, so it is found once, then cast for
        // the field and kept for the listener.
        view = Utils.findRequiredView(source, R.id.toolbar_back_imageview, "field 'back' and method 'backPress'");
        target.back = Utils.castView(view, R.id.toolbar_back_imageview, "field 'back'", ImageView.class);
        clickableView = view;
        // ButterKnife's debouncing listener ignores a click that arrives right after another one,
        // so a double tap calls backPress once.
        clickableView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backPress();
            }
        });
        // The error views are looked up inside the same source view, so the included error layout
        // must sit within the fragment's layout.
        target.errorLayout = Utils.findRequiredView(source, R.id.fragment_products_error_include, "field 'errorLayout'");
        target.errorVector = Utils.findRequiredViewAsType(source, R.id.error_icon_imageview, "field 'errorVector'", ImageView.class);
        target.errorText = Utils.findRequiredViewAsType(source, R.id.error_message_textview, "field 'errorText'", TextView.class);
        target.productsRecycler = Utils.findRequiredViewAsType(source, R.id.products_fragment_recyclerview, "field 'productsRecycler'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_products_refresh_swiperefreshlayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.goUp = Utils.findRequiredViewAsType(source, R.id.products_fragment_up_floatingactionbutton, "field 'goUp'", FloatingActionButton.class);
    }

    @Override
    public void unbind() {
        clickableView = null;
    }
}
