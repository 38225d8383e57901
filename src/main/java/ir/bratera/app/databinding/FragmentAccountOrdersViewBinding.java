/*
 * Gives typed access to the two views of fragment_account_orders_view, a ConstraintLayout and an
 * ImageView, through final fields set once in the constructor. The static inflate methods build
 * the tree from R.layout.fragment_account_orders_view, and the bind methods wrap a tree already
 * inflated from it. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates.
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

public abstract class FragmentAccountOrdersViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout fragmentAccountOrderConstrainlayout;

  @NonNull
  public final ImageView image;

  /**
   * Both views arrive positionally from a subclass, and _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  public FragmentAccountOrdersViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout fragmentAccountOrderConstrainlayout, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentAccountOrderConstrainlayout = fragmentAccountOrderConstrainlayout;
    this.image = image;
  }

  @NonNull
  public static FragmentAccountOrdersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountOrdersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and attaches it to root only when attachToRoot is true, then returns the
    // binding made for the new tree.
    return ViewDataBinding.<FragmentAccountOrdersViewBinding>inflateInternal(inflater, R.layout.fragment_account_orders_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountOrdersViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountOrdersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view
    // somewhere itself.
    return ViewDataBinding.<FragmentAccountOrdersViewBinding>inflateInternal(inflater, R.layout.fragment_account_orders_view, null, false, component);
  }

  public static FragmentAccountOrdersViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountOrdersViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view. The cast holds only when the view was inflated from
    // fragment_account_orders_view.
    return (FragmentAccountOrdersViewBinding)bind(component, view, R.layout.fragment_account_orders_view);
  }
}
