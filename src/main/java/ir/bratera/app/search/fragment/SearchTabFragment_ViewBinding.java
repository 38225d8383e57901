/*
 * Looks up the views of SearchTabFragment inside a given root view and stores each one in the
 * fragment's matching field, then wires a click on the select-city button to the fragment's
 * selectCity method. The constructor does all binding in one pass, so every lookup runs while the
 * layout is already inflated, and a missing id fails at once with an exception naming the field.
 * unbind reverses the work: it nulls each field it set and detaches the click listener.
 */
package ir.bratera.app.search.fragment;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import ir.bratera.app.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SearchTabFragment_ViewBinding implements Unbinder {
  /**
   * Kept as a field only so unbind can remove the click listener it was given in the constructor.
   */
  public View selectCityButton;

  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private SearchTabFragment target;

  /**
   * Each lookup passes a description string that ButterKnife puts into the exception message when
   * the id is absent from source or the view has another type.
   */
  public SearchTabFragment_ViewBinding(final SearchTabFragment target, View source) {
    this.target = target;
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.sort, "field 'tvSort'", TextView.class);
    target.freeShipping = Utils.findRequiredViewAsType(source, R.id.free_shipping, "field 'freeShipping'", TextView.class);
    target.ivOrientation = Utils.findRequiredViewAsType(source, R.id.orientation_product_imageview, "field 'ivOrientation'", ImageView.class);
    target.tvMoreFilters = Utils.findRequiredViewAsType(source, R.id.more_filters, "field 'tvMoreFilters'", TextView.class);
    target.clSort = Utils.findRequiredViewAsType(source, R.id.sort_constrainlayout, "field 'clSort'", ConstraintLayout.class);
    target.clMoreFilters = Utils.findRequiredViewAsType(source, R.id.filter_constraintLayout, "field 'clMoreFilters'", ConstraintLayout.class);
    target.ivActiveFilter = Utils.findRequiredViewAsType(source, R.id.filter_active_imageview, "field 'ivActiveFilter'", ImageView.class);
    target.layoutSelectCity = Utils.findRequiredViewAsType(source, R.id.layout_select_city, "field 'layoutSelectCity'", RelativeLayout.class);
    target.clTabs = Utils.findRequiredViewAsType(source, R.id.select_tab_constraintLayout, "field 'clTabs'", ConstraintLayout.class);
    target.tvTabs = Utils.findRequiredViewAsType(source, R.id.text_tabs, "field 'tvTabs'", TextView.class);
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.toolbar_scroll, "field 'horizontalScrollView'", HorizontalScrollView.class);
    target.clCityVendorFilter = Utils.findRequiredViewAsType(source, R.id.vendor_city_filter_constrainlayout, "field 'clCityVendorFilter'", ConstraintLayout.class);
    target.tvCityVendorFilter = Utils.findRequiredViewAsType(source, R.id.vendor_city_filter_texyview, "field 'tvCityVendorFilter'", TextView.class);
    target.tvFellowCitizen  = Utils.findRequiredViewAsType(source, R.id.fellow_city_TextView, "field 'tvFellowCitizen'",TextView.class);
    target.tvGroupBy=Utils.findRequiredViewAsType(source,R.id.group_by_TextView,"field 'tvGroupBy'",TextView.class);
    target.scrollViewMoreFilter = Utils.findRequiredViewAsType(source, R.id.scroll_more_filters, "field 'scrollViewMoreFilter'", HorizontalScrollView.class);
    // Looked up without a type check because the fragment field is a plain View.
    target.layoutFilterSearchBest=Utils.findRequiredView(source,R.id.layout_filter_best,"field 'layoutFilterSearchBest'");
    target.switchFilterSearchBest=Utils.findRequiredViewAsType(source,R.id.filter_best_switch,"field 'switchFilterSearchBest'",SwitchCompat.class);
    target.titleFilterSearchBest=Utils.findRequiredViewAsType(source,R.id.filter_best_title,"field 'titleFilterSearchBest'",TextView.class);
    target.descFilterSearchBest=Utils.findRequiredViewAsType(source,R.id.filter_best_desc,"field 'descFilterSearchBest'",TextView.class);
    // The "method 'selectCity'" text only labels the error if the view is missing; the view itself
    // is held here rather than on the fragment.
    selectCityButton = Utils.findRequiredView(source, R.id.user_apply_select_city, "method 'selectCity'");
    // ButterKnife's debouncing listener drops repeat clicks that arrive before the first one is
    // handled, so one tap calls selectCity once.
    selectCityButton.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View view) {
            target.selectCity();
          }
        }
    );
  }

  /**
   * Clears the target's fields and this click listener.
   */
  @Override
  public void unbind() {
    // Reading target into a local and nulling the field first makes a second unbind call return
    // early instead of clearing fields again.
    SearchTabFragment target = this.target;
    if (target == null) return;
    this.target = null;

    target.tvSort = null;
    target.freeShipping = null;
    target.ivOrientation = null;
    target.tvMoreFilters = null;
    target.clSort = null;
    target.clMoreFilters = null;
    target.ivActiveFilter = null;
    target.layoutSelectCity = null;
    target.clTabs = null;
    target.tvTabs = null;
    target.horizontalScrollView = null;
    target.clCityVendorFilter = null;
    target.tvCityVendorFilter = null;
    target.tvFellowCitizen = null;
    target.tvGroupBy = null;
    target.scrollViewMoreFilter = null;
    target.layoutFilterSearchBest = null;
    target.switchFilterSearchBest = null;
    target.titleFilterSearchBest = null;
    target.descFilterSearchBest = null;

    // Detaching the anonymous listener drops its hold on the fragment, which it captured through
    // the final constructor parameter.
    selectCityButton.setOnClickListener(null);
    selectCityButton = null;
  }
}
