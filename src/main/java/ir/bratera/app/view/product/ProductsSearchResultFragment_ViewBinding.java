/*
 * Wires each of ProductsSearchResultFragment's nine @BindView fields to its view in the inflated
 * layout, and routes clicks on the sort image to sortClick. ButterKnife.bind(target, view) finds
 * this class by the target's class name and calls this constructor. Each lookup throws, naming the
 * field in its message, when the id is missing or the view has the wrong type. Because of this,
 * every id referenced here must exist in the search-result layout, including those of the included
 * error view.
 */
package ir.bratera.app.view.product;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.app.R;

public class ProductsSearchResultFragment_ViewBinding implements Unbinder {
    private ProductsSearchResultFragment target;
    private View clickableView;

    public ProductsSearchResultFragment_ViewBinding(ProductsSearchResultFragment target, View source) {
        this.target = target;

        target.available = Utils.findRequiredViewAsType(source, R.id.fragment_products_search_result_available_switch, "field 'available'", Switch.class);
        View view;
        // The sort image is both a field and a click target, so it is found once, then cast for
        // the field and kept for the listener.
        view = Utils.findRequiredView(source, R.id.fragment_products_search_result_sort_imageview, "field 'sortItems' and method 'sortClick'");
        target.sortItems = Utils.castView(view, R.id.fragment_products_search_result_sort_imageview, "field 'sortItems'", ImageView.class);
        clickableView = view;
        // ButterKnife's debouncing listener ignores a click that arrives right after another one,
        // so a quick double tap opens only one sort sheet.
        clickableView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sortClick();
            }
        });
        target.productsList = Utils.findRequiredViewAsType(source, R.id.fragment_products_search_result_list_recyclerview, "field 'productsList'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_products_search_result_refresh_swiperefreshlayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        // The error panel and its icon, message and try-again text are all looked up from the same
        // source view, so the included error layout must contain those three ids.
        target.errorLayout = Utils.findRequiredView(source, R.id.fragment_products_search_result_error_include, "field 'errorLayout'");
        target.errorVector = Utils.findRequiredViewAsType(source, R.id.error_icon_imageview, "field 'errorVector'", ImageView.class);
        target.errorText = Utils.findRequiredViewAsType(source, R.id.error_message_textview, "field 'errorText'", TextView.class);
        target.tryAgainText = Utils.findRequiredViewAsType(source, R.id.error_try_again_textview, "field 'tryAgainText'", TextView.class);
        target.goUp = Utils.findRequiredViewAsType(source, R.id.fragment_products_search_result_up_floatingactionbutton, "field 'goUp'", FloatingActionButton.class);
    }

    @Override
    public void unbind() {
        clickableView = null;
    }
}
