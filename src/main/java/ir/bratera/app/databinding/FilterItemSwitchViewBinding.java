/*
 * Base data-binding class for the filter_item_switch_view layout, holding nine views as three
 * LinearLayout, SwitchCompat and TextView triples. Callers get instances only through the static
 * inflate and bind factories. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. Those hand the
 * layout id to ViewDataBinding, so the concrete subclass comes from the data-binding library
 * rather than from a constructor call here.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.bratera.app.R;

public abstract class FilterItemSwitchViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout filterItemCityLinear;

  @NonNull
  public final SwitchCompat filterItemCitySwitchcompat;

  @NonNull
  public final TextView filterItemCityTextview;

  @NonNull
  public final LinearLayout filterItemFreeLinear;

  @NonNull
  public final SwitchCompat filterItemFreeSwitchcompat;

  @NonNull
  public final TextView filterItemFreeTextview;

  @NonNull
  public final LinearLayout filterItemTopsellerLinear;

  @NonNull
  public final SwitchCompat filterItemTopsellerSwitchcompat;

  @NonNull
  public final TextView filterItemTopsellerTextview;

  /**
   * Receives the nine views already resolved by the subclass and passes the root and local field
   * count up to ViewDataBinding, which owns rebinding state.
   */
  public FilterItemSwitchViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout filterItemCityLinear, SwitchCompat filterItemCitySwitchcompat,
      TextView filterItemCityTextview, LinearLayout filterItemFreeLinear,
      SwitchCompat filterItemFreeSwitchcompat, TextView filterItemFreeTextview,
      LinearLayout filterItemTopsellerLinear, SwitchCompat filterItemTopsellerSwitchcompat,
      TextView filterItemTopsellerTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterItemCityLinear = filterItemCityLinear;
    this.filterItemCitySwitchcompat = filterItemCitySwitchcompat;
    this.filterItemCityTextview = filterItemCityTextview;
    this.filterItemFreeLinear = filterItemFreeLinear;
    this.filterItemFreeSwitchcompat = filterItemFreeSwitchcompat;
    this.filterItemFreeTextview = filterItemFreeTextview;
    this.filterItemTopsellerLinear = filterItemTopsellerLinear;
    this.filterItemTopsellerSwitchcompat = filterItemTopsellerSwitchcompat;
    this.filterItemTopsellerTextview = filterItemTopsellerTextview;
  }

  @NonNull
  public static FilterItemSwitchViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component, so the result matches the deprecated overload
    // called with getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterItemSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike view-binding classes, attachToRoot goes straight through to inflation, so a true
    // value attaches the view to root during inflation.
    return ViewDataBinding.<FilterItemSwitchViewBinding>inflateInternal(inflater, R.layout.filter_item_switch_view, root, attachToRoot, component);
  }

  @NonNull
  public static FilterItemSwitchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterItemSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false means no parent layout params are applied to the inflated root
    // view.
    return ViewDataBinding.<FilterItemSwitchViewBinding>inflateInternal(inflater, R.layout.filter_item_switch_view, null, false, component);
  }

  public static FilterItemSwitchViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterItemSwitchViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general ViewDataBinding type for
    // the given layout id.
    return (FilterItemSwitchViewBinding)bind(component, view, R.layout.filter_item_switch_view);
  }
}
