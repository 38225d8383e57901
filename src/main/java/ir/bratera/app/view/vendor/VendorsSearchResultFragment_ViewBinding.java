/*
 * Connects the fragment's bound fields and its sort click handler to views inside the inflated
 * layout, and runs when ButterKnife.bind is called in createView. The constructor looks up each
 * required id in the source view, casts it to the field's type and assigns it directly on the
 * fragment, which is why those fields are package-private. The sort image view is both a field and
 * a click target, so its view is also kept in sortItemsView.
 */
package ir.bratera.app.view.vendor;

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

public class VendorsSearchResultFragment_ViewBinding implements Unbinder {
    private VendorsSearchResultFragment target;

    private View sortItemsView;

    public VendorsSearchResultFragment_ViewBinding(VendorsSearchResultFragment target, View source) {
        this.target = target;
        // findRequiredView throws if the id is absent from the layout; the description string
        // names the field and the method in that error.
        View view = Utils.findRequiredView(source, R.id.fragment_vendors_search_result_sort_imageview, "field 'sortItems' and method 'sortClick'");
        target.sortItems = Utils.castView(view, R.id.fragment_vendors_search_result_sort_imageview, "field 'sortItems'", ImageView.class);
        this.sortItemsView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so rapid repeat
        // taps do not each call sortClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View p0) {
                target.sortClick();
            }
        });
        target.vendorsList = Utils.findRequiredViewAsType(source, R.id.fragment_vendor_search_result_list_recyclerview, "field 'vendorsList'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_vendors_search_result_refresh_swiperefreshlayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.errorLayout = Utils.findRequiredView(source, R.id.fragment_vendors_search_result_error_include, "field 'errorLayout'");
        target.errorVector = Utils.findRequiredViewAsType(source, R.id.error_icon_imageview, "field 'errorVector'", ImageView.class);
        target.errorText = Utils.findRequiredViewAsType(source, R.id.error_message_textview, "field 'errorText'", TextView.class);
        target.tryAgainText = Utils.findRequiredViewAsType(source, R.id.error_try_again_textview, "field 'tryAgainText'", TextView.class);
        target.goUp = Utils.findRequiredViewAsType(source, R.id.fragment_vendors_search_result_up_floatingactionbutton, "field 'goUp'", FloatingActionButton.class);
    }

    @Override
    public void unbind() {
        sortItemsView = null;
    }
}
