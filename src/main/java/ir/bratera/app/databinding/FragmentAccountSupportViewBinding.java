/*
 * Abstract data-binding class for the fragment_account_support_view layout, holding the arrow
 * ImageView and the root ConstraintLayout as final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Both bind overloads end in
 * ViewDataBinding.bind. The shorter forms fill in DataBindingUtil's default component, so callers
 * pick a component only through the deprecated overloads.
 */
package ir.bratera.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.bratera.app.R;

public abstract class FragmentAccountSupportViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final ConstraintLayout fragmentAccountOrderConstrainlayout;

  /**
   * Called by a concrete subclass after it has located both views; _localFieldCount tells the base
   * class how many observable fields it tracks, which is zero in the subclass in this document.
   */
  public FragmentAccountSupportViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowImageView, ConstraintLayout fragmentAccountOrderConstrainlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImageView = arrowImageView;
    this.fragmentAccountOrderConstrainlayout = fragmentAccountOrderConstrainlayout;
  }

  @NonNull
  public static FragmentAccountSupportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAccountSupportViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountSupportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; root supplies layout parameters and is added to
    // only when attachToRoot is true.
    return ViewDataBinding.<FragmentAccountSupportViewBinding>inflateInternal(inflater, R.layout.fragment_account_support_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAccountSupportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the inflated view stays detached until the caller adds
    // it somewhere.
    return ViewDataBinding.<FragmentAccountSupportViewBinding>inflateInternal(inflater, R.layout.fragment_account_support_view, null, false, component);
  }

  public static FragmentAccountSupportViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountSupportViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, because the cast assumes the runtime returns a
    // binding of this type for that layout id.
    return (FragmentAccountSupportViewBinding)bind(component, view, R.layout.fragment_account_support_view);
  }
}
