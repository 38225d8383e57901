/*
 * Holds typed references to the filter screen's views. These include the toolbar, the footer with
 * its apply and default buttons, and six custom filter views for category, price, rate, city, tag
 * and switch settings. Static factories inflate R.layout.fragment_filter_new or wrap an existing
 * view through ViewDataBinding, and the shorter overloads fill in
 * DataBindingUtil.getDefaultComponent(). The library then builds the concrete subclass, which
 * passes the views it located into the constructor. Each field is final and set once, so callers
 * read the views directly instead of searching by id.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.bratera.app.R;
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.category.CategoryFilterView;
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.city.CityFilterView;
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.price.PriceFilterView2;
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.rate.RateFilterView;
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.switchs.SwitchFilterView;
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.tag.TagFilterView;

/**
 * Abstract so that the layout-specific subclass supplies the located views and the binding
 * behaviour, while callers depend only on these fields and factories.
 */
public abstract class FragmentFilterNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final AppCompatButton fragmentFilterApplyButton;

  @NonNull
  public final CategoryFilterView fragmentFilterCategoryView;

  @NonNull
  public final CityFilterView fragmentFilterCityView;

  /**
   * In the subclass shown, this field receives slot 0 of the mapped views, which is the root view
   * the binding is tagged on.
   */
  @NonNull
  public final ConstraintLayout fragmentFilterMainConstraintLayout;

  @NonNull
  public final PriceFilterView2 fragmentFilterPriceView2;

  @NonNull
  public final RateFilterView fragmentFilterRateView;

  @NonNull
  public final SwitchFilterView fragmentFilterSwitchView;

  @NonNull
  public final TagFilterView fragmentFilterTagView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatButton toolbarDefaultTextView;

  @NonNull
  public final ImageView toolbarFilterBackImageView;

  @NonNull
  public final TextView toolbarTitleTextView;

  /**
   * _localFieldCount sets how many observable fields the base class tracks; the subclass passes 0.
   */
  public FragmentFilterNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout footer, AppCompatButton fragmentFilterApplyButton,
      CategoryFilterView fragmentFilterCategoryView, CityFilterView fragmentFilterCityView,
      ConstraintLayout fragmentFilterMainConstraintLayout, PriceFilterView2 fragmentFilterPriceView2,
      RateFilterView fragmentFilterRateView, SwitchFilterView fragmentFilterSwitchView,
      TagFilterView fragmentFilterTagView, Toolbar toolbar, AppCompatButton toolbarDefaultTextView,
      ImageView toolbarFilterBackImageView, TextView toolbarTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.fragmentFilterApplyButton = fragmentFilterApplyButton;
    this.fragmentFilterCategoryView = fragmentFilterCategoryView;
    this.fragmentFilterCityView = fragmentFilterCityView;
    this.fragmentFilterMainConstraintLayout = fragmentFilterMainConstraintLayout;
    this.fragmentFilterPriceView2 = fragmentFilterPriceView2;
    this.fragmentFilterRateView = fragmentFilterRateView;
    this.fragmentFilterSwitchView = fragmentFilterSwitchView;
    this.fragmentFilterTagView = fragmentFilterTagView;
    this.toolbar = toolbar;
    this.toolbarDefaultTextView = toolbarDefaultTextView;
    this.toolbarFilterBackImageView = toolbarFilterBackImageView;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  @NonNull
  public static FragmentFilterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated tree
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFilterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFilterNewBinding>inflateInternal(inflater, R.layout.fragment_filter_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFilterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated root detached.
    return ViewDataBinding.<FragmentFilterNewBinding>inflateInternal(inflater, R.layout.fragment_filter_new, null, false, component);
  }

  public static FragmentFilterNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding type mapped to this layout id for the
    // given view.
    return (FragmentFilterNewBinding)bind(component, view, R.layout.fragment_filter_new);
  }
}
