/*
 * Declares the typed fields and static factories for the filter_item_default_view data-binding
 * layout. The concrete type comes from the data-binding runtime. The inflate and bind overloads
 * that take no component fill in DataBindingUtil's default component and delegate to the component
 * overloads. Those hand the layout id to ViewDataBinding.inflateInternal or bind, which produce
 * the instance and cast it to this type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.bratera.app.R;

abstract public class FilterItemDefaultViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView filterItemDefaultFiltersTextview;

  @NonNull
  public final LinearLayout filterItemDefaultParentLinear;

  @NonNull
  public final TextView filterItemDefaultTitleTextview;

  @NonNull
  public final ImageView itemAccountDiv;

  @NonNull
  public final ImageView itemAccountNextImageview;

  /**
   * _localFieldCount is passed to ViewDataBinding to size its observable-field tracking. The five
   * view arguments must follow this exact order, because subclasses pass them positionally.
   */
  public FilterItemDefaultViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView filterItemDefaultFiltersTextview, LinearLayout filterItemDefaultParentLinear,
      TextView filterItemDefaultTitleTextview, ImageView itemAccountDiv,
      ImageView itemAccountNextImageview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterItemDefaultFiltersTextview = filterItemDefaultFiltersTextview;
    this.filterItemDefaultParentLinear = filterItemDefaultParentLinear;
    this.filterItemDefaultTitleTextview = filterItemDefaultTitleTextview;
    this.itemAccountDiv = itemAccountDiv;
    this.itemAccountNextImageview = itemAccountNextImageview;
  }

  @NonNull
  public static FilterItemDefaultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default data-binding component so that callers can skip that argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FilterItemDefaultViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FilterItemDefaultViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterItemDefaultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates filter_item_default_view with the given parent and attach flag. The instance comes
    // back through the data-binding runtime rather than through a constructor call here.
    return ViewDataBinding.<FilterItemDefaultViewBinding>inflateInternal(inflater, R.layout.filter_item_default_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FilterItemDefaultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FilterItemDefaultViewBinding>inflateInternal(inflater, R.layout.filter_item_default_view, null, false, component);
  }

  @Deprecated
  public static FilterItemDefaultViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the static ViewDataBinding.bind with the layout id. The cast assumes the runtime maps
    // that id to this binding type.
    return (FilterItemDefaultViewBinding)bind(component, view, R.layout.filter_item_default_view);
  }
}
