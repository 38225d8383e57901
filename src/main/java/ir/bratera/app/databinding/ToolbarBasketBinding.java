/*
 * Declares an abstract data-binding class for toolbar_basket that exposes the basket count
 * TextView and the basket ImageView. Inflating and binding are handed to ViewDataBinding's
 * inflateInternal and bind helpers, keyed by R.layout.toolbar_basket. The plain inflate and bind
 * overloads fill in DataBindingUtil's default component and delegate to the deprecated overloads
 * that take that component explicitly.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.bratera.app.R;

public abstract class ToolbarBasketBinding extends ViewDataBinding {
  @NonNull
  public final TextView toolbarBasketCountTextview;

  @NonNull
  public final ImageView toolbarBasketImageview;

  /**
   * Public so a concrete subclass can supply the two views; the first three arguments go unchanged
   * to ViewDataBinding.
   */
  public ToolbarBasketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView toolbarBasketCountTextview, ImageView toolbarBasketImageview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBasketCountTextview = toolbarBasketCountTextview;
    this.toolbarBasketImageview = toolbarBasketImageview;
  }

  @NonNull
  public static ToolbarBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarBasketBinding>inflateInternal(inflater, R.layout.toolbar_basket, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ToolbarBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Matches the four-argument overload with no parent and no attaching, so the root comes back
    // detached.
    return ViewDataBinding.<ToolbarBasketBinding>inflateInternal(inflater, R.layout.toolbar_basket, null, false, component);
  }

  public static ToolbarBasketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarBasketBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the ViewDataBinding helper which layout the view belongs to, and the
    // cast narrows its result to this type.
    return (ToolbarBasketBinding)bind(component, view, R.layout.toolbar_basket);
  }
}
