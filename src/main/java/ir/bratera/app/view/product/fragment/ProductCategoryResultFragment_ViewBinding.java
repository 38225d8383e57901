/*
 * Assigns ProductCategoryResultFragment's bound fields from views found by id in its root view,
 * and routes clicks on the back and sort views to onBack and sortClick. findRequiredView and
 * findRequiredViewAsType throw when an id is missing or a view has another type, naming the quoted
 * field in the message. The two clickable views are kept in backButtonView and sortButtonView.
 */
package ir.bratera.app.view.product.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.bratera.app.R;

public class ProductCategoryResultFragment_ViewBinding implements Unbinder {

    public View sortButtonView;
    public View backButtonView;

    public ProductCategoryResultFragment_ViewBinding(ProductCategoryResultFragment target, View source) {
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, 2131362816, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.errorLayout = Utils.findRequiredView(source, 2131362815, "field 'errorLayout'");
        target.errorVector = Utils.findRequiredViewAsType(source, R.id.errorVector, "field 'errorVector'", ImageView.class);
        target.errorText = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'errorText'", TextView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBarLayout'", AppBarLayout.class);
        target.titleBarText = Utils.findRequiredViewAsType(source, R.id.titleBarText, "field 'titleBarText'", TextView.class);
        // One lookup serves both the field and the click handler, and castView then checks that
        // the view is an ImageView.
        View view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onBack'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        backButtonView = view;
        // DebouncingOnClickListener ignores clicks that come in quick succession after the first,
        // so a fast double tap calls onBack once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onBack();
            }
        });
        target.available = Utils.findRequiredViewAsType(source, R.id.available, "field 'available'", Switch.class);
        view = Utils.findRequiredView(source, R.id.sort, "field 'sortItems' and method 'sortClick'");
        target.sortItems = Utils.castView(view, R.id.sort, "field 'sortItems'", ImageView.class);
        sortButtonView = view;
        // Same debouncing as the back view, so a quick double tap opens one sort sheet.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.sortClick();
            }
        });
        target.productsList = Utils.findRequiredViewAsType(source, R.id.products_list, "field 'productsList'", RecyclerView.class);
        target.goUp = Utils.findRequiredViewAsType(source, R.id.button_go_up, "field 'goUp'", FloatingActionButton.class);
    }

    public void unbind() {
    }


}
