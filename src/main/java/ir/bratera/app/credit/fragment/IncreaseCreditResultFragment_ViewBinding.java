/*
 * Wires IncreaseCreditResultFragment's inflated layout into its view fields and attaches debounced
 * click listeners that call its close, wishlist and explore handlers. The buy-something button and
 * the credit value view are looked up optionally, so a layout without them leaves the fields null.
 * The buy-something button also gets no listener in that case. The bookmarks button, loading
 * layout and close image are required, and binding fails when any of them is absent. The clicked
 * views are kept in fields so unbind can detach their listeners.
 */
package ir.bratera.app.credit.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import ir.bratera.app.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class IncreaseCreditResultFragment_ViewBinding implements Unbinder {
    public View buySomethingView;
    public View bookmarksView;
    public View closeView;

    public IncreaseCreditResultFragment_ViewBinding(IncreaseCreditResultFragment target, View source) {

        // Optional lookup: a missing view yields null instead of an exception.
        target.totalCreditTextView = Utils.findOptionalViewAsType(source, R.id.increase_credit_result_credit_value_textview, "field 'totalCreditTextView'", TextView.class);
        // Plain findViewById can return null. castView passes null through, and the listener is
        // attached only when the view exists.
        View view = source.findViewById(R.id.increase_credit_result_credit_buy_something_button);
        target.buySomthingButton = Utils.castView(view, R.id.increase_credit_result_credit_buy_something_button, "field 'buySomthingButton'", TextView.class);
        if (view != null) {
            buySomethingView = view;
            // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap does
            // not pop and push fragments twice.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.showCollectionListFragment();
                }
            });
        }
        // The description string names both the field and the method so a missing view reports
        // both in its exception.
        view = Utils.findRequiredView(source, R.id.increase_credit_result_credit_show_bookmarks_button, "field 'bookmarksButton' and method 'showBookmarkFragment'");
        target.bookmarksButton = Utils.castView(view, R.id.increase_credit_result_credit_show_bookmarks_button, "field 'bookmarksButton'", TextView.class);
        bookmarksView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showBookmarkFragment();
            }
        });
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.increase_credit_result_LoadingLayout_linearlayout, "field 'loadingLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.increase_credit_result_close_imageview, "method 'closeFragment'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeFragment();
            }
        });
    }

    @UiThread
    public void unbind() {
        // The bookmarks and close views were required, so they are non-null after construction and
        // cleared unchecked. The optional buy-something view is checked first.
        bookmarksView.setOnClickListener(null);
        bookmarksView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        View view;
        view = buySomethingView;
        if (view != null) {
            view.setOnClickListener(null);
            buySomethingView = null;
        }

    }

}
