/*
 * Declares typed references to the views of the fragment_filter_vendor layout on top of the data
 * binding library's ViewDataBinding, so the binding can also carry layout expressions. The class
 * is abstract: callers obtain instances through the static factories, which hand the layout id to
 * the library and cast the binding it returns to this type. Overloads without a component argument
 * use DataBindingUtil.getDefaultComponent(), while the deprecated overloads accept an explicit
 * component. The views arrive already resolved through the constructor and are kept in final
 * fields.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.bratera.app.R;
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.category.CategoryFilterView;
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.price.PriceFilterView2;
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.rate.RateFilterView;
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.tag.TagFilterView;

public abstract class FragmentFilterVendorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout filterFreeShipping;

  @NonNull
  public final TextView filterItemFreeTextview;

  @NonNull
  public final TextView filterItemTopsellerTextview;

  @NonNull
  public final LinearLayout filterUnavailable;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final AppCompatButton fragmentFilterApplyButton;

  @NonNull
  public final CategoryFilterView fragmentFilterCategoryView;

  @NonNull
  public final ConstraintLayout fragmentFilterMainConstraintLayout;

  @NonNull
  public final PriceFilterView2 fragmentFilterPriceView2;

  @NonNull
  public final RateFilterView fragmentFilterRateView;

  @NonNull
  public final TagFilterView fragmentFilterTagView;

  @NonNull
  public final SwitchCompat swFreeShipping;

  @NonNull
  public final SwitchCompat swUnavailable;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatButton toolbarDefaultTextView;

  @NonNull
  public final ImageView toolbarFilterBackImageView;

  @NonNull
  public final TextView toolbarTitleTextView;

  /**
   * Called by a subclass with views it has already resolved; the three leading arguments go
   * straight to ViewDataBinding before any field is set.
   */
  public FragmentFilterVendorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout filterFreeShipping, TextView filterItemFreeTextview,
      TextView filterItemTopsellerTextview, LinearLayout filterUnavailable, LinearLayout footer,
      AppCompatButton fragmentFilterApplyButton, CategoryFilterView fragmentFilterCategoryView,
      ConstraintLayout fragmentFilterMainConstraintLayout, PriceFilterView2 fragmentFilterPriceView2,
      RateFilterView fragmentFilterRateView, TagFilterView fragmentFilterTagView,
      SwitchCompat swFreeShipping, SwitchCompat swUnavailable, Toolbar toolbar,
      AppCompatButton toolbarDefaultTextView, ImageView toolbarFilterBackImageView,
      TextView toolbarTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterFreeShipping = filterFreeShipping;
    this.filterItemFreeTextview = filterItemFreeTextview;
    this.filterItemTopsellerTextview = filterItemTopsellerTextview;
    this.filterUnavailable = filterUnavailable;
    this.footer = footer;
    this.fragmentFilterApplyButton = fragmentFilterApplyButton;
    this.fragmentFilterCategoryView = fragmentFilterCategoryView;
    this.fragmentFilterMainConstraintLayout = fragmentFilterMainConstraintLayout;
    this.fragmentFilterPriceView2 = fragmentFilterPriceView2;
    this.fragmentFilterRateView = fragmentFilterRateView;
    this.fragmentFilterTagView = fragmentFilterTagView;
    this.swFreeShipping = swFreeShipping;
    this.swUnavailable = swUnavailable;
    this.toolbar = toolbar;
    this.toolbarDefaultTextView = toolbarDefaultTextView;
    this.toolbarFilterBackImageView = toolbarFilterBackImageView;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  /**
   * Uses the default binding component registered with DataBindingUtil, which may be null if none
   * was set.
   */
  public static FragmentFilterVendorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument overload with the default component filled in.
   */
  @NonNull
  public static FragmentFilterVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterVendorBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding registered for this layout id and the given view; the cast
    // requires that binding to be a subclass of this type.
    return (FragmentFilterVendorBinding)bind(component, view, R.layout.fragment_filter_vendor);
  }

  @Deprecated
  @NonNull
  public static FragmentFilterVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; root and attachToRoot behave as
    // in LayoutInflater.inflate.
    return (FragmentFilterVendorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_filter_vendor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterVendorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, ending in a detached inflate with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFilterVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view is inflated detached and without parent layout params.
    return (FragmentFilterVendorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_filter_vendor, null, false, component);
  }
}
