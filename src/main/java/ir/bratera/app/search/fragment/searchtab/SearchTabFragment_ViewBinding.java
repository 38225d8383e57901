/*
 * Uses ButterKnife to fill SearchTabFragment's view fields from an inflated layout and to route
 * clicks on the select-city view to selectCity. The constructor does the lookups and stores the
 * target and the clicked view. unbind later clears those same fields and removes the listener.
 * unbind works only once, because a second call throws.
 */
package ir.bratera.app.search.fragment.searchtab;

import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import ir.bratera.app.R;

public class SearchTabFragment_ViewBinding implements Unbinder {
    public SearchTabFragment target;
    public View selectCityView;

    /**
     * source must be the root of the inflated layout. Each findRequired call throws if its id is
     * absent, and the AsType form also throws if the view has the wrong class. The quoted string
     * names the field or method in that error message.
     */
    public SearchTabFragment_ViewBinding(final SearchTabFragment target, View source) {
        this.target = target;

        target.tvSort = Utils.findRequiredViewAsType(source, R.id.sort, "field 'tvSort'", TextView.class);
        target.ivOrientation = Utils.findRequiredViewAsType(source, R.id.orientation_product_imageview, "field 'ivOrientation'", ImageView.class);
        target.tvMoreFilters = Utils.findRequiredViewAsType(source, R.id.more_filters, "field 'tvMoreFilters'", TextView.class);
        // clSort, clMoreFilters, clTabs, clCityVendorFilter and layoutFilterSearchBest are bound
        // as plain View, so no cast check applies to them.
        target.clSort = Utils.findRequiredView(source, R.id.sort_constrainlayout, "field 'clSort'");
        target.collapseLayout = Utils.findRequiredViewAsType(source, R.id.collapseLayout, "field 'collapseLayout'", CollapsingToolbarLayout.class);
        target.clMoreFilters = Utils.findRequiredView(source, R.id.filter_constraintLayout, "field 'clMoreFilters'");
        target.ivActiveFilter = Utils.findRequiredViewAsType(source, R.id.filter_active_imageview, "field 'ivActiveFilter'", ImageView.class);
        target.filterImageview = Utils.findRequiredViewAsType(source, R.id.filter_imageview, "field 'filterImageview'", ImageView.class);
        target.ivActiveTab = Utils.findRequiredViewAsType(source, R.id.imag_tabs, "field 'ivActiveTab'", ImageView.class);
        target.txtFiltersCount = Utils.findRequiredViewAsType(source, R.id.filters_count, "field 'txtFiltersCount'", TextView.class);
        target.layoutSelectCity = Utils.findRequiredViewAsType(source, R.id.layout_select_city, "field 'layoutSelectCity'", RelativeLayout.class);
        target.clTabs = Utils.findRequiredView(source, R.id.select_tab_constraintLayout, "field 'clTabs'");
        target.tvTabs = Utils.findRequiredViewAsType(source, R.id.text_tabs, "field 'tvTabs'", TextView.class);
        target.filterScrollView = Utils.findRequiredViewAsType(source, R.id.filterScrollView, "field 'filterScrollView'", HorizontalScrollView.class);
        target.clCityVendorFilter = Utils.findRequiredView(source, R.id.vendor_city_filter_constrainlayout, "field 'clCityVendorFilter'");
        target.tvCityVendorFilter = Utils.findRequiredViewAsType(source, R.id.vendor_city_filter_texyview, "field 'tvCityVendorFilter'", TextView.class);
        target.scrollViewMoreFilter = Utils.findRequiredViewAsType(source, R.id.layout_more_filter, "field 'scrollViewMoreFilter'", ViewGroup.class);
        target.layoutFilterSearchBest = Utils.findRequiredView(source, R.id.layout_filter_best, "field 'layoutFilterSearchBest'");
        target.switchFilterSearchBest = Utils.findRequiredViewAsType(source, R.id.filter_best_switch, "field 'switchFilterSearchBest'", SwitchCompat.class);
        target.titleFilterSearchBest = Utils.findRequiredViewAsType(source, R.id.filter_best_title, "field 'titleFilterSearchBest'", TextView.class);
        target.descFilterSearchBest = Utils.findRequiredViewAsType(source, R.id.filter_best_desc, "field 'descFilterSearchBest'", TextView.class);

        // The view is kept in a field so that unbind can detach its listener. That listener
        // captures target, so leaving it attached would keep the fragment reachable from the view.
        View view = Utils.findRequiredView(source, R.id.user_apply_select_city, "method 'selectCity'");
        selectCityView = view;
        // The debouncing listener ignores further clicks until the first one has been handled, so
        // a fast double tap calls selectCity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p_clicked) {
                target.selectCity();
            }
        });
    }

    @Override
    public void unbind() {
        // The field is cleared before any other work. A repeated unbind therefore finds null and
        // throws instead of clearing the fields again.
        SearchTabFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each bound field releases the views, so the fragment does not hold onto a view
        // hierarchy that has been torn down.
        target.tvSort = null;
        target.ivOrientation = null;
        target.tvMoreFilters = null;
        target.clSort = null;
        target.collapseLayout = null;
        target.clMoreFilters = null;
        target.ivActiveFilter = null;
        target.filterImageview = null;
        target.ivActiveTab = null;
        target.txtFiltersCount = null;
        target.layoutSelectCity = null;
        target.clTabs = null;
        target.tvTabs = null;
        target.filterScrollView = null;
        target.clCityVendorFilter = null;
        target.tvCityVendorFilter = null;
        target.scrollViewMoreFilter = null;
        target.layoutFilterSearchBest = null;
        target.switchFilterSearchBest = null;
        target.titleFilterSearchBest = null;
        target.descFilterSearchBest = null;

        // Removing the listener drops the reference back to the fragment held by the view's
        // listener.
        selectCityView.setOnClickListener(null);
        selectCityView = null;
    }
}
